/*
 * Registers the dynamics tab page with ARouter under its route path and gives TitlePageFragment
 * its title.
 */
package com.braleMex.module_host.fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.braleMex.libbasecoreui.fragment.TitlePageFragment;

@Route(path = "/home/route/DYNAMICS_PAGE")
public class DynamicsFragment extends TitlePageFragment {

    @Override
    protected String title() {
        return "动态";
    }
}
