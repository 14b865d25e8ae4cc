/*
 * Gives typed access to the views of the activity_underage_password layout and carries one
 * bindable variable, an UnderagePasswordView. The static inflate and bind entry points go through
 * ViewDataBinding with R.layout.activity_underage_password, so callers get the concrete subclass
 * back as this abstract type. The view fields are fixed in the constructor, while mView changes
 * through the subclass's setView.
 */
package com.example.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.module_mine.R;
import com.example.module_mine.utils.PwdEditText;
import com.example.module_mine.view.UnderagePasswordView;
import com.braleMex.libbasecoreui.widget.MyActionBar;

public abstract class ActivityUnderagePasswordBinding extends ViewDataBinding {

    /**
     * These five view references are final and non-null, and the subclass constructor passes them
     * in already resolved from the inflated hierarchy.
     */
    @NonNull
    public final PwdEditText etPwd;

    @NonNull
    public final MyActionBar myActionBar;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvDetermine;

    @NonNull
    public final TextView tvTitle;

    /**
     * The subclass's click handling reads this variable. It stays null until setView is called,
     * and getView returns it unchanged.
     */
    @Bindable
    protected UnderagePasswordView mView;

    /**
     * _localFieldCount goes to ViewDataBinding and sizes its table of observed fields; the
     * subclass passes 0 because nothing here is observed.
     */
    protected ActivityUnderagePasswordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , PwdEditText etPwd, MyActionBar myActionBar, TextView tvContent, TextView tvDetermine
        , TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etPwd = etPwd;
        this.myActionBar = myActionBar;
        this.tvContent = tvContent;
        this.tvDetermine = tvDetermine;
        this.tvTitle = tvTitle;
    }

    /**
     * The subclass also marks the binding dirty and requests a rebind here, so set the variable
     * through this method rather than by writing mView.
     */
    public abstract void setView(@Nullable UnderagePasswordView view);

    @Nullable
    public UnderagePasswordView getView() {
        return mView;
    }

    @NonNull
    public static ActivityUnderagePasswordBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component from DataBindingUtil, which is null unless one was
        // installed.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Takes the binding component as an Object.
     */
    @NonNull
    @Deprecated
    public static ActivityUnderagePasswordBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityUnderagePasswordBinding>inflateInternal(inflater, R.layout.activity_underage_password, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityUnderagePasswordBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attaches nowhere, so the caller must place the returned root
        // itself, for example with setContentView(binding.getRoot()).
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Takes the binding component as an Object.
     */
    @NonNull
    @Deprecated
    public static ActivityUnderagePasswordBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ActivityUnderagePasswordBinding>inflateInternal(inflater, R.layout.activity_underage_password, null, false, component);
    }

    public static ActivityUnderagePasswordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Takes the binding component as an Object.
     */
    @Deprecated
    public static ActivityUnderagePasswordBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast assumes the view came from activity_underage_password; the lookup in bind is
        // keyed by that layout id.
        return (ActivityUnderagePasswordBinding)bind(component, view, R.layout.activity_underage_password);
    }
}
