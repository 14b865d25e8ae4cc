/*
 * Gives typed access to the action bar and the RecyclerView of the activity_user_assistance
 * layout. It declares no bindable variable, so it has no setView or getView, and an instance only
 * serves as a holder of view references. The static inflate and bind overloads go through
 * ViewDataBinding with R.layout.activity_user_assistance and return this type.
 */
package com.example.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.module_mine.R;
import com.braleMex.libbasecoreui.widget.MyActionBar;

public abstract class ActivityUserAssistanceBinding extends ViewDataBinding {

    /**
     * Both references are final and non-null and are set once by the constructor.
     */
    @NonNull
    public final MyActionBar myActionBar;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * The local field count is forwarded to ViewDataBinding, which uses it to size its table of
     * observed fields.
     */
    protected ActivityUserAssistanceBinding(Object _bindingComponent, View _root
        , int _localFieldCount, MyActionBar myActionBar, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.myActionBar = myActionBar;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static ActivityUserAssistanceBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil together with the caller's parent and
        // attach flag.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Takes the binding component as an Object.
     */
    @NonNull
    @Deprecated
    public static ActivityUserAssistanceBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityUserAssistanceBinding>inflateInternal(inflater, R.layout.activity_user_assistance, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityUserAssistanceBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent and no attaching, the caller must install the returned root, for example
        // as the activity's content view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Takes the binding component as an Object.
     */
    @NonNull
    @Deprecated
    public static ActivityUserAssistanceBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // The null parent and false attach flag apply to this deprecated overload as well.
        return ViewDataBinding.<ActivityUserAssistanceBinding>inflateInternal(inflater, R.layout.activity_user_assistance, null, false, component);
    }

    public static ActivityUserAssistanceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Takes the binding component as an Object.
     */
    @Deprecated
    public static ActivityUserAssistanceBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is valid only when the view was inflated from activity_user_assistance.
        return (ActivityUserAssistanceBinding)bind(component, view, R.layout.activity_user_assistance);
    }
}
