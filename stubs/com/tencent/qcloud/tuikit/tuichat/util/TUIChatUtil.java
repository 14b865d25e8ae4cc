// Stand-in for the IM UI kit's gift-sending helper (the kit and SDK are cloud-bound): the gift
// message goes into the in-memory conversation with the peer.
package com.tencent.qcloud.tuikit.tuichat.util;

import androidx.fragment.app.FragmentActivity;

import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tuicore.TUILogin;
import com.wellemex.libdatarepository.bean.GiftBean;

public class TUIChatUtil {
    public static void sendGift(String userId, GiftBean gift, FragmentActivity activity,
                                V2TIMCallback callback, boolean isGroup, String extra) {
        if (!TUILogin.isUserLogined()) {
            if (callback != null) callback.onError(6014, "not logged in");
            return;
        }
        V2TIMManager.getConversationManager().addMessage(userId, "[礼物] " + gift.getName(), false);
        if (callback != null) callback.onSuccess();
    }
}
