/*
 * Declares the typed view fields of the main screen's binding: the tab bar and its ViewPager,
 * which the implementation's constructor passes in.
 */
package com.braleMex.module_host.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.braleMex.libbasecoreui.widget.BottomBarLayout;

/**
 * Typed holder for R.layout.activity_main: the tab pages and the bottom bar.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {

    @NonNull
    public final BottomBarLayout bbl;

    @NonNull
    public final ViewPager viewPager;

    /**
     * _localFieldCount is the number of observed fields, and the implementation passes 0.
     */
    protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount
        , BottomBarLayout bbl, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bbl = bbl;
        this.viewPager = viewPager;
    }
}
