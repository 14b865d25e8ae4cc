// Stand-in for the Tencent IM SDK's V2TIMManager (the SDK is native and cloud-bound): keeps the
// logged-in user's profile in memory and hands out the in-memory conversation manager.
package com.tencent.imsdk.v2;

public class V2TIMManager {
    private static final V2TIMManager INSTANCE = new V2TIMManager();
    private static final V2TIMConversationManager CONVERSATIONS = new V2TIMConversationManager();
    private volatile V2TIMUserFullInfo selfInfo;

    public static V2TIMManager getInstance() { return INSTANCE; }

    public static V2TIMConversationManager getConversationManager() { return CONVERSATIONS; }

    public void setSelfInfo(V2TIMUserFullInfo info, V2TIMCallback callback) {
        selfInfo = info;
        // This succeeds at once on the calling thread and never calls onError, where the SDK
        // answers asynchronously.
        if (callback != null) callback.onSuccess();
    }
}
