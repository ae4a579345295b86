// Replaces the Tencent IM service: users, groups, conversations and messages of one process, held in memory.
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class IMServer {
    static final class Group {
        String id;
        String type;
        String name;
        String owner;
        String faceUrl;
        String introduction;
        String notification;
        final Set<String> members = new LinkedHashSet<>();
        final Map<String, String> attributes = new LinkedHashMap<>();
    }

    static final class Invitation {
        String id;
        String inviter;
        String groupID;
        List<String> invitees;
        String data;
    }

    /**
     * Every account, group, conversation and setting lives in these static maps, so only clients
     * inside this one process share them, and all of it is lost when the process ends; the Tencent
     * IM service instead keeps them on its servers for every device.
     */
    static final Map<String, V2TIMUserFullInfo> users = new HashMap<>();
    static final List<V2TIMManager> clients = new ArrayList<>();
    static final Map<String, Group> groups = new HashMap<>();
    static final Map<String, Map<String, V2TIMConversation>> conversations = new HashMap<>();
    static final Map<String, Set<String>> blackLists = new HashMap<>();
    static final Map<String, Map<String, Integer>> receiveOpts = new HashMap<>();
    static final Map<String, Invitation> invitations = new HashMap<>();
    private static long seq;
    /** The service's callback to the app's server after a member left a group (group id, user id), or null. */
    public static java.util.function.BiConsumer<String, String> afterMemberExit;

    private IMServer() {
    }

    static synchronized String nextId(String prefix) {
        seq++;
        return prefix + System.currentTimeMillis() + "-" + seq;
    }

    static V2TIMUserFullInfo profile(String userID) {
        V2TIMUserFullInfo info = users.get(userID);
        if (info == null) {
            info = new V2TIMUserFullInfo();
            info.userID = userID;
            users.put(userID, info);
        }
        return info;
    }

    /** The app's server imports an account with its profile, as the service's account import does. */
    public static void importAccount(String userID, String nickName, String faceUrl) {
        V2TIMUserFullInfo info = profile(userID);
        info.nickName = nickName;
        info.faceUrl = faceUrl;
    }

    static List<V2TIMManager> online(String userID) {
        List<V2TIMManager> list = new ArrayList<>();
        for (V2TIMManager c : clients) {
            if (userID.equals(c.loginUser) && c.loginStatus == V2TIMManager.V2TIM_STATUS_LOGINED) {
                list.add(c);
            }
        }
        return list;
    }

    static Map<String, V2TIMConversation> conversationsOf(String userID) {
        Map<String, V2TIMConversation> map = conversations.get(userID);
        if (map == null) {
            map = new LinkedHashMap<>();
            conversations.put(userID, map);
        }
        return map;
    }

    static V2TIMConversation conversation(String owner, int type, String peer) {
        Map<String, V2TIMConversation> map = conversationsOf(owner);
        String id = (type == V2TIMConversation.V2TIM_C2C ? "c2c_" : "group_") + peer;
        V2TIMConversation conv = map.get(id);
        if (conv == null) {
            conv = new V2TIMConversation(type, peer);
            map.put(id, conv);
        }
        return conv;
    }

    static Set<String> blackList(String userID) {
        Set<String> set = blackLists.get(userID);
        if (set == null) {
            set = new LinkedHashSet<>();
            blackLists.put(userID, set);
        }
        return set;
    }

    static int receiveOpt(String owner, String peer) {
        Map<String, Integer> map = receiveOpts.get(owner);
        Integer opt = map == null ? null : map.get(peer);
        return opt == null ? V2TIMMessage.V2TIM_RECEIVE_MESSAGE : opt;
    }

    static long totalUnread(String userID) {
        long total = 0;
        for (V2TIMConversation c : conversationsOf(userID).values()) {
            total += c.unreadCount;
        }
        return total;
    }

    static void store(String owner, V2TIMConversation conv, V2TIMMessage copy, boolean countUnread, V2TIMManager except) {
        boolean isNew = !conversationsOf(owner).containsKey(conv.conversationID) || conv.messages.isEmpty();
        conv.messages.add(copy);
        if (countUnread) {
            conv.unreadCount++;
        }
        List<V2TIMConversation> changed = new ArrayList<>();
        changed.add(conv);
        long total = totalUnread(owner);
        for (V2TIMManager c : online(owner)) {
            if (c == except) {
                continue;
            }
            for (V2TIMConversationListener l : new ArrayList<>(c.conversationManager.listeners)) {
                if (isNew) {
                    l.onNewConversation(changed);
                } else {
                    l.onConversationChanged(changed);
                }
                if (countUnread) {
                    l.onTotalUnreadMessageCountChanged(total);
                }
            }
        }
    }

    static void conversationChanged(String owner, V2TIMConversation conv) {
        List<V2TIMConversation> changed = new ArrayList<>();
        changed.add(conv);
        long total = totalUnread(owner);
        for (V2TIMManager c : online(owner)) {
            for (V2TIMConversationListener l : new ArrayList<>(c.conversationManager.listeners)) {
                l.onConversationChanged(changed);
                l.onTotalUnreadMessageCountChanged(total);
            }
        }
    }

    static void deliver(V2TIMManager to, V2TIMMessage copy) {
        for (V2TIMAdvancedMsgListener l : new ArrayList<>(to.messageManager.listeners)) {
            l.onRecvNewMessage(copy);
        }
        V2TIMUserFullInfo sender = profile(copy.sender);
        for (V2TIMSimpleMsgListener l : new ArrayList<>(to.simpleListeners)) {
            if (copy.groupID == null) {
                if (copy.elemType == V2TIMMessage.V2TIM_ELEM_TYPE_TEXT) {
                    l.onRecvC2CTextMessage(copy.msgID, sender.copy(), copy.textElem.text);
                } else if (copy.elemType == V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM) {
                    l.onRecvC2CCustomMessage(copy.msgID, sender.copy(), copy.customElem.data);
                }
            } else {
                if (copy.elemType == V2TIMMessage.V2TIM_ELEM_TYPE_TEXT) {
                    l.onRecvGroupTextMessage(copy.msgID, copy.groupID, V2TIMGroupMemberInfo.of(sender), copy.textElem.text);
                } else if (copy.elemType == V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM) {
                    l.onRecvGroupCustomMessage(copy.msgID, copy.groupID, V2TIMGroupMemberInfo.of(sender), copy.customElem.data);
                }
            }
        }
    }

    static int send(V2TIMManager from, V2TIMMessage msg, String receiver, String groupID, boolean onlineUserOnly) {
        String sender = from.loginUser;
        V2TIMUserFullInfo me = profile(sender);
        msg.sender = sender;
        msg.nickName = me.nickName;
        msg.faceUrl = me.faceUrl;
        msg.timestamp = System.currentTimeMillis() / 1000;
        msg.self = true;
        if (msg.msgID == null) {
            msg.msgID = nextId("msg-");
        }
        if (groupID == null || groupID.isEmpty()) {
            if (receiver == null || receiver.isEmpty()) {
                return V2TIMManager.ERR_INVALID_PARAMETERS;
            }
            if (blackList(receiver).contains(sender)) {
                return V2TIMManager.ERR_SVR_FRIENDSHIP_IN_PEER_BLACKLIST;
            }
            msg.groupID = null;
            msg.userID = receiver;
            msg.status = V2TIMMessage.V2TIM_MSG_STATUS_SEND_SUCC;
            if (!onlineUserOnly) {
                store(sender, conversation(sender, V2TIMConversation.V2TIM_C2C, receiver), msg, false, from);
            }
            if (receiveOpt(receiver, sender) == V2TIMMessage.V2TIM_NOT_RECEIVE_MESSAGE) {
                return 0;
            }
            if (!onlineUserOnly) {
                V2TIMMessage stored = msg.copyFor(receiver);
                store(receiver, conversation(receiver, V2TIMConversation.V2TIM_C2C, sender), stored,
                        !msg.excludedFromUnreadCount, null);
            }
            for (V2TIMManager c : online(receiver)) {
                if (c != from) {
                    deliver(c, msg.copyFor(receiver));
                }
            }
            return 0;
        }
        Group group = groups.get(groupID);
        if (group == null) {
            return V2TIMManager.ERR_SVR_GROUP_NOT_FOUND;
        }
        if (!group.members.contains(sender)) {
            return V2TIMManager.ERR_SVR_GROUP_NOT_MEMBER;
        }
        msg.groupID = groupID;
        msg.userID = null;
        msg.status = V2TIMMessage.V2TIM_MSG_STATUS_SEND_SUCC;
        boolean keep = !onlineUserOnly && !V2TIMManager.GROUP_TYPE_AVCHATROOM.equals(group.type);
        for (String member : new ArrayList<>(group.members)) {
            if (keep) {
                store(member, conversation(member, V2TIMConversation.V2TIM_GROUP, groupID),
                        member.equals(sender) ? msg : msg.copyFor(member),
                        !member.equals(sender) && !msg.excludedFromUnreadCount, member.equals(sender) ? from : null);
            }
            for (V2TIMManager c : online(member)) {
                if (c != from) {
                    deliver(c, msg.copyFor(member));
                }
            }
        }
        return 0;
    }

    static List<V2TIMManager> groupClients(Group group) {
        List<V2TIMManager> list = new ArrayList<>();
        for (String member : group.members) {
            list.addAll(online(member));
        }
        return list;
    }
}
