/*
 * Builds the password-reset binding and routes its two button clicks to the view variable.
 * mapBindings fills six slots: 0 is the root, 1 and 2 are the tagged buttons, and 3 to 5 are the
 * views listed by id. Each button gets an OnClickListener carrying its source id, which calls back
 * into _internalCallbackOnClick. That method reads mView at click time and calls getAuthCode or
 * onDetermine. No expressions are bound, so the rebinding hooks are empty.
 */
package com.example.module_mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.module_mine.BR;
import com.example.module_mine.R;

/**
 * Source id 1 is tvGetCode (getAuthCode) and 2 is tvDetermine (onDetermine); both are found by
 * their layout tags. Clicks read mView when they happen, so setView needs no rebind.
 */
public class ActivityUnderagePasswordForgetBindingImpl extends ActivityUnderagePasswordForgetBinding implements com.example.module_mine.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // These ids map to slots 3, 4 and 5. Slots 1 and 2 are left for the buttons, which are
        // found by their layout tags instead.
        sViewsWithIds.put(R.id.myActionBar, 3);
        sViewsWithIds.put(R.id.et_phone, 4);
        sViewsWithIds.put(R.id.et_pwd, 5);
    }

    public ActivityUnderagePasswordForgetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size is 6: the root, the two tagged buttons and the three views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityUnderagePasswordForgetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (com.braleMex.libbasecoreui.widget.MyActionBar) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // Clears the layout tags that were used to find the buttons, leaving those views untagged
        // once bound.
        this.tvDetermine.setTag(null);
        this.tvGetCode.setTag(null);
        setRootTag(root);
        // Source ids 1 and 2 are the values _internalCallbackOnClick branches on.
        this.tvGetCode.setOnClickListener(new com.example.module_mine.generated.callback.OnClickListener(this, 1));
        this.tvDetermine.setOnClickListener(new com.example.module_mine.generated.callback.OnClickListener(this, 2));
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable java.lang.Object variable)  {
        // Only BR.view is known. Any other id returns false, so the caller knows the variable was
        // not taken.
        if (BR.view == variableId) {
            // A value of another type fails this cast with ClassCastException.
            setView((com.example.module_mine.view.UnderagePasswordForgetView) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setView(@Nullable com.example.module_mine.view.UnderagePasswordForgetView View) {
        this.mView = View;
        // Only notifies property-change observers. No rebind is needed, because clicks read mView
        // directly.
        notifyPropertyChanged(BR.view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Read once into a local so the null check and the call see the same view. With no view
        // set, clicks do nothing.
        com.example.module_mine.view.UnderagePasswordForgetView view = mView;
        if (view == null) {
            return;
        }
        // Any source id other than 1 goes to onDetermine, and only 1 and 2 are ever handed out.
        if (sourceId == 1) {
            view.getAuthCode();
        } else {
            view.onDetermine();
        }
    }
}
