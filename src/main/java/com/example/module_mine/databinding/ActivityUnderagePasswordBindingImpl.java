/*
 * Binding for the underage password screen. It resolves the layout's views into an array, puts one
 * click listener on tvDetermine, and forwards that click to UnderagePasswordView.onDetermine.
 * Pending work lives in mDirtyFlags and is guarded by the instance lock: setView and invalidateAll
 * set bits and request a rebind, and executeBindings reads and clears them. The listener is
 * attached only while bit 0x2 is set, but the bound view is read fresh on each click, so replacing
 * it needs no rewiring.
 */
package com.example.module_mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.module_mine.BR;
import com.example.module_mine.R;

public class ActivityUnderagePasswordBindingImpl extends ActivityUnderagePasswordBinding implements com.example.module_mine.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array. Slots 0 and 1, the root and tvDetermine,
        // are not listed here; the constructor clears their tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.myActionBar, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.tv_content, 4);
        sViewsWithIds.put(R.id.et_pwd, 5);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback66;

    public ActivityUnderagePasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the slot count, indices 0 through 5, which covers the largest index put into
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityUnderagePasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.example.module_mine.utils.PwdEditText) bindings[5]
            , (com.braleMex.libbasecoreui.widget.MyActionBar) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDetermine.setTag(null);
        // Links this binding to root, so a later bind on the same root can return this instance.
        setRootTag(root);
        // listeners
        mCallback66 = new com.example.module_mine.generated.callback.OnClickListener(this, 1);
        // Must run after mCallback66 exists, because the first executeBindings pass attaches it.
        // The field initializer sets mDirtyFlags to all ones, and this call then replaces it with
        // 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 from setView is dropped; no binding
                // here depends on that bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable java.lang.Object variable)  {
        boolean variableSet = true;
        // Any other variable id returns false without touching state. A value that is not an
        // UnderagePasswordView fails the cast.
        if (BR.view == variableId) {
            setView((com.example.module_mine.view.UnderagePasswordView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable com.example.module_mine.view.UnderagePasswordView View) {
        this.mView = View;
        synchronized(this) {
            // Bit 0x1 marks the variable as changed, but executeBindings only acts on 0x2, so this
            // pass changes no view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and resets the flags under the lock. A setView arriving after this point sets
            // fresh bits and schedules another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.example.module_mine.view.UnderagePasswordView view = mView;
        // Holds only after invalidateAll, such as the constructor's call; a setView alone (flags
        // 0x1) leaves the listener as it is.
        if ((dirtyFlags & 0x2L) != 0) {
            this.tvDetermine.setOnClickListener(mCallback66);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // view != null
        boolean viewJavaLangObjectNull = false;
        // view
        com.example.module_mine.view.UnderagePasswordView view = mView;



        // mView is read at click time; if no view has been set, the click does nothing.
        viewJavaLangObjectNull = (view) != (null);
        if (viewJavaLangObjectNull) {


            view.onDetermine();
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): view
        flag 1 (0x2L): null
    flag mapping end*/
}
