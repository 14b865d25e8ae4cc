/*
 * Turns a layout resource id into the binding object for that layout by comparing the id with each
 * known layout in turn. The view passed in becomes the binding's root, and the component goes
 * along with it. The layouts belong to two modules, so each id is named through its module's R
 * class. A layout missing from the chain gets no binding.
 */
package androidx.databinding;

import android.view.View;

import com.braleMex.module_host.databinding.ActivityMainBindingImpl;
import com.example.module_mine.databinding.ActivityUnderagePasswordBindingImpl;
import com.example.module_mine.databinding.ActivityUnderagePasswordForgetBindingImpl;
import com.example.module_mine.databinding.ActivityUpdatePhoneBindingImpl;
import com.example.module_mine.databinding.ActivityUpdateZfbBindingImpl;
import com.example.module_mine.databinding.ActivityUserAssistanceBindingImpl;

/**
 * The app's layout-to-binding table, which the data-binding compiler generates in a Gradle build.
 */
public class DataBinderMapperImpl {

    /**
     * Checks the ids in order and returns at the first match. For example, an id equal to
     * module_mine's activity_update_zfb passes the first two tests and builds an
     * ActivityUpdateZfbBindingImpl. A new layout needs its own branch.
     */
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        if (layoutId == com.braleMex.module_host.R.layout.activity_main) {
            return new ActivityMainBindingImpl(component, view);
        } else if (layoutId == com.example.module_mine.R.layout.activity_update_phone) {
            return new ActivityUpdatePhoneBindingImpl(component, view);
        } else if (layoutId == com.example.module_mine.R.layout.activity_update_zfb) {
            return new ActivityUpdateZfbBindingImpl(component, view);
        } else if (layoutId == com.example.module_mine.R.layout.activity_underage_password) {
            return new ActivityUnderagePasswordBindingImpl(component, view);
        } else if (layoutId == com.example.module_mine.R.layout.activity_underage_password_forget) {
            return new ActivityUnderagePasswordForgetBindingImpl(component, view);
        } else if (layoutId == com.example.module_mine.R.layout.activity_user_assistance) {
            return new ActivityUserAssistanceBindingImpl(component, view);
        }
        // Reached for any layout not listed above, so callers must handle a null binding.
        return null;
    }
}
