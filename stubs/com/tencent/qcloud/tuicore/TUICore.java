// Stand-in for the IM UI kit's chat screen launch (the chat UI belongs to the kit and is not
// rebuilt): records the last chat opened instead of showing a screen.
package com.tencent.qcloud.tuicore;

public class TUICore {
    private static volatile String openedUserId;
    private static volatile String openedNickname;
    private static volatile String openedFaceUrl;

    /** Returns false and does nothing when no user is logged in. */
    public static boolean startChat(String userId, String nickname, String faceUrl) {
        if (!TUILogin.isUserLogined()) return false;
        openedNickname = nickname;
        openedFaceUrl = faceUrl;
        openedUserId = userId;
        return true;
    }

    public static String getOpenedChatUserId() { return openedUserId; }

    public static String getOpenedChatNickname() { return openedNickname; }

    public static String getOpenedChatFaceUrl() { return openedFaceUrl; }
}
