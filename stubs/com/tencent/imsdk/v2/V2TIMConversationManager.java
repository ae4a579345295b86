// Replaces Tencent IM's V2TIMConversationManager: conversations of one client of the in-process IM service.
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps conversations per logged-in user in the in-process IMServer and gives results to the
 * callback before the method returns, whereas Tencent IM answers asynchronously.
 */
public class V2TIMConversationManager {
    final V2TIMManager client;
    final List<V2TIMConversationListener> listeners = new ArrayList<>();

    V2TIMConversationManager(V2TIMManager client) {
        this.client = client;
    }

    public void addConversationListener(V2TIMConversationListener listener) {
        if (!listeners.contains(listener)) listeners.add(listener);
    }

    public void removeConversationListener(V2TIMConversationListener listener) {
        listeners.remove(listener);
    }

    public void setConversationListener(V2TIMConversationListener listener) {
        listeners.clear();
        if (listener != null) listeners.add(listener);
    }

    public void getConversationList(long nextSeq, int count, V2TIMValueCallback<V2TIMConversationResult> callback) {
        if (!client.checkLogin(callback)) return;
        List<V2TIMConversation> all = new ArrayList<>();
        for (V2TIMConversation c : IMServer.conversationsOf(client.loginUser).values()) {
            if (!c.messages.isEmpty()) all.add(c);
        }
        all.sort((a, b) -> {
            if (a.pinned != b.pinned) return a.pinned ? -1 : 1;
            return Long.compare(b.getLastMessage().timestamp, a.getLastMessage().timestamp);
        });
        // nextSeq is read as an index into the sorted list. With 5 conversations, nextSeq 2 and
        // count 2 return the third and fourth, with nextSeq 4 and finished false.
        int from = (int) Math.min(nextSeq, all.size());
        int to = Math.min(all.size(), from + count);
        if (callback != null) callback.onSuccess(new V2TIMConversationResult(new ArrayList<>(all.subList(from, to)), to, to >= all.size()));
    }

    public void getConversation(String conversationID, V2TIMValueCallback<V2TIMConversation> callback) {
        if (!client.checkLogin(callback)) return;
        V2TIMConversation c = IMServer.conversationsOf(client.loginUser).get(conversationID);
        if (c == null) {
            if (callback != null) callback.onError(V2TIMManager.ERR_INVALID_PARAMETERS, "conversation not found");
            return;
        }
        if (callback != null) callback.onSuccess(c);
    }

    public void deleteConversation(String conversationID, V2TIMCallback callback) {
        if (!client.checkLogin(callback)) return;
        IMServer.conversationsOf(client.loginUser).remove(conversationID);
        if (callback != null) callback.onSuccess();
        long total = IMServer.totalUnread(client.loginUser);
        for (V2TIMManager c : IMServer.online(client.loginUser)) {
            for (V2TIMConversationListener l : new ArrayList<>(c.conversationManager.listeners)) {
                l.onTotalUnreadMessageCountChanged(total);
            }
        }
    }

    public void pinConversation(String conversationID, boolean isPinned, V2TIMCallback callback) {
        if (!client.checkLogin(callback)) return;
        V2TIMConversation c = IMServer.conversationsOf(client.loginUser).get(conversationID);
        if (c == null) {
            if (callback != null) callback.onError(V2TIMManager.ERR_INVALID_PARAMETERS, "conversation not found");
            return;
        }
        c.pinned = isPinned;
        if (callback != null) callback.onSuccess();
        IMServer.conversationChanged(client.loginUser, c);
    }

    public void setConversationDraft(String conversationID, String draftText, V2TIMCallback callback) {
        if (!client.checkLogin(callback)) return;
        V2TIMConversation c = IMServer.conversationsOf(client.loginUser).get(conversationID);
        if (c != null) c.draftText = draftText;
        if (callback != null) callback.onSuccess();
    }

    public void getTotalUnreadMessageCount(V2TIMValueCallback<Long> callback) {
        if (!client.checkLogin(callback)) return;
        if (callback != null) callback.onSuccess(IMServer.totalUnread(client.loginUser));
    }
}
