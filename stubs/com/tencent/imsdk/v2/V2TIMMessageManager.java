// Replaces Tencent IM's V2TIMMessageManager: messages of one client of the in-process IM service.
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class V2TIMMessageManager {
    final V2TIMManager client;
    final List<V2TIMAdvancedMsgListener> listeners = new ArrayList<>();

    V2TIMMessageManager(V2TIMManager client) {
        this.client = client;
    }

    public void addAdvancedMsgListener(V2TIMAdvancedMsgListener listener) {
        if (!listeners.contains(listener)) listeners.add(listener);
    }

    public void removeAdvancedMsgListener(V2TIMAdvancedMsgListener listener) {
        listeners.remove(listener);
    }

    public V2TIMMessage createTextMessage(String text) {
        V2TIMMessage msg = new V2TIMMessage();
        msg.elemType = V2TIMMessage.V2TIM_ELEM_TYPE_TEXT;
        msg.textElem = new V2TIMTextElem(text);
        msg.self = true;
        return msg;
    }

    public V2TIMMessage createTextAtMessage(String text, List<String> atUserList) {
        V2TIMMessage msg = createTextMessage(text);
        if (atUserList != null) msg.groupAtUserList = new ArrayList<>(atUserList);
        return msg;
    }

    public V2TIMMessage createImageMessage(String imagePath) {
        V2TIMMessage msg = new V2TIMMessage();
        msg.elemType = V2TIMMessage.V2TIM_ELEM_TYPE_IMAGE;
        msg.imageElem = new V2TIMImageElem();
        msg.imageElem.path = imagePath;
        msg.self = true;
        return msg;
    }

    /**
     * type is not stored; only the video path, snapshot path and duration are kept.
     */
    public V2TIMMessage createVideoMessage(String videoFilePath, String type, int duration, String snapshotPath) {
        V2TIMMessage msg = new V2TIMMessage();
        msg.elemType = V2TIMMessage.V2TIM_ELEM_TYPE_VIDEO;
        msg.videoElem = new V2TIMVideoElem();
        msg.videoElem.videoPath = videoFilePath;
        msg.videoElem.snapshotPath = snapshotPath;
        msg.videoElem.duration = duration;
        msg.self = true;
        return msg;
    }

    public V2TIMMessage createCustomMessage(byte[] data) {
        return createCustomMessage(data, null, null);
    }

    public V2TIMMessage createCustomMessage(byte[] data, String description, byte[] extension) {
        V2TIMMessage msg = new V2TIMMessage();
        msg.elemType = V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM;
        msg.customElem = new V2TIMCustomElem();
        msg.customElem.data = data;
        msg.customElem.description = description;
        msg.customElem.extension = extension;
        msg.self = true;
        return msg;
    }

    /**
     * priority and offlinePushInfo are ignored; onProgress reports only 0 and then 100, and
     * success or failure is reported before the message ID is returned.
     */
    public String sendMessage(V2TIMMessage message, String receiver, String groupID, int priority, boolean onlineUserOnly,
                              V2TIMOfflinePushInfo offlinePushInfo, V2TIMSendCallback<V2TIMMessage> callback) {
        if (!client.checkLogin(callback)) return null;
        if (callback != null) callback.onProgress(0);
        int code = IMServer.send(client, message, receiver, groupID, onlineUserOnly);
        if (code != 0) {
            message.status = V2TIMMessage.V2TIM_MSG_STATUS_SEND_FAIL;
            if (callback != null) callback.onError(code, "send failed");
        } else if (callback != null) {
            callback.onProgress(100);
            callback.onSuccess(message);
        }
        return message.msgID;
    }

    public void revokeMessage(V2TIMMessage msg, V2TIMCallback callback) {
        if (!client.checkLogin(callback)) return;
        // Only the sender may revoke, with no time limit and no exception for group admins,
        // whereas the SDK's server allows revoking only within a set period and lets group owners
        // and admins revoke others' messages.
        if (msg == null || msg.msgID == null || !client.loginUser.equals(msg.sender)) {
            if (callback != null) callback.onError(V2TIMManager.ERR_SVR_MSG_REVOKE_DENIED, "only the sender may revoke a message");
            return;
        }
        msg.status = V2TIMMessage.V2TIM_MSG_STATUS_LOCAL_REVOKED;
        List<String> owners = new ArrayList<>();
        for (Map.Entry<String, Map<String, V2TIMConversation>> e : IMServer.conversations.entrySet()) {
            for (V2TIMConversation conv : e.getValue().values()) {
                for (V2TIMMessage m : conv.messages) {
                    if (msg.msgID.equals(m.msgID)) {
                        m.status = V2TIMMessage.V2TIM_MSG_STATUS_LOCAL_REVOKED;
                        if (!owners.contains(e.getKey())) owners.add(e.getKey());
                    }
                }
            }
        }
        if (msg.groupID != null) {
            IMServer.Group group = IMServer.groups.get(msg.groupID);
            if (group != null) {
                for (String m : group.members) if (!owners.contains(m)) owners.add(m);
            }
        } else if (msg.userID != null && !owners.contains(msg.userID)) {
            owners.add(msg.userID);
        }
        if (callback != null) callback.onSuccess();
        for (String owner : owners) {
            for (V2TIMManager c : IMServer.online(owner)) {
                if (c == client) continue;
                for (V2TIMAdvancedMsgListener l : new ArrayList<>(c.messageManager.listeners)) {
                    l.onRecvMessageRevoked(msg.msgID);
                }
            }
        }
    }

    public void markC2CMessageAsRead(String userID, V2TIMCallback callback) {
        markRead(V2TIMConversation.V2TIM_C2C, userID, callback);
    }

    public void markGroupMessageAsRead(String groupID, V2TIMCallback callback) {
        markRead(V2TIMConversation.V2TIM_GROUP, groupID, callback);
    }

    private void markRead(int type, String peer, V2TIMCallback callback) {
        if (!client.checkLogin(callback)) return;
        V2TIMConversation conv = peer == null ? null
                : IMServer.conversationsOf(client.loginUser).get((type == V2TIMConversation.V2TIM_C2C ? "c2c_" : "group_") + peer);
        if (conv != null && conv.unreadCount > 0) {
            conv.unreadCount = 0;
            for (V2TIMMessage m : conv.messages) m.read = true;
            // as the SDK, the change reaches the listeners later, not inside this call
            String owner = client.loginUser;
            new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> IMServer.conversationChanged(owner, conv));
        }
        if (callback != null) callback.onSuccess();
    }

    public void insertC2CMessageToLocalStorage(V2TIMMessage msg, String userID, String sender, V2TIMValueCallback<V2TIMMessage> callback) {
        if (!client.checkLogin(callback)) return;
        if (msg.msgID == null) msg.msgID = IMServer.nextId("msg-");
        msg.sender = sender;
        msg.userID = userID;
        msg.groupID = null;
        msg.self = client.loginUser.equals(sender);
        msg.timestamp = System.currentTimeMillis() / 1000;
        msg.status = V2TIMMessage.V2TIM_MSG_STATUS_LOCAL_IMPORTED;
        IMServer.store(client.loginUser, IMServer.conversation(client.loginUser, V2TIMConversation.V2TIM_C2C, userID), msg, false, null);
        if (callback != null) callback.onSuccess(msg);
    }

    public void getC2CHistoryMessageList(String userID, int count, V2TIMMessage lastMsg, V2TIMValueCallback<List<V2TIMMessage>> callback) {
        history(V2TIMConversation.V2TIM_C2C, userID, count, lastMsg, callback);
    }

    public void getGroupHistoryMessageList(String groupID, int count, V2TIMMessage lastMsg, V2TIMValueCallback<List<V2TIMMessage>> callback) {
        history(V2TIMConversation.V2TIM_GROUP, groupID, count, lastMsg, callback);
    }

    private void history(int type, String peer, int count, V2TIMMessage lastMsg, V2TIMValueCallback<List<V2TIMMessage>> callback) {
        if (!client.checkLogin(callback)) return;
        V2TIMConversation conv = IMServer.conversationsOf(client.loginUser).get((type == V2TIMConversation.V2TIM_C2C ? "c2c_" : "group_") + peer);
        List<V2TIMMessage> list = new ArrayList<>();
        if (conv != null) {
            int end = conv.messages.size() - 1;
            if (lastMsg != null) {
                for (int i = end; i >= 0; i--) {
                    if (conv.messages.get(i).msgID.equals(lastMsg.msgID)) {
                        end = i - 1;
                        break;
                    }
                }
            }
            for (int i = end; i >= 0 && list.size() < count; i--) {
                if (conv.messages.get(i).status != V2TIMMessage.V2TIM_MSG_STATUS_HAS_DELETED) list.add(conv.messages.get(i));
            }
        }
        if (callback != null) callback.onSuccess(list);
    }

    public void getC2CReceiveMessageOpt(List<String> userIDList, V2TIMValueCallback<List<V2TIMReceiveMessageOptInfo>> callback) {
        if (!client.checkLogin(callback)) return;
        List<V2TIMReceiveMessageOptInfo> list = new ArrayList<>();
        if (userIDList != null) {
            for (String id : userIDList) {
                list.add(new V2TIMReceiveMessageOptInfo(id, IMServer.receiveOpt(client.loginUser, id)));
            }
        }
        if (callback != null) callback.onSuccess(list);
    }

    public void setC2CReceiveMessageOpt(List<String> userIDList, int opt, V2TIMCallback callback) {
        if (!client.checkLogin(callback)) return;
        Map<String, Integer> map = IMServer.receiveOpts.get(client.loginUser);
        if (map == null) {
            map = new HashMap<>();
            IMServer.receiveOpts.put(client.loginUser, map);
        }
        if (userIDList != null) {
            for (String id : userIDList) map.put(id, opt);
        }
        if (callback != null) callback.onSuccess();
    }
}
