/*
 * Exposes the views of the activity_update_zfb layout: five text inputs, three image views, two
 * checkboxes, a button, a bottom LinearLayout, a TextView and an action bar. It also holds an
 * UpdateZfbActivity as its bindable variable. Static inflate and bind go through ViewDataBinding
 * with R.layout.activity_update_zfb and return the concrete subclass as this type. Callers read
 * the public view fields directly and set the activity through setView, which the subclass
 * implements.
 */
package com.example.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.module_mine.R;
import com.example.module_mine.activity.UpdateZfbActivity;
import com.braleMex.libbasecoreui.widget.MyActionBar;

public abstract class ActivityUpdateZfbBinding extends ViewDataBinding {

    /**
     * Field order follows the constructor's parameter order. That order differs from the slot
     * order in the subclass's bindings array, so casts there are matched by index, not by
     * position.
     */
    @NonNull
    public final EditText accountNumber;

    @NonNull
    public final EditText accountPhone;

    /**
     * The three ImageViews (faceIDCard, backIDCard, qrCode) and btnUpdate are the views the
     * subclass gives click listeners.
     */
    @NonNull
    public final ImageView backIDCard;

    @NonNull
    public final EditText bankCard;

    @NonNull
    public final Button btnUpdate;

    /**
     * Both CheckBoxes are plain references; the subclass binds no listener or state to them.
     */
    @NonNull
    public final CheckBox cbDefault;

    @NonNull
    public final ImageView faceIDCard;

    @NonNull
    public final EditText idCard;

    @NonNull
    public final CheckBox ivCheck;

    @NonNull
    public final LinearLayout llBottomView;

    @NonNull
    public final MyActionBar myActionBar;

    @NonNull
    public final ImageView qrCode;

    @NonNull
    public final EditText realName;

    @NonNull
    public final TextView tvAgree;

    /**
     * Stays null until setView is called, and every click routed by the subclass is skipped while
     * it is null.
     */
    @Bindable
    protected UpdateZfbActivity mView;

    protected ActivityUpdateZfbBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText accountNumber, EditText accountPhone, ImageView backIDCard, EditText bankCard
        , Button btnUpdate, CheckBox cbDefault, ImageView faceIDCard, EditText idCard
        , CheckBox ivCheck, LinearLayout llBottomView, MyActionBar myActionBar, ImageView qrCode
        , EditText realName, TextView tvAgree) {
        // The local field count goes straight to ViewDataBinding; the subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.accountNumber = accountNumber;
        this.accountPhone = accountPhone;
        this.backIDCard = backIDCard;
        this.bankCard = bankCard;
        this.btnUpdate = btnUpdate;
        this.cbDefault = cbDefault;
        this.faceIDCard = faceIDCard;
        this.idCard = idCard;
        this.ivCheck = ivCheck;
        this.llBottomView = llBottomView;
        this.myActionBar = myActionBar;
        this.qrCode = qrCode;
        this.realName = realName;
        this.tvAgree = tvAgree;
    }

    public abstract void setView(@Nullable UpdateZfbActivity view);

    @Nullable
    public UpdateZfbActivity getView() {
        return mView;
    }

    @NonNull
    public static ActivityUpdateZfbBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies DataBindingUtil's default component, which can be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Takes the binding component as an Object.
     */
    @NonNull
    @Deprecated
    public static ActivityUpdateZfbBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityUpdateZfbBinding>inflateInternal(inflater, R.layout.activity_update_zfb, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityUpdateZfbBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and does not attach, leaving placement of the root to the
        // caller.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Takes the binding component as an Object.
     */
    @NonNull
    @Deprecated
    public static ActivityUpdateZfbBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ActivityUpdateZfbBinding>inflateInternal(inflater, R.layout.activity_update_zfb, null, false, component);
    }

    public static ActivityUpdateZfbBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Takes the binding component as an Object.
     */
    @Deprecated
    public static ActivityUpdateZfbBinding bind(@NonNull View view, @Nullable Object component) {
        // Assumes the view tree came from activity_update_zfb; the layout id passed here selects
        // the binding type.
        return (ActivityUpdateZfbBinding)bind(component, view, R.layout.activity_update_zfb);
    }
}
