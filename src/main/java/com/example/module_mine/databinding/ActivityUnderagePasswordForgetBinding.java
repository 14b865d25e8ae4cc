/*
 * Declares the views and the bindable view variable of the password-reset layout. The constructor
 * takes the five views in a fixed order that the implementation's casts must match. mView, set
 * through setView, is the target the implementation's click listeners call.
 */
package com.example.module_mine.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.example.module_mine.view.UnderagePasswordForgetView;
import com.braleMex.libbasecoreui.widget.MyActionBar;

/**
 * Typed holder for R.layout.activity_underage_password_forget. mView receives the code request
 * and the determine click.
 */
public abstract class ActivityUnderagePasswordForgetBinding extends ViewDataBinding {

    @NonNull
    public final EditText etPhone;

    @NonNull
    public final EditText etPwd;

    @NonNull
    public final MyActionBar myActionBar;

    @NonNull
    public final TextView tvDetermine;

    @NonNull
    public final TextView tvGetCode;

    @Bindable
    protected UnderagePasswordForgetView mView;

    protected ActivityUnderagePasswordForgetBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText etPhone, EditText etPwd, MyActionBar myActionBar, TextView tvDetermine, TextView tvGetCode) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etPhone = etPhone;
        this.etPwd = etPwd;
        this.myActionBar = myActionBar;
        this.tvDetermine = tvDetermine;
        this.tvGetCode = tvGetCode;
    }

    /**
     * Implemented by the subclass, which stores the view and notifies observers.
     */
    public abstract void setView(@Nullable UnderagePasswordForgetView view);

    /**
     * Returns null until setView is called.
     */
    @Nullable
    public UnderagePasswordForgetView getView() {
        return mView;
    }
}
