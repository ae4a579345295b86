// Replaces Tencent IM's V2TIMManager: one client of the in-process IM service (IMServer); getInstance() is the app's client.
package com.tencent.imsdk.v2;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class V2TIMManager {
    public static final int V2TIM_STATUS_LOGINED = 1;
    public static final int V2TIM_STATUS_LOGINING = 2;
    public static final int V2TIM_STATUS_LOGOUT = 3;

    public static final String GROUP_TYPE_WORK = "Work";
    public static final String GROUP_TYPE_PUBLIC = "Public";
    public static final String GROUP_TYPE_MEETING = "Meeting";
    public static final String GROUP_TYPE_AVCHATROOM = "AVChatRoom";

    public static final int ERR_SDK_NOT_INITIALIZED = 6013;
    public static final int ERR_SDK_NOT_LOGGED_IN = 6014;
    public static final int ERR_INVALID_PARAMETERS = 6017;
    public static final int ERR_SVR_GROUP_NOT_FOUND = 10010;
    public static final int ERR_SVR_GROUP_NOT_MEMBER = 10007;
    public static final int ERR_SVR_GROUP_ALLREADY_MEMBER = 10013;
    public static final int ERR_SVR_GROUP_GROUPID_IN_USED = 10025;
    public static final int ERR_SVR_GROUP_PERMISSION_DENIED = 10007;
    public static final int ERR_SVR_FRIENDSHIP_IN_PEER_BLACKLIST = 20007;
    public static final int ERR_SVR_MSG_REVOKE_DENIED = 20016;
    public static final int ERR_INVITATION_NOT_FOUND = 8010;

    private static V2TIMManager instance;

    int sdkAppID;
    boolean initialized;
    String loginUser;
    int loginStatus = V2TIM_STATUS_LOGOUT;
    V2TIMSDKListener sdkListener;
    final List<V2TIMSimpleMsgListener> simpleListeners = new ArrayList<>();
    final List<V2TIMGroupListener> groupListeners = new ArrayList<>();
    public final V2TIMMessageManager messageManager = new V2TIMMessageManager(this);
    public final V2TIMConversationManager conversationManager = new V2TIMConversationManager(this);
    public final V2TIMFriendshipManager friendshipManager = new V2TIMFriendshipManager(this);
    public final V2TIMGroupManager groupManager = new V2TIMGroupManager(this);
    public final V2TIMSignalingManager signalingManager = new V2TIMSignalingManager(this);

    /**
     * Each instance joins IMServer.clients as a separate client, so one process can hold several
     * logged-in users; the SDK exposes only the getInstance object.
     */
    public V2TIMManager() {
        synchronized (IMServer.class) {
            IMServer.clients.add(this);
        }
    }

    public static synchronized V2TIMManager getInstance() {
        if (instance == null) {
            instance = new V2TIMManager();
        }
        return instance;
    }

    public static V2TIMMessageManager getMessageManager() {
        return getInstance().messageManager;
    }

    public static V2TIMConversationManager getConversationManager() {
        return getInstance().conversationManager;
    }

    public static V2TIMFriendshipManager getFriendshipManager() {
        return getInstance().friendshipManager;
    }

    public static V2TIMGroupManager getGroupManager() {
        return getInstance().groupManager;
    }

    public static V2TIMSignalingManager getSignalingManager() {
        return getInstance().signalingManager;
    }

    /**
     * context and config are ignored and nothing connects: the listener hears onConnecting and
     * onConnectSuccess at once, inside this call, and the result is always true.
     */
    public boolean initSDK(Context context, int sdkAppID, V2TIMSDKConfig config, V2TIMSDKListener listener) {
        this.sdkAppID = sdkAppID;
        if (listener != null) {
            this.sdkListener = listener;
        }
        this.initialized = true;
        if (listener != null) {
            listener.onConnecting();
            listener.onConnectSuccess();
        }
        return true;
    }

    public void unInitSDK() {
        initialized = false;
        sdkListener = null;
    }

    public void login(String userID, String userSig, V2TIMCallback callback) {
        if (!initialized) {
            if (callback != null) callback.onError(ERR_SDK_NOT_INITIALIZED, "sdk not initialized");
            return;
        }
        // userSig is only checked for being non-empty and is never verified, whereas the SDK's
        // server rejects an invalid signature.
        if (userID == null || userID.isEmpty() || userSig == null || userSig.isEmpty()) {
            if (callback != null) callback.onError(ERR_INVALID_PARAMETERS, "userID or userSig is empty");
            return;
        }
        if (loginUser != null && !loginUser.equals(userID)) {
            leaveAll();
        }
        List<V2TIMManager> others = IMServer.online(userID);
        others.remove(this);
        loginUser = userID;
        loginStatus = V2TIM_STATUS_LOGINED;
        IMServer.profile(userID);
        if (callback != null) callback.onSuccess();
        for (V2TIMManager other : others) {
            other.loginStatus = V2TIM_STATUS_LOGOUT;
            if (other.sdkListener != null) other.sdkListener.onKickedOffline();
        }
    }

    public void logout(V2TIMCallback callback) {
        leaveAll();
        loginUser = null;
        loginStatus = V2TIM_STATUS_LOGOUT;
        if (callback != null) callback.onSuccess();
    }

    private void leaveAll() {
        if (loginUser == null) {
            return;
        }
        for (IMServer.Group group : new ArrayList<>(IMServer.groups.values())) {
            if (GROUP_TYPE_AVCHATROOM.equals(group.type) && group.members.contains(loginUser) && !loginUser.equals(group.owner)) {
                quitGroup(group.id, null);
            }
        }
    }

    public String getLoginUser() {
        return loginUser;
    }

    public int getLoginStatus() {
        return loginStatus;
    }

    boolean checkLogin(Object callback) {
        if (loginStatus == V2TIM_STATUS_LOGINED) {
            return true;
        }
        if (callback instanceof V2TIMCallback) {
            ((V2TIMCallback) callback).onError(ERR_SDK_NOT_LOGGED_IN, "not logged in");
        } else if (callback instanceof V2TIMValueCallback) {
            ((V2TIMValueCallback<?>) callback).onError(ERR_SDK_NOT_LOGGED_IN, "not logged in");
        }
        return false;
    }

    public void getUsersInfo(List<String> userIDList, V2TIMValueCallback<List<V2TIMUserFullInfo>> callback) {
        if (!checkLogin(callback)) return;
        List<V2TIMUserFullInfo> list = new ArrayList<>();
        if (userIDList != null) {
            for (String id : userIDList) {
                if (id == null || id.isEmpty()) { // as the SDK refuses an invalid user id
                    if (callback != null) callback.onError(6017, "invalid userID");
                    return;
                }
                list.add(IMServer.profile(id).copy());
            }
        }
        if (callback != null) callback.onSuccess(list);
    }

    public void setSelfInfo(V2TIMUserFullInfo info, V2TIMCallback callback) {
        if (!checkLogin(callback)) return;
        V2TIMUserFullInfo me = IMServer.profile(loginUser);
        if (info.nickName != null) me.nickName = info.nickName;
        if (info.faceUrl != null) me.faceUrl = info.faceUrl;
        if (info.selfSignature != null) me.selfSignature = info.selfSignature;
        if (callback != null) callback.onSuccess();
        for (V2TIMManager c : IMServer.online(loginUser)) {
            if (c.sdkListener != null) c.sdkListener.onSelfInfoUpdated(me.copy());
        }
    }

    public void addSimpleMsgListener(V2TIMSimpleMsgListener listener) {
        if (!simpleListeners.contains(listener)) simpleListeners.add(listener);
    }

    public void removeSimpleMsgListener(V2TIMSimpleMsgListener listener) {
        simpleListeners.remove(listener);
    }

    public void addGroupListener(V2TIMGroupListener listener) {
        if (!groupListeners.contains(listener)) groupListeners.add(listener);
    }

    public void removeGroupListener(V2TIMGroupListener listener) {
        groupListeners.remove(listener);
    }

    public void setGroupListener(V2TIMGroupListener listener) {
        groupListeners.clear();
        if (listener != null) groupListeners.add(listener);
    }

    /**
     * Sending completes inside the call, so the callback fires before the message ID is returned;
     * the SDK reports the result later.
     */
    private String sendSimple(V2TIMMessage msg, String userID, String groupID, V2TIMValueCallback<V2TIMMessage> callback) {
        if (!checkLogin(callback)) return null;
        int code = IMServer.send(this, msg, userID, groupID, false);
        if (code != 0) {
            msg.status = V2TIMMessage.V2TIM_MSG_STATUS_SEND_FAIL;
            if (callback != null) callback.onError(code, "send failed");
        } else if (callback != null) {
            callback.onSuccess(msg);
        }
        return msg.msgID;
    }

    public String sendC2CTextMessage(String text, String userID, V2TIMValueCallback<V2TIMMessage> callback) {
        return sendSimple(messageManager.createTextMessage(text), userID, null, callback);
    }

    public String sendC2CCustomMessage(byte[] customData, String userID, V2TIMValueCallback<V2TIMMessage> callback) {
        return sendSimple(messageManager.createCustomMessage(customData), userID, null, callback);
    }

    /**
     * priority is ignored here and in sendGroupCustomMessage.
     */
    public String sendGroupTextMessage(String text, String groupID, int priority, V2TIMValueCallback<V2TIMMessage> callback) {
        return sendSimple(messageManager.createTextMessage(text), null, groupID, callback);
    }

    public String sendGroupCustomMessage(byte[] customData, String groupID, int priority, V2TIMValueCallback<V2TIMMessage> callback) {
        return sendSimple(messageManager.createCustomMessage(customData), null, groupID, callback);
    }

    public void createGroup(String groupType, String groupID, String groupName, V2TIMValueCallback<String> callback) {
        if (!checkLogin(callback)) return;
        if (groupID == null || groupID.isEmpty()) {
            groupID = IMServer.nextId("group-");
        }
        if (IMServer.groups.containsKey(groupID)) {
            if (callback != null) callback.onError(ERR_SVR_GROUP_GROUPID_IN_USED, "group id is in use");
            return;
        }
        IMServer.Group group = new IMServer.Group();
        group.id = groupID;
        group.type = groupType;
        group.name = groupName;
        group.owner = loginUser;
        group.members.add(loginUser);
        IMServer.groups.put(groupID, group);
        if (callback != null) callback.onSuccess(groupID);
    }

    /**
     * message is ignored and joining succeeds at once for every group type, while the SDK applies
     * each type's join rules, such as approval.
     */
    public void joinGroup(String groupID, String message, V2TIMCallback callback) {
        if (!checkLogin(callback)) return;
        IMServer.Group group = IMServer.groups.get(groupID);
        if (group == null) {
            if (callback != null) callback.onError(ERR_SVR_GROUP_NOT_FOUND, "group not found");
            return;
        }
        if (group.members.contains(loginUser)) {
            if (callback != null) callback.onError(ERR_SVR_GROUP_ALLREADY_MEMBER, "already a member");
            return;
        }
        group.members.add(loginUser);
        if (callback != null) callback.onSuccess();
        List<V2TIMGroupMemberInfo> joined = new ArrayList<>();
        joined.add(V2TIMGroupMemberInfo.of(IMServer.profile(loginUser)));
        for (V2TIMManager c : IMServer.groupClients(group)) {
            if (c == this) continue;
            for (V2TIMGroupListener l : new ArrayList<>(c.groupListeners)) {
                l.onMemberEnter(groupID, joined);
            }
        }
    }

    public void quitGroup(String groupID, V2TIMCallback callback) {
        if (!checkLogin(callback)) return;
        IMServer.Group group = IMServer.groups.get(groupID);
        if (group == null || !group.members.contains(loginUser)) {
            if (callback != null) callback.onError(ERR_SVR_GROUP_NOT_MEMBER, "not a group member");
            return;
        }
        group.members.remove(loginUser);
        if (IMServer.afterMemberExit != null) IMServer.afterMemberExit.accept(groupID, loginUser);
        if (callback != null) callback.onSuccess();
        V2TIMGroupMemberInfo left = V2TIMGroupMemberInfo.of(IMServer.profile(loginUser));
        for (V2TIMManager c : IMServer.groupClients(group)) {
            for (V2TIMGroupListener l : new ArrayList<>(c.groupListeners)) {
                l.onMemberLeave(groupID, left);
            }
        }
    }

    public void dismissGroup(String groupID, V2TIMCallback callback) {
        if (!checkLogin(callback)) return;
        IMServer.Group group = IMServer.groups.get(groupID);
        if (group == null) {
            if (callback != null) callback.onError(ERR_SVR_GROUP_NOT_FOUND, "group not found");
            return;
        }
        if (!loginUser.equals(group.owner)) {
            if (callback != null) callback.onError(ERR_SVR_GROUP_PERMISSION_DENIED, "only the owner may dismiss the group");
            return;
        }
        List<V2TIMManager> members = IMServer.groupClients(group);
        IMServer.groups.remove(groupID);
        if (callback != null) callback.onSuccess();
        V2TIMGroupMemberInfo op = V2TIMGroupMemberInfo.of(IMServer.profile(loginUser));
        for (V2TIMManager c : members) {
            if (c == this) continue;
            for (V2TIMGroupListener l : new ArrayList<>(c.groupListeners)) {
                l.onGroupDismissed(groupID, op);
            }
        }
    }

    public static void sendRESTCustomData(String groupID, byte[] data) {
        IMServer.Group group = IMServer.groups.get(groupID);
        if (group == null) return;
        for (V2TIMManager c : IMServer.groupClients(group)) {
            for (V2TIMGroupListener l : new ArrayList<>(c.groupListeners)) {
                l.onReceiveRESTCustomData(groupID, data);
            }
        }
    }
}
