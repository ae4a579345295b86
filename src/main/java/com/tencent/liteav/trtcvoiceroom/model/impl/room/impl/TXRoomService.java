/*
 * Runs a voice room on top of the IM SDK through the V2TIMManager it is given. The usual call
 * order is login, then createRoom or enterRoom; both end in enter(), which loads the group info
 * and attributes, fills the room fields, and only then registers the three listeners. Seat
 * operations check the local copy and then write group attributes, but they never edit the seats
 * list themselves. The list, mySeatIndex and the per-seat delegate events are rebuilt only in
 * applyAttributes. clear() removes the listeners and resets the room fields on exit, destroy or
 * dismissal.
 */
package com.tencent.liteav.trtcvoiceroom.model.impl.room.impl;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMGroupInfoResult;
import com.tencent.imsdk.v2.V2TIMGroupListener;
import com.tencent.imsdk.v2.V2TIMGroupMemberInfo;
import com.tencent.imsdk.v2.V2TIMGroupMemberInfoResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMSDKConfig;
import com.tencent.imsdk.v2.V2TIMSendCallback;
import com.tencent.imsdk.v2.V2TIMSignalingListener;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoomDef;
import com.tencent.liteav.trtcvoiceroom.model.impl.base.TXCallback;
import com.tencent.liteav.trtcvoiceroom.model.impl.base.TXUserListCallback;
import com.tencent.liteav.trtcvoiceroom.model.impl.c_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

// The room over an IM group: seats are group attributes ("seat" + index), invitations are IM signaling, chat is group text
public class TXRoomService {
    /**
     * Local precondition failures report -1; failures from the IM SDK pass on the SDK's own code
     * and description unchanged.
     */
    public static final int CODE_ERROR = -1;
    /**
     * Seat i is stored under "seat" + i as the Gson JSON of its SeatInfo. Indexes must run from 0
     * without gaps, because applyAttributes stops reading at the first missing key.
     */
    private static final String SEAT_KEY = "seat";
    /**
     * The attribute is written as "1" or "0"; on reading, any value other than "1", including a
     * missing key, means false.
     */
    private static final String NEED_REQUEST_KEY = "needRequest";

    /**
     * Receives every room event; each callout in this class first checks that a delegate is set,
     * so events are simply dropped while it is null.
     */
    public interface Delegate {
        void onRoomDestroy(String roomId);

        void onRoomInfoChange(TRTCVoiceRoomDef.RoomInfo roomInfo);

        void onSeatInfoListChange(List<TRTCVoiceRoomDef.SeatInfo> seatInfoList);

        void onRoomAudienceEnter(TRTCVoiceRoomDef.UserInfo userInfo);

        void onRoomAudienceLeave(TRTCVoiceRoomDef.UserInfo userInfo);

        void onSeatTake(int index, TRTCVoiceRoomDef.UserInfo userInfo);

        void onSeatLeave(int index, TRTCVoiceRoomDef.UserInfo userInfo);

        void onSeatMute(int index, boolean mute);

        void onSeatClose(int index, boolean close);

        void onRoomRecvRoomTextMsg(String roomId, String message, String extra, TRTCVoiceRoomDef.UserInfo userInfo);

        void onReceiveRESTCustomData(String roomId, String data);

        void onReceiveNewInvitation(String id, String inviter, String cmd, String content);

        void onInviteeAccepted(String id, String invitee);

        void onInviteeRejected(String id, String invitee);

        void onInvitationCancelled(String id, String inviter);
    }

    private final Context context;
    private final V2TIMManager client;
    private final Gson gson = new Gson();
    private Delegate delegate;
    /**
     * Set only when login succeeds; isOwner, mySeatIndex matching and the seat checks all compare
     * against it.
     */
    private String selfUserId;
    private String roomId;
    private String ownerId;
    private String roomName;
    private String coverUrl;
    private boolean needRequest;
    /**
     * Taken from the group info once in enter; the member enter and leave events do not update it.
     */
    private int memberCount;
    /**
     * True only between a successful enter and clear; every listener goes through isCurrentRoom or
     * this flag, so late events after leaving are ignored.
     */
    private boolean inRoom;
    /**
     * -1 means this user holds no seat; applyAttributes recomputes it on every attribute map it
     * applies.
     */
    private int mySeatIndex = -1;
    /**
     * Always replaced as a whole, never changed in place (applyAttributes, clear); getters and
     * delegate callouts receive copies.
     */
    private List<TRTCVoiceRoomDef.SeatInfo> seats = new ArrayList<>();

