// Replaces Tencent IM's V2TIMConversationListener (conversation list events).
package com.tencent.imsdk.v2;

import java.util.List;

/**
 * Lacks the SDK's onSyncServer callbacks.
 */
public abstract class V2TIMConversationListener {
    public void onNewConversation(List<V2TIMConversation> conversationList) {
    }

    public void onConversationChanged(List<V2TIMConversation> conversationList) {
    }

    public void onTotalUnreadMessageCountChanged(long totalUnreadCount) {
    }
}
