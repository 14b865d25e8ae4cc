/*
 * Exposes the views of the activity_update_phone layout, namely two text inputs, an action bar and
 * the tvCode label, and holds an UpdatePhoneActivity as its bindable variable. The inflate and
 * bind overloads all go through ViewDataBinding with R.layout.activity_update_phone. Callers hold
 * this abstract type and drive the variable through setView, which the subclass implements.
 */
package com.example.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.module_mine.R;
import com.example.module_mine.activity.UpdatePhoneActivity;
import com.braleMex.libbasecoreui.widget.MyActionBar;

public abstract class ActivityUpdatePhoneBinding extends ViewDataBinding {

    /**
     * The view references are final and non-null; the subclass passes them in from its resolved
     * bindings array.
     */
    @NonNull
    public final EditText etCode;

    @NonNull
    public final EditText etPhone;

    @NonNull
    public final MyActionBar myActionBar;

    @NonNull
    public final TextView tvCode;

    /**
     * Stays null until setView runs; the subclass's click handling checks for null before calling
     * into it.
     */
    @Bindable
    protected UpdatePhoneActivity mView;

    protected ActivityUpdatePhoneBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText etCode, EditText etPhone, MyActionBar myActionBar, TextView tvCode) {
        // The local field count is passed through to ViewDataBinding; this layout's subclass
        // passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.etCode = etCode;
        this.etPhone = etPhone;
        this.myActionBar = myActionBar;
        this.tvCode = tvCode;
    }

    public abstract void setView(@Nullable UpdatePhoneActivity view);

    @Nullable
    public UpdatePhoneActivity getView() {
        return mView;
    }

    @NonNull
    public static ActivityUpdatePhoneBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Pairs the given parent and attach flag with the default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Takes the binding component as an Object.
     */
    @NonNull
    @Deprecated
    public static ActivityUpdatePhoneBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityUpdatePhoneBinding>inflateInternal(inflater, R.layout.activity_update_phone, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityUpdatePhoneBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given and nothing is attached, so the caller must add the returned root.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Takes the binding component as an Object.
     */
    @NonNull
    @Deprecated
    public static ActivityUpdatePhoneBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ActivityUpdatePhoneBinding>inflateInternal(inflater, R.layout.activity_update_phone, null, false, component);
    }

    public static ActivityUpdatePhoneBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Takes the binding component as an Object.
     */
    @Deprecated
    public static ActivityUpdatePhoneBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast relies on the view having been inflated from activity_update_phone.
        return (ActivityUpdatePhoneBinding)bind(component, view, R.layout.activity_update_phone);
    }
}
