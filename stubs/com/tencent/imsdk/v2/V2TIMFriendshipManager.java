// Replaces Tencent IM's V2TIMFriendshipManager: the black list of one client of the in-process IM service.
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class V2TIMFriendshipManager {
    final V2TIMManager client;

    V2TIMFriendshipManager(V2TIMManager client) {
        this.client = client;
    }

    public void getBlackList(V2TIMValueCallback<List<V2TIMFriendInfo>> callback) {
        if (!client.checkLogin(callback)) return;
        List<V2TIMFriendInfo> list = new ArrayList<>();
        for (String id : IMServer.blackList(client.loginUser)) list.add(new V2TIMFriendInfo(id));
        if (callback != null) callback.onSuccess(list);
    }

    public void addToBlackList(List<String> userIDList, V2TIMValueCallback<List<V2TIMFriendOperationResult>> callback) {
        change(userIDList, true, callback);
    }

    public void deleteFromBlackList(List<String> userIDList, V2TIMValueCallback<List<V2TIMFriendOperationResult>> callback) {
        change(userIDList, false, callback);
    }

    private void change(List<String> userIDList, boolean add, V2TIMValueCallback<List<V2TIMFriendOperationResult>> callback) {
        if (!client.checkLogin(callback)) return;
        if (userIDList == null || userIDList.isEmpty()) {
            if (callback != null) callback.onError(V2TIMManager.ERR_INVALID_PARAMETERS, "userIDList is empty");
            return;
        }
        Set<String> set = IMServer.blackList(client.loginUser);
        List<V2TIMFriendOperationResult> results = new ArrayList<>();
        for (String id : userIDList) {
            if (add) set.add(id);
            else set.remove(id);
            results.add(new V2TIMFriendOperationResult(id, 0, ""));
        }
        // The callback runs before this method returns, unlike the SDK, which answers only after
        // its server has applied the change.
        if (callback != null) callback.onSuccess(results);
    }
}
