/*
 * Binding for the update-phone screen. Two click listeners route to the bound UpdatePhoneActivity:
 * tvCode to onGetCode, and an unexposed TextView in slot 2 to onSubmit. Both listeners share one
 * dispatch method keyed by source id. mDirtyFlags, guarded by the instance lock, records pending
 * work; the listeners are attached only after invalidateAll sets bit 0x2. The activity is looked
 * up on each click, so a later setView takes effect without reattaching anything.
 */
package com.example.module_mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.module_mine.BR;
import com.example.module_mine.R;

public class ActivityUpdatePhoneBindingImpl extends ActivityUpdatePhoneBinding implements com.example.module_mine.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views found by id go into slots 3 to 5; slots 0 to 2 (the root, tvCode and mboundView2)
        // are reached through their tags and have those tags cleared below.
        sViewsWithIds.put(R.id.myActionBar, 3);
        sViewsWithIds.put(R.id.et_phone, 4);
        sViewsWithIds.put(R.id.et_code, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * This clickable TextView in slot 2 is private to this class and has no public field in the
     * base.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    @Nullable
    private final android.view.View.OnClickListener mCallback107;
    @Nullable
    private final android.view.View.OnClickListener mCallback106;

    public ActivityUpdatePhoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots cover indices 0 through 5, the highest being et_code at 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityUpdatePhoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[4]
            , (com.braleMex.libbasecoreui.widget.MyActionBar) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // The root layout occupies slot 0, as in every layout handled by mapBindings.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvCode.setTag(null);
        setRootTag(root);
        // listeners
        mCallback107 = new com.example.module_mine.generated.callback.OnClickListener(this, 2);
        mCallback106 = new com.example.module_mine.generated.callback.OnClickListener(this, 1);
        // Comes after both listeners exist, because the first pass wires them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with 0x2 and drops any pending 0x1, which nothing here reads.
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
        // Returns false for any other id; a wrong value type fails the cast.
        if (BR.view == variableId) {
            setView((com.example.module_mine.activity.UpdatePhoneActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable com.example.module_mine.activity.UpdatePhoneActivity View) {
        this.mView = View;
        synchronized(this) {
            // Sets only 0x1, so the pass this requests leaves the listeners untouched.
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
            // Taking and zeroing the flags under one lock means a concurrent setView after this
            // point still triggers a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.example.module_mine.activity.UpdatePhoneActivity view = mView;
        // Runs after invalidateAll, for example once from the constructor; a pass triggered only
        // by setView skips it.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView2.setOnClickListener(mCallback107);
            this.tvCode.setOnClickListener(mCallback106);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // view
        com.example.module_mine.activity.UpdatePhoneActivity view = mView;
        // view != null
        boolean viewJavaLangObjectNull = false;



        // Example: a click on tvCode arrives as source id 1 and calls onGetCode. An id outside 1
        // and 2 matches no case and does nothing.
        switch(sourceId) {
            case 2: {
                // view != null
                viewJavaLangObjectNull = (view) != (null);
                // If no activity is bound yet, the submit click is ignored.
                if (viewJavaLangObjectNull) {


                    view.onSubmit();
                }
                break;
            }
            case 1: {
                // view != null
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    view.onGetCode();
                }
                break;
            }
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): view
        flag 1 (0x2L): null
    flag mapping end*/
}
