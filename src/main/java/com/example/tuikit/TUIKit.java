/*
 * Wraps the IM login library for the app. init stores the application context, which login later
 * hands to TUILogin. login reports the outcome to a TUIKitCallBack on the main thread. logout and
 * startChat pass straight through to TUILogin and TUICore. init must run before login, or the
 * context passed is null.
 */
package com.example.tuikit;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.qcloud.tuicore.TUICore;
import com.tencent.qcloud.tuicore.TUILogin;

/** The app's thin wrapper over the IM UI kit: init, login/logout and opening a chat. */
public class TUIKit {
    private static final String TAG = "TUIKit";
    private static Context appContext;

    public static void init(Context context) {
        // Only the application context is kept, so this static field never holds on to an
        // activity.
        appContext = context.getApplicationContext();
    }

    public static void login(final String userId, String sig, final TUIKitCallBack callBack) {
        // Both outcomes are posted to the main looper. Callers get them on the main thread
        // whatever thread the SDK reports on.
        final Handler main = new Handler(Looper.getMainLooper());
        TUILogin.login(appContext, userId, sig, new V2TIMCallback() {
            @Override
            public void onSuccess() {
                main.post(new Runnable() {
                    @Override
                    public void run() { callBack.onSuccess(); }
                });
            }

            @Override
            public void onError(final int code, final String desc) {
                Log.e(TAG, "IM login failed for " + userId + ": " + code + " " + desc);
                main.post(new Runnable() {
                    @Override
                    public void run() { callBack.onError(code, desc); }
                });
            }
        });
    }

    /**
     * Passing null means the result of logging out is not reported to anyone.
     */
    public static void logout() { TUILogin.logout(null); }

    public static void startChat(String userId, String nickname, String faceUrl) {
        TUICore.startChat(userId, nickname, faceUrl);
    }
}
