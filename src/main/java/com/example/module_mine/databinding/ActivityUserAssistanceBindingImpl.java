/*
 * Builds the user-assistance binding from an inflated root view. mapBindings fills a three-slot
 * array: slot 0 is the root LinearLayout, and slots 1 and 2 hold the views listed by id in
 * sViewsWithIds. The private constructor casts those slots into the base class fields. There are
 * no variables or expressions, so the rebinding hooks do nothing.
 */
package com.example.module_mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.module_mine.R;

/**
 * No variable and no listener: the binding only hands out its views.
 */
public class ActivityUserAssistanceBindingImpl extends ActivityUserAssistanceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The number is the slot in the bindings array: myActionBar goes to slot 1 and
        // recyclerView to slot 2, matching the casts in the private constructor.
        sViewsWithIds.put(R.id.myActionBar, 1);
        sViewsWithIds.put(R.id.recyclerView, 2);
    }

    public ActivityUserAssistanceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size is 3: the root plus the two views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityUserAssistanceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.braleMex.libbasecoreui.widget.MyActionBar) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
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
