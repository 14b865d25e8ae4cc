/*
 * The instance is stored in a static field, so code without a Context can reach it through
 * getApplication. Third-party setup is kept out of onCreate and runs only when initThird is
 * called.
 */
package com.braleMex.libbasecoreui;

import android.app.Application;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.Utils;
import com.example.tuikit.TUIKit;
import com.tencent.mmkv.MMKV;

import cn.jpush.android.api.JPushInterface;

/**
 * Storage and toasts are set up at once; routing, IM and push only in initThird, once the user has
 * accepted the agreement.
 */
public class BaseApplication extends Application {
    /**
     * Set in onCreate; getApplication returns null before that.
     */
    private static BaseApplication sApplication;
    private static int sAliasSequence;

    public static BaseApplication getApplication() {
        return sApplication;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned before the other setup steps, so they can already reach getApplication.
        sApplication = this;
        MMKV.initialize(this);
        Utils.init(this);
    }

    public void initThird() {
        ARouter.init(this);
        TUIKit.init(this);
        JPushInterface.init(this);
    }

    public void setJPushAlias(String alias) {
        // Every call uses a new sequence number, starting at 1, which JPush passes back in its
        // result so the caller can match results to requests.
        JPushInterface.setAlias(this, ++sAliasSequence, alias);
    }
}
