/*
 * Registers the message tab page with ARouter under its route path and gives TitlePageFragment its
 * title.
 */
package com.example.module_message.fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.braleMex.libbasecoreui.fragment.TitlePageFragment;

@Route(path = "/message/route/MESSAGE_PAGE")
public class MessageFragment extends TitlePageFragment {

    @Override
    protected String title() {
        return "消息";
    }
}
