/*
 * Keeps an in-memory list of room ids. A create for an id already listed fails with
 * ERR_ROOM_EXISTS, and a destroy for an id not listed fails with ERR_ROOM_NOT_FOUND; neither makes
 * a network call. getGroupInfo instead asks the IM SDK about one group and hands back its result
 * or the SDK's error.
 */
package com.tencent.liteav.trtcvoiceroom.model;

import com.tencent.imsdk.v2.V2TIMGroupInfoResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import java.util.ArrayList;
import java.util.List;

// The list of voice rooms opened from this process; a room's state is read from its IM group
public class VoiceRoomManager {
    public static final int ERR_ROOM_EXISTS = -1301;
    public static final int ERR_ROOM_NOT_FOUND = -1302;

    public interface ActionCallback {
        void onSuccess();

        void onError(int errorCode, String message);
    }

    public interface GetGroupInfoCallback {
        void onSuccess(V2TIMGroupInfoResult result);

        void onFailed(int code, String message);
    }

    private static VoiceRoomManager instance;
    private final List<Integer> roomIds = new ArrayList<>();

    public static synchronized VoiceRoomManager getInstance() {
        if (instance == null) {
            instance = new VoiceRoomManager();
        }
        return instance;
    }

    /**
     * callback may be null, in which case success and failure are both silent. E.g. calling
     * createRoom(7) twice: the first call succeeds and the second gets -1301.
     */
    public void createRoom(int roomId, ActionCallback callback) {
        if (roomIds.contains(roomId)) {
            if (callback != null) callback.onError(ERR_ROOM_EXISTS, "room already exists");
            return;
        }
        roomIds.add(roomId);
        if (callback != null) callback.onSuccess();
    }

    public void destroyRoom(int roomId, ActionCallback callback) {
        // Integer.valueOf makes this List.remove(Object), which removes the id itself; remove(int)
        // would treat roomId as a position, e.g. id 7 in a one-element list.
        if (!roomIds.remove(Integer.valueOf(roomId))) {
            if (callback != null) callback.onError(ERR_ROOM_NOT_FOUND, "room not found");
            return;
        }
        if (callback != null) callback.onSuccess();
    }

    public void getGroupInfo(String roomId, GetGroupInfoCallback callback) {
        List<String> ids = new ArrayList<>();
        ids.add(roomId);
        V2TIMManager.getGroupManager().getGroupsInfo(ids, new V2TIMValueCallback<List<V2TIMGroupInfoResult>>() {
            @Override
            public void onSuccess(List<V2TIMGroupInfoResult> results) {
                // Only one id was asked for, so the first result is the one for roomId.
                callback.onSuccess(results.get(0));
            }

            @Override
            public void onError(int code, String desc) {
                callback.onFailed(code, desc);
            }
        });
    }
}
