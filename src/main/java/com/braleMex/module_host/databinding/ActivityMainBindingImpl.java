/*
 * Builds the main screen's binding from an inflated root view. mapBindings walks the view tree and
 * fills a three-slot array: slot 0 is the root LinearLayout, and slots 1 and 2 hold the views
 * whose ids are listed in sViewsWithIds. The private constructor casts those slots into the base
 * class fields. There are no variables or expressions, so the rebinding hooks do nothing.
 */
package com.braleMex.module_host.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.braleMex.module_host.R;

/**
 * No variable and no listener: the binding only hands out its views.
 */
public class ActivityMainBindingImpl extends ActivityMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The number is the slot in the bindings array: viewPager goes to slot 1 and bbl to slot
        // 2, matching the casts in the private constructor.
        sViewsWithIds.put(R.id.viewPager, 1);
        sViewsWithIds.put(R.id.bbl, 2);
    }

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size is 3: the root plus the two views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.braleMex.libbasecoreui.widget.BottomBarLayout) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[1]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // Clearing the root's layout tag and then storing this binding as the root tag lets the
        // binding be looked up from the view.
        setRootTag(root);
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        // Nothing is ever pending, because there are no expressions to re-evaluate.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable java.lang.Object variable)  {
        // No variables exist, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
