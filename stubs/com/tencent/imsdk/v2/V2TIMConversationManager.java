// Stand-in for the Tencent IM SDK's V2TIMConversationManager (the SDK is native and cloud-bound):
// the logged-in user's C2C conversations kept in memory, keyed by peer user ID.
package com.tencent.imsdk.v2;

import android.os.Handler;
import android.os.Looper;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class V2TIMConversationManager {
    private final List<V2TIMConversationListener> listeners = new CopyOnWriteArrayList<>();
    private final Map<String, V2TIMConversation> conversations = new HashMap<>();

    V2TIMConversationManager() {}

    public void addConversationListener(V2TIMConversationListener listener) {
        if (listener != null && !listeners.contains(listener)) listeners.add(listener);
    }

    public void removeConversationListener(V2TIMConversationListener listener) {
        listeners.remove(listener);
    }

    /** Appends a message to the conversation with userID; fromPeer counts it as unread. */
    public void addMessage(String userID, String text, boolean fromPeer) {
        final V2TIMConversation updated;
        final boolean isNew;
        synchronized (this) {
            V2TIMConversation old = conversations.get(userID);
            isNew = old == null;
            int unread = (isNew ? 0 : old.getUnreadCount()) + (fromPeer ? 1 : 0);
            updated = new V2TIMConversation(userID, isNew ? userID : old.getShowName(), unread, text);
            conversations.put(userID, updated);
        }
        // Only new and changed conversations are announced. Unlike the SDK,
        // onTotalUnreadMessageCountChanged is never called, even when the unread count rises.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                List<V2TIMConversation> list = Collections.singletonList(updated);
                for (V2TIMConversationListener l : listeners) {
                    if (isNew) l.onNewConversation(list);
                    else l.onConversationChanged(list);
                }
            }
        });
    }

    /** Drops every conversation (on logout). */
    public synchronized void clear() {
        // Listeners are not told that conversations were dropped.
        conversations.clear();
    }
}