    private final V2TIMGroupListener groupListener = new V2TIMGroupListener() {
        @Override
        public void onMemberEnter(String groupID, List<V2TIMGroupMemberInfo> memberList) {
            // Each member in the batch gets its own onRoomAudienceEnter call.
            if (!isCurrentRoom(groupID)) return;
            for (V2TIMGroupMemberInfo member : memberList) {
                if (delegate != null) delegate.onRoomAudienceEnter(toUserInfo(member.getUserID(), member.getNickName(), member.getFaceUrl()));
            }
        }

        @Override
        public void onMemberLeave(String groupID, V2TIMGroupMemberInfo member) {
            if (!isCurrentRoom(groupID)) return;
            // Only the owner's client writes the seat release, so one client frees the seats of a
            // departed member; kickSeat gets a null callback, so its result is not reported, and
            // every seat this user held is freed.
            if (isOwner()) {
                for (int i = 0; i < seats.size(); i++) {
                    if (member.getUserID().equals(seats.get(i).userId)) {
                        kickSeat(i, null);
                    }
                }
            }
            if (delegate != null) delegate.onRoomAudienceLeave(toUserInfo(member.getUserID(), member.getNickName(), member.getFaceUrl()));
        }

        @Override
        public void onGroupDismissed(String groupID, V2TIMGroupMemberInfo opUser) {
            if (!isCurrentRoom(groupID)) return;
            // State is cleared before the delegate is told, so inside onRoomDestroy isEnterRoom()
            // is already false.
            clear();
            if (delegate != null) delegate.onRoomDestroy(groupID);
        }

        @Override
        public void onGroupAttributeChanged(String groupID, Map<String, String> groupAttributeMap) {
            if (!isCurrentRoom(groupID)) return;
            // Changes seen while in the room are applied with notify=true, which produces the
            // per-seat take, leave, mute and close events as well as the full list.
            applyAttributes(groupAttributeMap, true);
        }

        @Override
        public void onReceiveRESTCustomData(String groupID, byte[] customData) {
            if (!isCurrentRoom(groupID)) return;
            // The bytes are decoded with the platform's default charset.
            if (delegate != null) delegate.onReceiveRESTCustomData(groupID, new String(customData));
        }
    };

    private final V2TIMAdvancedMsgListener messageListener = new V2TIMAdvancedMsgListener() {
        @Override
        public void onRecvNewMessage(V2TIMMessage msg) {
            // Only text messages from the current group pass; the message's cloud custom data
            // reaches the delegate as the extra string set in sendRoomTextMsg.
            if (!isCurrentRoom(msg.getGroupID()) || msg.getElemType() != V2TIMMessage.V2TIM_ELEM_TYPE_TEXT) return;
            if (delegate != null) delegate.onRoomRecvRoomTextMsg(msg.getGroupID(), msg.getTextElem().getText(), msg.getCloudCustomData(),
                    toUserInfo(msg.getSender(), msg.getNickName(), msg.getFaceUrl()));
        }
    };

    private final V2TIMSignalingListener signalingListener = new V2TIMSignalingListener() {
        @Override
        public void onReceiveNewInvitation(String inviteID, String inviter, String groupID, List<String> inviteeList, String data) {
            // The data must be a JSON object with roomId, cmd and content naming the current room,
            // or the invitation is dropped; the groupID and invitee list arguments are not used.
            JsonObject json = parse(data);
            if (json == null || !isCurrentRoom(json.get("roomId").getAsString())) return;
            if (delegate != null) delegate.onReceiveNewInvitation(inviteID, inviter, json.get("cmd").getAsString(), json.get("content").getAsString());
        }

        @Override
        public void onInviteeAccepted(String inviteID, String invitee, String data) {
            // Replies and cancellations carry no room check beyond being in some room, since their
            // data is not parsed.
            if (inRoom && delegate != null) delegate.onInviteeAccepted(inviteID, invitee);
        }

        @Override
        public void onInviteeRejected(String inviteID, String invitee, String data) {
            if (inRoom && delegate != null) delegate.onInviteeRejected(inviteID, invitee);
        }

        @Override
        public void onInvitationCancelled(String inviteID, String inviter, String data) {
            if (inRoom && delegate != null) delegate.onInvitationCancelled(inviteID, inviter);
        }
    };

    public TXRoomService(Context context, V2TIMManager client) {
        this.context = context;
        this.client = client;
    }

    public void setDelegate(Delegate delegate) {
        this.delegate = delegate;
    }

    public boolean isLogin() {
        // Both conditions are required: the SDK's logged-in status and a non-null current login
        // user.
        return client.getLoginStatus() == V2TIMManager.V2TIM_STATUS_LOGINED && client.getLoginUser() != null;
    }

    public boolean isEnterRoom() {
        return inRoom;
    }

    public boolean isOwner() {
        // False before login or outside a room, because selfUserId or ownerId is still null.
        return selfUserId != null && selfUserId.equals(ownerId);
    }

    public String getOwnerId() {
        return ownerId;
    }

