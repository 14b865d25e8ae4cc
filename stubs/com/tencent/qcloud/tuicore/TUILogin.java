// Stand-in for the IM UI kit's TUILogin (the IM SDK behind it is native and cloud-bound): checks
// the userSig locally and keeps the logged-in user in memory.
package com.tencent.qcloud.tuicore;

import android.content.Context;

import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;

/**
 * Login only checks locally for a sig of the user id plus an unexpired expiry, whereas the real
 * kit has the IM server verify userSig.
 */
public class TUILogin {
    private static volatile String loginUser;

    public static boolean isUserLogined() { return loginUser != null; }

    /** Accepts a sig of the form "userId:expirySeconds:..." whose expiry is in the future. */
    public static void login(Context context, String userId, String userSig, V2TIMCallback callback) {
        if (!sigValid(userId, userSig)) {
            loginUser = null;
            callback.onError(6206, "userSig is invalid");
            return;
        }
        if (!userId.equals(loginUser)) V2TIMManager.getConversationManager().clear();
        loginUser = userId;
        callback.onSuccess();
    }

    public static void logout(V2TIMCallback callback) {
        loginUser = null;
        V2TIMManager.getConversationManager().clear();
        if (callback != null) callback.onSuccess();
    }

    private static boolean sigValid(String userId, String sig) {
        if (userId == null || userId.isEmpty() || sig == null || !sig.startsWith(userId + ":")) return false;
        String rest = sig.substring(userId.length() + 1);
        int end = rest.indexOf(':');
        try {
            long expiry = Long.parseLong(end < 0 ? rest : rest.substring(0, end));
            return expiry > System.currentTimeMillis() / 1000;
        } catch (NumberFormatException e) {
            return false;
        }
    }
}
