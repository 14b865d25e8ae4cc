/*
 * Callbacks through which MainModel hands each response back to the main screen. returnImUserSign
 * also returns the isResume flag the request was made with.
 */
package com.braleMex.module_host.view;

import com.wellemex.libdatarepository.bean.UpdateBean;
import com.wellemex.libdatarepository.bean.UserInfoBean;

public interface MainView {
    void returnUserInfo(UserInfoBean data);

    void returnNoticeMsg(String noticeContent);

    void returnTodayFirstLogin();

    void returnImUserSign(String sign, boolean isResume);

    void returnUpdateInfo(UpdateBean data);
}