    public String getRoomId() {
        return roomId;
    }

    public int getMySeatIndex() {
        return mySeatIndex;
    }

    public void setMySeatIndex(int index) {
        mySeatIndex = index;
    }

    public List<TRTCVoiceRoomDef.SeatInfo> getSeats() {
        return copySeats();
    }

    public TRTCVoiceRoomDef.RoomInfo getRoomInfo() {
        TRTCVoiceRoomDef.RoomInfo info = new TRTCVoiceRoomDef.RoomInfo();
        try {
            // The group id is a string; a non-numeric id or a null one (Integer.parseInt(null)
            // also throws NumberFormatException) gives 0, e.g. "1234" gives 1234 and "abc" gives
            // 0.
            info.roomId = Integer.parseInt(roomId);
        } catch (NumberFormatException e) {
            info.roomId = 0;
        }
        info.roomName = roomName;
        info.coverUrl = coverUrl;
        info.ownerId = ownerId;
        info.memberCount = memberCount;
        info.needRequest = needRequest;
        return info;
    }

    private boolean isCurrentRoom(String groupID) {
        // After clear both inRoom and roomId are reset, so this rejects every event.
        return inRoom && groupID != null && groupID.equals(roomId);
    }

    private JsonObject parse(String data) {
        try {
            // Gson returns null for null input and throws for JSON that is not an object; both end
            // as null here, as does an object missing roomId, cmd or content.
            JsonObject json = gson.fromJson(data, JsonObject.class);
            return json != null && json.has("roomId") && json.has("cmd") && json.has("content") ? json : null;
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static TRTCVoiceRoomDef.UserInfo toUserInfo(String userId, String name, String avatar) {
        TRTCVoiceRoomDef.UserInfo info = new TRTCVoiceRoomDef.UserInfo();
        info.userId = userId;
        info.userName = name;
        info.userAvatar = avatar;
        return info;
    }

    public void login(int sdkAppId, String userId, String userSig, TXCallback callback) {
        // Already logged in as the same user: initSDK and login are skipped and only selfUserId is
        // recorded; a different user goes through a full initSDK and login.
        if (client.getLoginStatus() == V2TIMManager.V2TIM_STATUS_LOGINED && userId != null && userId.equals(client.getLoginUser())) {
            selfUserId = userId;
            callback.onCallback(0, "login success");
            return;
        }
        // No SDK listener is registered with the initialisation.
        client.initSDK(context, sdkAppId, new V2TIMSDKConfig(), null);
        client.login(userId, userSig, new V2TIMCallback() {
            @Override
            public void onSuccess() {
                selfUserId = userId;
                callback.onCallback(0, "login success");
            }

            @Override
            public void onError(int code, String desc) {
                callback.onCallback(code, desc);
            }
        });
    }

    /**
     * Called only from enter after inRoom and roomId are set, so the first event already passes
     * isCurrentRoom.
     */
    private void listen() {
        client.addGroupListener(groupListener);
        client.messageManager.addAdvancedMsgListener(messageListener);
        client.signalingManager.addSignalingListener(signalingListener);
    }

    /**
     * Listeners go first so no further events arrive; roomName, coverUrl, needRequest, memberCount
     * and selfUserId keep their last values.
     */
    private void clear() {
        client.removeGroupListener(groupListener);
        client.messageManager.removeAdvancedMsgListener(messageListener);
        client.signalingManager.removeSignalingListener(signalingListener);
        inRoom = false;
        roomId = null;
        ownerId = null;
        mySeatIndex = -1;
        seats = new ArrayList<>();
    }

    /**
     * Example: three seats give the keys seat0, seat1 and seat2, each holding the JSON of that
     * SeatInfo.
     */
    private HashMap<String, String> seatAttributes(List<TRTCVoiceRoomDef.SeatInfo> list) {
        HashMap<String, String> map = new HashMap<>();
        for (int i = 0; i < list.size(); i++) {
            map.put(SEAT_KEY + i, gson.toJson(list.get(i)));
        }
        return map;
    }

    public void createRoom(String roomId, String roomName, String coverUrl, boolean needRequest,
                           List<TRTCVoiceRoomDef.SeatInfo> seatInfoList, boolean rejoin, TXCallback callback) {
        if (!isLogin()) {
            callback.onCallback(CODE_ERROR, "not logged in");
            return;
        }
        if (inRoom) {
            callback.onCallback(CODE_ERROR, "already in room " + this.roomId);
            return;
        }
        // The caller's roomId is used as the group id of an AVChatRoom group named roomName.
        client.createGroup(V2TIMManager.GROUP_TYPE_AVCHATROOM, roomId, roomName, new V2TIMValueCallback<String>() {
            @Override
            public void onSuccess(String groupId) {
                initRoom(groupId, roomName, coverUrl, needRequest, seatInfoList, callback);
            }

            @Override
            public void onError(int code, String desc) {
                // Only the "group id in use" error is handled further; any other create error goes
                // straight to the caller.
                if (code != V2TIMManager.ERR_SVR_GROUP_GROUPID_IN_USED) {
                    callback.onCallback(code, desc);
                    return;
                }
                List<String> ids = new ArrayList<>();
                ids.add(roomId);
                client.groupManager.getGroupsInfo(ids, new V2TIMValueCallback<List<V2TIMGroupInfoResult>>() {
                    @Override
                    public void onSuccess(List<V2TIMGroupInfoResult> results) {
                        // A single id was requested, so the first result is that group's.
                        V2TIMGroupInfoResult result = results.get(0);
                        // A group owned by someone else, or a failed lookup, reports the original
                        // create error code and text rather than the lookup's.
                        if (result.getResultCode() != 0 || !selfUserId.equals(result.getGroupInfo().getOwner())) {
                            callback.onCallback(code, desc);
                        } else if (rejoin) {
                            enter(roomId, callback);
                        } else {
                            initRoom(roomId, roomName, coverUrl, needRequest, seatInfoList, callback);
                        }
                    }

                    @Override
                    public void onError(int code2, String desc2) {
                        callback.onCallback(code2, desc2);
                    }
                });
            }
        });
    }

    private void initRoom(String groupId, String roomName, String coverUrl, boolean needRequest,
                          List<TRTCVoiceRoomDef.SeatInfo> seatInfoList, TXCallback callback) {
        com.tencent.imsdk.v2.V2TIMGroupInfo info = new com.tencent.imsdk.v2.V2TIMGroupInfo();
        info.setGroupName(roomName);
        info.setFaceUrl(coverUrl);
        // Sent without a callback, so a failure to set the name or cover is not reported and
        // initRoom continues regardless.
        client.groupManager.setGroupInfo(groupId, info, null);
        HashMap<String, String> attributes = seatAttributes(seatInfoList);
        attributes.put(NEED_REQUEST_KEY, needRequest ? "1" : "0");
        // The attributes hold seat0..seatN-1 plus needRequest as "1" or "0"; enter runs only after
        // they are written, so it reads the new seat list.
        client.groupManager.initGroupAttributes(groupId, attributes, new V2TIMCallback() {
            @Override
            public void onSuccess() {
                enter(groupId, callback);
            }

            @Override
            public void onError(int code, String desc) {
                callback.onCallback(code, desc);
            }
        });
    }

    public void enterRoom(String roomId, TXCallback callback) {
        if (!isLogin()) {
            callback.onCallback(CODE_ERROR, "not logged in");
            return;
        }
        if (inRoom) {
            callback.onCallback(CODE_ERROR, "already in room " + this.roomId);
            return;
        }
        // Joins with an empty request message; the "already a member" error counts as success, so
        // a user still in the group can enter again.
        client.joinGroup(roomId, "", new V2TIMCallback() {
            @Override
            public void onSuccess() {
                enter(roomId, callback);
            }

            @Override
            public void onError(int code, String desc) {
                if (code == V2TIMManager.ERR_SVR_GROUP_ALLREADY_MEMBER) {
                    enter(roomId, callback);
                } else {
                    callback.onCallback(code, desc);
                }
            }
        });
    }

    /**
     * Two lookups in sequence, group info then attributes; the room fields are set only when both
     * succeed, so a failure at either step leaves the service outside any room.
     */
    private void enter(String groupId, TXCallback callback) {
        List<String> ids = new ArrayList<>();
        ids.add(groupId);
        client.groupManager.getGroupsInfo(ids, new V2TIMValueCallback<List<V2TIMGroupInfoResult>>() {
            @Override
            public void onSuccess(List<V2TIMGroupInfoResult> results) {
                V2TIMGroupInfoResult result = results.get(0);
                // The call can succeed as a whole while this group's own result carries an error;
                // that code and message are reported instead.
                if (result.getResultCode() != 0) {
                    callback.onCallback(result.getResultCode(), result.getResultMessage());
                    return;
                }
                client.groupManager.getGroupAttributes(groupId, null, new V2TIMValueCallback<Map<String, String>>() {
                    @Override
                    public void onSuccess(Map<String, String> attributes) {
                        // The order is fields, then inRoom, then listeners, then applyAttributes
                        // with notify=false. Entering therefore yields one onRoomInfoChange and
                        // one full onSeatInfoListChange instead of per-seat events, and
                        // mySeatIndex is restored if this user already sits on a seat.
                        roomId = groupId;
                        ownerId = result.getGroupInfo().getOwner();
                        roomName = result.getGroupInfo().getGroupName();
                        coverUrl = result.getGroupInfo().getFaceUrl();
                        memberCount = result.getGroupInfo().getMemberCount();
                        inRoom = true;
                        listen();
                        applyAttributes(attributes, false);
                        if (delegate != null) {
                            delegate.onRoomInfoChange(getRoomInfo());
                            delegate.onSeatInfoListChange(copySeats());
                        }
                        callback.onCallback(0, "enter room success");
                    }

                    @Override
                    public void onError(int code, String desc) {
                        callback.onCallback(code, desc);
                    }
                });
            }

            @Override
            public void onError(int code, String desc) {
                callback.onCallback(code, desc);
            }
        });
    }

    public void destroyRoom(TXCallback callback) {
        // Both entry and ownership are required; isOwner alone would also be false outside a room,
        // since ownerId is then null.
        if (!inRoom || !isOwner()) {
            callback.onCallback(CODE_ERROR, "only the owner in the room may destroy it");
            return;
        }
        // The id is saved because clear nulls roomId. clear runs before dismissGroup, so this
        // client's listener is gone and its own onRoomDestroy is not delivered; local state stays
        // cleared even if the dismissal fails.
        String id = roomId;
        clear();
        client.dismissGroup(id, new V2TIMCallback() {
            @Override
            public void onSuccess() {
                callback.onCallback(0, "destroy room success");
            }

            @Override
            public void onError(int code, String desc) {
                callback.onCallback(code, desc);
            }
        });
    }

    public void exitRoom(TXCallback callback) {
        if (!inRoom) {
            callback.onCallback(CODE_ERROR, "not in a room");
            return;
        }
        String id = roomId;
        // Read before clear, which nulls ownerId and would make isOwner false.
        boolean owner = isOwner();
        clear();
        // The owner leaves only locally: success is reported without quitting, so the group and
        // its seat attributes stay as they were.
        if (owner) {
            callback.onCallback(0, "exit room success");
            return;
        }
        client.quitGroup(id, new V2TIMCallback() {
            @Override
            public void onSuccess() {
                callback.onCallback(0, "exit room success");
            }

            @Override
            public void onError(int code, String desc) {
                callback.onCallback(code, desc);
            }
        });
    }

    /**
     * Element-by-element copies, so callers and delegates can change the returned list and its
     * seats without touching the internal list.
     */
    private List<TRTCVoiceRoomDef.SeatInfo> copySeats() {
        List<TRTCVoiceRoomDef.SeatInfo> list = new ArrayList<>();
        for (TRTCVoiceRoomDef.SeatInfo s : seats) {
            list.add(copy(s));
        }
        return list;
    }

    /**
     * Only status, mute and userId are carried over to the copy.
     */
    private static TRTCVoiceRoomDef.SeatInfo copy(TRTCVoiceRoomDef.SeatInfo s) {
        TRTCVoiceRoomDef.SeatInfo c = new TRTCVoiceRoomDef.SeatInfo();
        c.status = s.status;
        c.mute = s.mute;
        c.userId = s.userId;
        return c;
    }

    private void applyAttributes(Map<String, String> attributes, boolean notify) {
        String request = attributes.get(NEED_REQUEST_KEY);
        // Example: "1" gives true; "0", "true" or a missing key give false.
        needRequest = "1".equals(request);
        List<TRTCVoiceRoomDef.SeatInfo> next = new ArrayList<>();
        // Reads seat0, seat1, … until the first missing key, e.g. keys seat0, seat1 and seat3 give
        // a two-seat list; a key whose JSON parses to null becomes a default SeatInfo.
        for (int i = 0; attributes.containsKey(SEAT_KEY + i); i++) {
            TRTCVoiceRoomDef.SeatInfo s = gson.fromJson(attributes.get(SEAT_KEY + i), TRTCVoiceRoomDef.SeatInfo.class);
            next.add(s != null ? s : new TRTCVoiceRoomDef.SeatInfo());
        }
        List<TRTCVoiceRoomDef.SeatInfo> old = seats;
        seats = next;
        // Matching is by userId, whatever the status; if this user appears on several seats, the
        // highest index wins.
        mySeatIndex = -1;
        for (int i = 0; i < next.size(); i++) {
            if (selfUserId != null && selfUserId.equals(next.get(i).userId)) mySeatIndex = i;
        }
        // With notify=false (entering) or no delegate, the new state is stored silently.
        if (!notify || delegate == null) {
            return;
        }
        delegate.onSeatInfoListChange(copySeats());
        // Only indexes in the new list are compared; seats that disappear raise no events, and an
        // index new to the list is compared against a default SeatInfo.
        for (int i = 0; i < next.size(); i++) {
            TRTCVoiceRoomDef.SeatInfo before = i < old.size() ? old.get(i) : new TRTCVoiceRoomDef.SeatInfo();
            TRTCVoiceRoomDef.SeatInfo now = next.get(i);
            // A seat counts as occupied only with STATUS_USED. Example: seat 2 going from USED by
            // "a" to USED by "b" gives a leave lookup for "a" (action 2) and then a take lookup
            // for "b" (action 1); going from USED by "a" to CLOSE gives a leave for "a" and
            // onSeatClose(2, true).
            String was = before.status == TRTCVoiceRoomDef.SeatInfo.STATUS_USED ? before.userId : null;
            String is = now.status == TRTCVoiceRoomDef.SeatInfo.STATUS_USED ? now.userId : null;
            if (was != null && !was.equals(is)) {
                userInfo(was, 2, i);
            }
            if (is != null && !is.equals(was)) {
                userInfo(is, 1, i);
            }
            // The mute flag is compared whatever the status, so muting an empty or closed seat is
            // reported too.
            if (before.mute != now.mute) {
                delegate.onSeatMute(i, now.mute);
            }
            boolean closedBefore = before.status == TRTCVoiceRoomDef.SeatInfo.STATUS_CLOSE;
            boolean closedNow = now.status == TRTCVoiceRoomDef.SeatInfo.STATUS_CLOSE;
            if (closedBefore != closedNow) {
                delegate.onSeatClose(i, closedNow);
            }
        }
    }

    /**
     * The event waits on a profile lookup: the action, this service and the seat index, as a
     * string, go to a c_2 instance, which serves as the lookup callback.
     */
    private void userInfo(String userId, int action, int index) {
        List<String> ids = new ArrayList<>();
        ids.add(userId);
        getUserInfo(ids, new c_2(action, this, String.valueOf(index)));
    }

    /**
     * Action 0 raises onRoomAudienceEnter, using c as the userId when the profile has none. Action
     * 1 raises onSeatTake and any other action raises onSeatLeave, both with Integer.parseInt(c)
     * as the seat. A failed or empty lookup still fires the event, with an empty UserInfo;
     * userInfo in this class passes only actions 1 and 2.
     */
    public static void onUserInfoResult(TXRoomService service, int action, String c, int code, String msg, List userList) {
        if (service.delegate == null) {
            return;
        }
        TRTCVoiceRoomDef.UserInfo user;
        if (code == 0 && userList != null && !userList.isEmpty()) {
            user = (TRTCVoiceRoomDef.UserInfo) userList.get(0);
        } else {
            user = new TRTCVoiceRoomDef.UserInfo();
        }
        switch (action) {
            case 0:
                if (user.userId == null) user.userId = c;
                service.delegate.onRoomAudienceEnter(user);
                break;
            case 1:
                service.delegate.onSeatTake(Integer.parseInt(c), user);
                break;
            default:
                service.delegate.onSeatLeave(Integer.parseInt(c), user);
                break;
        }
    }

    /**
     * Users come back in the order the SDK returns them; on any failure the callback receives an
     * empty list, never null.
     */
    public void getUserInfo(List<String> userIds, TXUserListCallback callback) {
        if (!isLogin()) {
            callback.onCallback(CODE_ERROR, "not logged in", new ArrayList<>());
            return;
        }
        client.getUsersInfo(userIds, new V2TIMValueCallback<List<V2TIMUserFullInfo>>() {
            @Override
            public void onSuccess(List<V2TIMUserFullInfo> infos) {
                List<TRTCVoiceRoomDef.UserInfo> list = new ArrayList<>();
                for (V2TIMUserFullInfo info : infos) {
                    list.add(toUserInfo(info.getUserID(), info.getNickName(), info.getFaceUrl()));
                }
                callback.onCallback(0, "success", list);
            }

            @Override
            public void onError(int code, String desc) {
                callback.onCallback(code, desc, new ArrayList<>());
            }
        });
    }

    public void getAudienceList(TXUserListCallback callback) {
        if (!inRoom) {
            callback.onCallback(CODE_ERROR, "not in a room", new ArrayList<>());
            return;
        }
        // A single member-list request is made, and only the members in that one result are
        // converted; no further pages are fetched.
        client.groupManager.getGroupMemberList(roomId, 0, 0, new V2TIMValueCallback<V2TIMGroupMemberInfoResult>() {
            @Override
            public void onSuccess(V2TIMGroupMemberInfoResult result) {
                List<TRTCVoiceRoomDef.UserInfo> list = new ArrayList<>();
                for (V2TIMGroupMemberInfo m : result.getMemberInfoList()) {
                    list.add(toUserInfo(m.getUserID(), m.getNickName(), m.getFaceUrl()));
                }
                callback.onCallback(0, "success", list);
            }

            @Override
            public void onError(int code, String desc) {
                callback.onCallback(code, desc, new ArrayList<>());
            }
        });
    }

    private boolean checkSeat(int index, TXCallback callback) {
        if (!inRoom) {
            callback.onCallback(CODE_ERROR, "not in a room");
            return false;
        }
        // Valid indexes run from 0 to seats.size() - 1, e.g. with 8 seats, 8 and -1 are both
        // rejected.
        if (index < 0 || index >= seats.size()) {
            callback.onCallback(CODE_ERROR, "seat index out of range");
            return false;
        }
        return true;
    }

    /**
     * Writes only the keys of the changed seats, as JSON under "seat" + index; the local list
     * changes later through applyAttributes. A null callback is allowed and means no report.
     */
    private void setSeats(Map<Integer, TRTCVoiceRoomDef.SeatInfo> changed, TXCallback callback) {
        HashMap<String, String> map = new HashMap<>();
        for (Map.Entry<Integer, TRTCVoiceRoomDef.SeatInfo> e : changed.entrySet()) {
            map.put(SEAT_KEY + e.getKey(), gson.toJson(e.getValue()));
        }
        client.groupManager.setGroupAttributes(roomId, map, new V2TIMCallback() {
            @Override
            public void onSuccess() {
                if (callback != null) callback.onCallback(0, "success");
            }

            @Override
            public void onError(int code, String desc) {
                if (callback != null) callback.onCallback(code, desc);
            }
        });
    }

    private static TRTCVoiceRoomDef.SeatInfo seat(int status, boolean mute, String userId) {
        TRTCVoiceRoomDef.SeatInfo s = new TRTCVoiceRoomDef.SeatInfo();
        s.status = status;
        s.mute = mute;
        s.userId = userId;
        return s;
    }

    public void takeSeat(int index, TXCallback callback) {
        if (!checkSeat(index, callback)) return;
        TRTCVoiceRoomDef.SeatInfo s = seats.get(index);
        // A closed seat and a used seat get different messages; only STATUS_UNUSED passes.
        if (s.status != TRTCVoiceRoomDef.SeatInfo.STATUS_UNUSED) {
            callback.onCallback(CODE_ERROR, s.status == TRTCVoiceRoomDef.SeatInfo.STATUS_CLOSE ? "seat is closed" : "seat is taken");
            return;
        }
        // The user may hold only one seat, judged by the local mySeatIndex.
        if (mySeatIndex >= 0) {
            callback.onCallback(CODE_ERROR, "already on seat " + mySeatIndex);
            return;
        }
        Map<Integer, TRTCVoiceRoomDef.SeatInfo> changed = new HashMap<>();
        // The seat keeps its mute flag and becomes used by this user.
        changed.put(index, seat(TRTCVoiceRoomDef.SeatInfo.STATUS_USED, s.mute, selfUserId));
        setSeats(changed, callback);
    }

    public void leaveSeat(TXCallback callback) {
        if (!inRoom) {
            callback.onCallback(CODE_ERROR, "not in a room");
            return;
        }
        int index = mySeatIndex;
        // setMySeatIndex can store any value, so the index is checked against the list and must
        // still hold this user before the seat is released.
        if (index < 0 || index >= seats.size() || !selfUserId.equals(seats.get(index).userId)) {
            callback.onCallback(CODE_ERROR, "not on a seat");
            return;
        }
        Map<Integer, TRTCVoiceRoomDef.SeatInfo> changed = new HashMap<>();
        // The released seat becomes unused with no user but keeps its mute flag.
        changed.put(index, seat(TRTCVoiceRoomDef.SeatInfo.STATUS_UNUSED, seats.get(index).mute, null));
        // Once the seat is given up this client is on none, before the group tells its members (moveSeat takes the next one at once).
        setSeats(changed, (code, msg) -> {
            if (code == 0) mySeatIndex = -1;
            if (callback != null) callback.onCallback(code, msg);
        });
    }

    public void pickSeat(int index, String userId, TXCallback callback) {
        if (!checkSeat(index, callback)) return;
        if (!isOwner()) {
            callback.onCallback(CODE_ERROR, "only the owner may pick a seat");
            return;
        }
        TRTCVoiceRoomDef.SeatInfo s = seats.get(index);
        if (s.status != TRTCVoiceRoomDef.SeatInfo.STATUS_UNUSED) {
            callback.onCallback(CODE_ERROR, "seat is not free");
            return;
        }
        // Any seat naming userId counts, whatever its status, so a user cannot be placed twice.
        for (TRTCVoiceRoomDef.SeatInfo other : seats) {
            if (userId.equals(other.userId)) {
                callback.onCallback(CODE_ERROR, "user is on a seat");
                return;
            }
        }
        Map<Integer, TRTCVoiceRoomDef.SeatInfo> changed = new HashMap<>();
        changed.put(index, seat(TRTCVoiceRoomDef.SeatInfo.STATUS_USED, s.mute, userId));
        setSeats(changed, callback);
    }

    public void kickSeat(int index, TXCallback callback) {
        // A no-op callback stands in for the precondition failures when called without one, as
        // onMemberLeave does; setSeats still receives the original, possibly null, callback.
        TXCallback cb = callback != null ? callback : (code, msg) -> { };
        if (!checkSeat(index, cb)) return;
        if (!isOwner()) {
            cb.onCallback(CODE_ERROR, "only the owner may kick a seat");
            return;
        }
        TRTCVoiceRoomDef.SeatInfo s = seats.get(index);
        Map<Integer, TRTCVoiceRoomDef.SeatInfo> changed = new HashMap<>();
        // A closed seat stays closed and any other seat becomes unused; the user is removed and
        // mute is kept, e.g. USED by "a" and muted becomes UNUSED, no user, muted.
        changed.put(index, seat(s.status == TRTCVoiceRoomDef.SeatInfo.STATUS_CLOSE ? s.status : TRTCVoiceRoomDef.SeatInfo.STATUS_UNUSED, s.mute, null));
        setSeats(changed, callback);
    }

    public void muteSeat(int index, boolean mute, TXCallback callback) {
        if (!checkSeat(index, callback)) return;
        if (!isOwner()) {
            callback.onCallback(CODE_ERROR, "only the owner may mute a seat");
            return;
        }
        TRTCVoiceRoomDef.SeatInfo s = seats.get(index);
        Map<Integer, TRTCVoiceRoomDef.SeatInfo> changed = new HashMap<>();
        // Only the mute flag changes; status and occupant stay as they were.
        changed.put(index, seat(s.status, mute, s.userId));
        setSeats(changed, callback);
    }

    public void closeSeat(int index, boolean close, TXCallback callback) {
        if (!checkSeat(index, callback)) return;
        if (!isOwner()) {
            callback.onCallback(CODE_ERROR, "only the owner may close a seat");
            return;
        }
        TRTCVoiceRoomDef.SeatInfo s = seats.get(index);
        Map<Integer, TRTCVoiceRoomDef.SeatInfo> changed = new HashMap<>();
        // Both branches clear the user, so closing an occupied seat removes its occupant, and
        // close=false turns any seat into an unused one, including one that was in use.
        changed.put(index, close ? seat(TRTCVoiceRoomDef.SeatInfo.STATUS_CLOSE, s.mute, null)
                : seat(TRTCVoiceRoomDef.SeatInfo.STATUS_UNUSED, s.mute, null));
        setSeats(changed, callback);
    }

    public void sendRoomTextMsg(String message, String extra, TXCallback callback) {
        if (!inRoom) {
            callback.onCallback(CODE_ERROR, "not in a room");
            return;
        }
        V2TIMMessage msg = client.messageManager.createTextMessage(message);
        // The extra string travels as cloud custom data; messageListener hands it back to
        // receivers as the extra argument.
        msg.setCloudCustomData(extra);
        // Sent to group roomId with no single receiver, normal priority and no offline push info.
        client.messageManager.sendMessage(msg, null, roomId, V2TIMMessage.V2TIM_PRIORITY_NORMAL, false, null, new V2TIMSendCallback<V2TIMMessage>() {
            @Override
            public void onProgress(int progress) {
            }

            @Override
            public void onSuccess(V2TIMMessage sent) {
                callback.onCallback(0, "send success");
            }

            @Override
            public void onError(int code, String desc) {
                callback.onCallback(code, desc);
            }
        });
    }

    public String sendInvitation(String cmd, String userId, String content, TXCallback callback) {
        if (!inRoom) {
            callback.onCallback(CODE_ERROR, "not in a room");
            return null;
        }
        JsonObject json = new JsonObject();
        json.addProperty("roomId", roomId);
        json.addProperty("cmd", cmd);
        json.addProperty("content", content);
        // The payload has exactly the three keys that the receiving parse requires; the return
        // value is the invite id from the SDK, or null when not in a room.
        return client.signalingManager.invite(userId, json.toString(), true, null, 0, toIM(callback));
    }

    public void acceptInvitation(String id, TXCallback callback) {
        // No room check is made; the answer goes to the SDK for this invite id whatever the
        // current room state.
        client.signalingManager.accept(id, null, toIM(callback));
    }

    public void rejectInvitation(String id, TXCallback callback) {
        client.signalingManager.reject(id, null, toIM(callback));
    }

    /**
     * Adapts an SDK callback to TXCallback: success becomes code 0 with "success", and errors pass
     * through unchanged.
     */
    private static V2TIMCallback toIM(TXCallback callback) {
        return new V2TIMCallback() {
            @Override
            public void onSuccess() {
                callback.onCallback(0, "success");
            }

            @Override
            public void onError(int code, String desc) {
                callback.onCallback(code, desc);
            }
        };
    }
}
