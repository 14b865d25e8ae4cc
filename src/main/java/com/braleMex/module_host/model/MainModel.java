/*
 * Issues the main screen's network calls and routes each result either to MainView or into MMKV.
 * Every call goes through the base request method with a CommonObserver, whose overridden onNext
 * runs the base handling first. Direct calls then hand the data to the view. The four list calls
 * share keep, which saves the response as JSON under a KEPT_* key and only logs a failure.
 */
package com.braleMex.module_host.model;

import com.braleMex.lib_net.RetrofitClient;
import com.braleMex.lib_net.observer.CommonObserver;
import com.braleMex.libbasecoreui.utils.LogFile;
import com.braleMex.libbasecoreui.utils.MmkvUtils;
import com.braleMex.module_host.view.MainView;
import com.google.gson.Gson;
import com.wellemex.libcore.mvvm.viewmodel.BaseViewModel;
import com.wellemex.libdatarepository.api.AppApiService;
import com.wellemex.libdatarepository.api.UserApiService;
import com.wellemex.libdatarepository.bean.UpdateBean;
import com.wellemex.libdatarepository.bean.UserInfoBean;

import io.reactivex.Observable;

/**
 * The main screen's requests. The hello templates, customer list and IM filter list are kept in
 * MMKV under the KEPT_* keys, as JSON, for the screens that use them.
 */
public class MainModel extends BaseViewModel<MainView> {
    /**
     * Changing a key string leaves values saved under the old string unreachable through these
     * constants.
     */
    public static final String KEPT_MY_HELLO = "MY_HELLO_TEMPLATE";
    public static final String KEPT_SYSTEM_HELLO = "SYSTEM_HELLO_TEMPLATE";
    public static final String KEPT_CUSTOMERS = "CUSTOMER_LIST";
    public static final String KEPT_IM_FILTER = "IM_FILTER_LIST";

    /**
     * Asks RetrofitClient for the service on every call, and no field keeps it.
     */
    private UserApiService user() {
        return RetrofitClient.create(UserApiService.class);
    }

    private AppApiService app() {
        return RetrofitClient.create(AppApiService.class);
    }

    /**
     * Each return* callback goes to whatever view is attached when the response arrives.
     */
    public void getUserInfo() {
        request(user().getUserInfo(), new CommonObserver<UserInfoBean>() {
            @Override
            public void onNext(UserInfoBean data) {
                super.onNext(data);
                getView().returnUserInfo(data);
            }
        });
    }

    public void todayFirstLogin() {
        request(user().todayFirstLogin(), new CommonObserver<Object>() {
            @Override
            public void onNext(Object data) {
                super.onNext(data);
                // Only success matters here: the body is ignored, and the view just learns that
                // the call went through.
                getView().returnTodayFirstLogin();
            }
        });
    }

    public void getNotice() {
        request(app().getNotice(), new CommonObserver<String>() {
            @Override
            public void onNext(String notice) {
                super.onNext(notice);
                getView().returnNoticeMsg(notice);
            }
        });
    }

    public void checkUpdate() {
        request(app().checkUpdate(), new CommonObserver<UpdateBean>() {
            @Override
            public void onNext(UpdateBean data) {
                super.onNext(data);
                getView().returnUpdateInfo(data);
            }
        });
    }

    public void getImUserSign(boolean isResume) {
        request(user().getImUserSign(), new CommonObserver<String>() {
            @Override
            public void onNext(String sign) {
                super.onNext(sign);
                // isResume is captured by the callback and handed back untouched, so the view
                // knows which path asked for the sign.
                getView().returnImUserSign(sign, isResume);
            }
        });
    }

    public void getMyHelloTemplate() {
        keep(user().mySayHelloTemplate(), KEPT_MY_HELLO);
    }

    public void getSystemHelloTemplate() {
        keep(app().getSystemHelloTemplate(), KEPT_SYSTEM_HELLO);
    }

    public void getCustomerList() {
        keep(app().getCustomerList(), KEPT_CUSTOMERS);
    }

    public void imFilterList() {
        keep(app().imFilterList(), KEPT_IM_FILTER);
    }

    /**
     * Generic over the response type so any list call can be stored. For example, getCustomerList
     * saves its serialized response under CUSTOMER_LIST.
     */
    private <T> void keep(Observable<T> call, String key) {
        request(call, new CommonObserver<T>() {
            @Override
            public void onNext(T data) {
                super.onNext(data);
                // Creates a new Gson for each response to turn the data into JSON text before
                // saving it under the key.
                MmkvUtils.save(key, new Gson().toJson(data));
            }

            // Overridden without calling super, so the base CommonObserver error handling never
            // runs for these four calls.
            @Override
            public void onError(Throwable e) {
                // These lists are background data: a failure is logged, not shown.
                LogFile.e("MainModel", key + " 获取失败：" + e.getMessage());
            }
        });
    }
}
