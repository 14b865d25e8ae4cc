// Stand-in for the IM UI kit's chat screen launch (the chat UI belongs to the kit and is not
// rebuilt): records with whom the last chat was opened instead of showing a screen.
package com.tencent.qcloud.tuicore;

public class TUICore {
    private static volatile String openedUserId;

    /** Returns false and does nothing when no user is logged in. */
    public static boolean startChat(String userId, String nickname, String faceUrl) {
        if (!TUILogin.isUserLogined()) return false;
        openedUserId = userId;
        return true;
    }

    public static String getOpenedChatUserId() { return openedUserId; }
}
