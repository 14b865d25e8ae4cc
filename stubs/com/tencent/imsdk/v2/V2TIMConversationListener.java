// Stand-in for the Tencent IM SDK's V2TIMConversationListener (the SDK is native and cloud-bound):
// conversation change callbacks, delivered on the main thread.
package com.tencent.imsdk.v2;

import java.util.List;

/**
 * There are no onSyncServerStart, onSyncServerFinish or onSyncServerFailed callbacks here, unlike
 * the SDK.
 */
public abstract class V2TIMConversationListener {
    public void onNewConversation(List<V2TIMConversation> conversationList) {}

    public void onConversationChanged(List<V2TIMConversation> conversationList) {}

    public void onConversationDeleted(List<String> conversationIDList) {}

    public void onTotalUnreadMessageCountChanged(long totalUnreadCount) {}
}
