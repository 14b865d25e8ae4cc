// Stand-in for the Tencent IM SDK's V2TIMConversation (the SDK is native and cloud-bound): a
// snapshot of one C2C conversation of the logged-in user.
package com.tencent.imsdk.v2;

public class V2TIMConversation {
    private final String userID;
    private final String showName;
    private final int unreadCount;
    /**
     * This is a String here, where the SDK keeps a V2TIMMessage, read through getLastMessage.
     */
    private final String lastMessage;

    V2TIMConversation(String userID, String showName, int unreadCount, String lastMessage) {
        this.userID = userID;
        this.showName = showName;
        this.unreadCount = unreadCount;
        this.lastMessage = lastMessage;
    }

    public String getUserID() { return userID; }

    public String getShowName() { return showName; }

    public int getUnreadCount() { return unreadCount; }
}
