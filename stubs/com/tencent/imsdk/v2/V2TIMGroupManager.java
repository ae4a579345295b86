// Replaces Tencent IM's V2TIMGroupManager: group profiles, members and attributes of the in-process IM service.
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class V2TIMGroupManager {
    public static final int V2TIM_GROUP_MEMBER_FILTER_ALL = 0;

    final V2TIMManager client;

    V2TIMGroupManager(V2TIMManager client) {
        this.client = client;
    }

    public void getGroupsInfo(List<String> groupIDList, V2TIMValueCallback<List<V2TIMGroupInfoResult>> callback) {
        if (!client.checkLogin(callback)) return;
        List<V2TIMGroupInfoResult> list = new ArrayList<>();
        if (groupIDList != null) {
            for (String id : groupIDList) {
                IMServer.Group g = IMServer.groups.get(id);
                if (g == null) {
                    list.add(new V2TIMGroupInfoResult(V2TIMManager.ERR_SVR_GROUP_NOT_FOUND, "group not found", null));
                    continue;
                }
                V2TIMGroupInfo info = new V2TIMGroupInfo();
                info.groupID = g.id;
                info.groupType = g.type;
                info.groupName = g.name;
                info.faceUrl = g.faceUrl;
                info.introduction = g.introduction;
                info.notification = g.notification;
                info.owner = g.owner;
                info.memberCount = g.members.size();
                list.add(new V2TIMGroupInfoResult(0, "", info));
            }
        }
        if (callback != null) callback.onSuccess(list);
    }

    public void setGroupInfo(String groupID, V2TIMGroupInfo info, V2TIMCallback callback) {
        if (!client.checkLogin(callback)) return;
        // Any logged-in user, member or not, may change any group's profile here, while the SDK's
        // server checks the caller's rights for the group type.
        IMServer.Group g = IMServer.groups.get(groupID);
        if (g == null) {
            if (callback != null) callback.onError(V2TIMManager.ERR_SVR_GROUP_NOT_FOUND, "group not found");
            return;
        }
        if (info.groupName != null) g.name = info.groupName;
        if (info.faceUrl != null) g.faceUrl = info.faceUrl;
        if (info.introduction != null) g.introduction = info.introduction;
        if (info.notification != null) g.notification = info.notification;
        if (callback != null) callback.onSuccess();
    }

    /**
     * filter and nextSeq are ignored: every member comes back in one page with nextSeq 0, where
     * the SDK filters by member role and pages through large groups.
     */
    public void getGroupMemberList(String groupID, int filter, long nextSeq, V2TIMValueCallback<V2TIMGroupMemberInfoResult> callback) {
        if (!client.checkLogin(callback)) return;
        IMServer.Group g = IMServer.groups.get(groupID);
        if (g == null) {
            if (callback != null) callback.onError(V2TIMManager.ERR_SVR_GROUP_NOT_FOUND, "group not found");
            return;
        }
        List<V2TIMGroupMemberInfo> list = new ArrayList<>();
        for (String m : g.members) list.add(V2TIMGroupMemberInfo.of(IMServer.profile(m)));
        if (callback != null) callback.onSuccess(new V2TIMGroupMemberInfoResult(list, 0));
    }

    public void initGroupAttributes(String groupID, HashMap<String, String> attributes, V2TIMCallback callback) {
        changeAttributes(groupID, attributes, true, callback);
    }

    public void setGroupAttributes(String groupID, HashMap<String, String> attributes, V2TIMCallback callback) {
        changeAttributes(groupID, attributes, false, callback);
    }

    private void changeAttributes(String groupID, Map<String, String> attributes, boolean replace, V2TIMCallback callback) {
        if (!client.checkLogin(callback)) return;
        IMServer.Group g = IMServer.groups.get(groupID);
        if (g == null) {
            if (callback != null) callback.onError(V2TIMManager.ERR_SVR_GROUP_NOT_FOUND, "group not found");
            return;
        }
        if (!g.members.contains(client.loginUser)) {
            if (callback != null) callback.onError(V2TIMManager.ERR_SVR_GROUP_NOT_MEMBER, "not a group member");
            return;
        }
        if (replace) g.attributes.clear();
        if (attributes != null) g.attributes.putAll(attributes);
        if (callback != null) callback.onSuccess();
        for (V2TIMManager c : IMServer.groupClients(g)) {
            for (V2TIMGroupListener l : new ArrayList<>(c.groupListeners)) {
                l.onGroupAttributeChanged(groupID, new HashMap<>(g.attributes));
            }
        }
    }

    public void getGroupAttributes(String groupID, List<String> keys, V2TIMValueCallback<Map<String, String>> callback) {
        if (!client.checkLogin(callback)) return;
        IMServer.Group g = IMServer.groups.get(groupID);
        if (g == null) {
            if (callback != null) callback.onError(V2TIMManager.ERR_SVR_GROUP_NOT_FOUND, "group not found");
            return;
        }
        Map<String, String> map = new HashMap<>();
        for (Map.Entry<String, String> e : g.attributes.entrySet()) {
            if (keys == null || keys.isEmpty() || keys.contains(e.getKey())) map.put(e.getKey(), e.getValue());
        }
        if (callback != null) callback.onSuccess(map);
    }
}
