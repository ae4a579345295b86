// Replaces Tencent IM's V2TIMConversation (one conversation of the logged-in user).
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.List;

public class V2TIMConversation {
    public static final int V2TIM_C2C = 1;
    public static final int V2TIM_GROUP = 2;

    final String conversationID;
    final int type;
    final String peer;
    final List<V2TIMMessage> messages = new ArrayList<>();
    int unreadCount;
    boolean pinned;
    String draftText;

    V2TIMConversation(int type, String peer) {
        this.type = type;
        this.peer = peer;
        this.conversationID = (type == V2TIM_C2C ? "c2c_" : "group_") + peer;
    }

    public String getConversationID() {
        return conversationID;
    }

    public int getType() {
        return type;
    }

    public String getUserID() {
        return type == V2TIM_C2C ? peer : null;
    }

    public String getGroupID() {
        return type == V2TIM_GROUP ? peer : null;
    }

    public String getShowName() {
        if (type == V2TIM_GROUP) {
            IMServer.Group group = IMServer.groups.get(peer);
            return group != null && group.name != null ? group.name : peer;
        }
        // Friend remarks are never consulted here, while the IM SDK shows a friend's remark ahead
        // of the nickname.
        V2TIMUserFullInfo user = IMServer.users.get(peer);
        return user != null && user.nickName != null && !user.nickName.isEmpty() ? user.nickName : peer;
    }

    public String getFaceUrl() {
        if (type == V2TIM_GROUP) {
            IMServer.Group group = IMServer.groups.get(peer);
            return group != null ? group.faceUrl : null;
        }
        V2TIMUserFullInfo user = IMServer.users.get(peer);
        return user != null ? user.faceUrl : null;
    }

    public int getUnreadCount() {
        return unreadCount;
    }

    public V2TIMMessage getLastMessage() {
        return messages.isEmpty() ? null : messages.get(messages.size() - 1);
    }

    public boolean isPinned() {
        return pinned;
    }

    public String getDraftText() {
        return draftText;
    }
}
