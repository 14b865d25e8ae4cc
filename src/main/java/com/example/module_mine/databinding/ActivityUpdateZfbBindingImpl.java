/*
 * Binding for the update-zfb screen. It resolves 15 view slots, gives four views click listeners
 * and sends each click to a different method of the bound UpdateZfbActivity through one dispatch
 * method keyed by source id. mDirtyFlags, guarded by the instance lock, tracks pending work. The
 * listeners are attached only on a pass where bit 0x2 is set, which only invalidateAll causes. The
 * activity is read on each click, so swapping it with setView needs no rewiring.
 */
package com.example.module_mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.module_mine.BR;
import com.example.module_mine.R;

public class ActivityUpdateZfbBindingImpl extends ActivityUpdateZfbBinding implements com.example.module_mine.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 5 to 14 are found by id; slots 0 to 4 (root, faceIDCard, backIDCard, qrCode,
        // btnUpdate) have binding tags, which the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.myActionBar, 5);
        sViewsWithIds.put(R.id.realName, 6);
        sViewsWithIds.put(R.id.accountPhone, 7);
        sViewsWithIds.put(R.id.idCard, 8);
        sViewsWithIds.put(R.id.accountNumber, 9);
        sViewsWithIds.put(R.id.bankCard, 10);
        sViewsWithIds.put(R.id.cb_default, 11);
        sViewsWithIds.put(R.id.ll_bottom_view, 12);
        sViewsWithIds.put(R.id.ivCheck, 13);
        sViewsWithIds.put(R.id.tvAgree, 14);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback69;
    @Nullable
    private final android.view.View.OnClickListener mCallback68;
    @Nullable
    private final android.view.View.OnClickListener mCallback70;
    @Nullable
    private final android.view.View.OnClickListener mCallback71;

    public ActivityUpdateZfbBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots hold indices 0 through 14; tvAgree at 14 is the highest.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityUpdateZfbBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast is matched to its parameter by slot index, for example accountNumber from slot
        // 9 and backIDCard from slot 2.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.EditText) bindings[10]
            , (android.widget.Button) bindings[4]
            , (android.widget.CheckBox) bindings[11]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.EditText) bindings[8]
            , (android.widget.CheckBox) bindings[13]
            , (android.widget.LinearLayout) bindings[12]
            , (com.braleMex.libbasecoreui.widget.MyActionBar) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.EditText) bindings[6]
            , (android.widget.TextView) bindings[14]
            );
        this.backIDCard.setTag(null);
        this.btnUpdate.setTag(null);
        this.faceIDCard.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.qrCode.setTag(null);
        // Attaches this binding to root so a later bind on the same root finds it.
        setRootTag(root);
        // listeners
        mCallback69 = new com.example.module_mine.generated.callback.OnClickListener(this, 2);
        mCallback68 = new com.example.module_mine.generated.callback.OnClickListener(this, 1);
        mCallback70 = new com.example.module_mine.generated.callback.OnClickListener(this, 3);
        mCallback71 = new com.example.module_mine.generated.callback.OnClickListener(this, 4);
        // Placed after the four listeners are built, because the first pass attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with 0x2, discarding a pending 0x1, which no binding reads.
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
        // Only BR.view is accepted; other ids return false, and a wrong type fails the cast.
        if (BR.view == variableId) {
            setView((com.example.module_mine.activity.UpdateZfbActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable com.example.module_mine.activity.UpdateZfbActivity View) {
        this.mView = View;
        synchronized(this) {
            // Marks only bit 0x1, so the rebind this requests does not reattach listeners.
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
            // Reads and clears the flags atomically, so bits set after this point lead to another
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.example.module_mine.activity.UpdateZfbActivity view = mView;
        // Taken after invalidateAll, as from the constructor; a pass started only by setView skips
        // all four assignments.
        if ((dirtyFlags & 0x2L) != 0) {
            this.backIDCard.setOnClickListener(mCallback69);
            this.btnUpdate.setOnClickListener(mCallback71);
            this.faceIDCard.setOnClickListener(mCallback68);
            this.qrCode.setOnClickListener(mCallback70);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // view != null
        boolean viewJavaLangObjectNull = false;
        // view
        com.example.module_mine.activity.UpdateZfbActivity view = mView;



        // Example: tapping qrCode delivers source id 3 and calls onGetImage, and btnUpdate
        // delivers 4 and calls onConfirm. Any other id does nothing.
        switch(sourceId) {
            case 2: {
                // view != null
                viewJavaLangObjectNull = (view) != (null);
                // Each case checks that an activity is bound; if none is, the tap is ignored.
                if (viewJavaLangObjectNull) {


                    view.onGetBackIDCardImage();
                }
                break;
            }
            case 1: {
                // view != null
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    view.onGetFaceIDCardImage();
                }
                break;
            }
            case 3: {
                // view != null
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    view.onGetImage();
                }
                break;
            }
            // The confirm button follows the same null rule as the image taps.
            case 4: {
                // view != null
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    view.onConfirm();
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
