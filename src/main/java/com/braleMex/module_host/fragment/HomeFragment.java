/*
 * Registers the home tab page with ARouter under its route path and gives TitlePageFragment its
 * title.
 */
package com.braleMex.module_host.fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.braleMex.libbasecoreui.fragment.TitlePageFragment;

@Route(path = "/home/route/HOME_PAGE")
public class HomeFragment extends TitlePageFragment {

    @Override
    protected String title() {
        return "首页";
    }
}
