/*
 * Implements the voice room API by pairing an IM room service, which holds the group, seats,
 * members, messages and invitations, with a TRTC service that carries the audio. Each public call
 * checks its preconditions (logged in, in a room, seat index in range), then forwards to one or
 * both services. Results and events mostly return through run, so they reach the app on the main
 * thread. Entering a room takes two steps, the IM group and then the audio room, and the group is
 * left again if the audio step fails. Taking a seat switches the own user to anchor; leaving a
 * seat switches them back to audience.
 */
package com.tencent.liteav.trtcvoiceroom.model.impl;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.liteav.audio.TXAudioEffectManager;
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoom;
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoomCallback;
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoomDef;
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoomDelegate;
import com.tencent.liteav.trtcvoiceroom.model.impl.base.TXCallback;
import com.tencent.liteav.trtcvoiceroom.model.impl.room.impl.TXRoomService;
import com.tencent.liteav.trtcvoiceroom.model.impl.trtc.VoiceRoomTRTCService;
import com.tencent.trtc.TRTCCloud;
import com.tencent.trtc.TRTCCloudDef;

import java.util.ArrayList;
import java.util.List;

// The voice room: seats, members and chat over the IM group (TXRoomService), audio over TRTC (VoiceRoomTRTCService)
public class TRTCLantaRenImpl extends TRTCVoiceRoom implements TXRoomService.Delegate, VoiceRoomTRTCService.Delegate {
    /**
     * run posts to this main-looper handler, so delegate calls and results land on the main
     * thread.
     */
    final Handler delegateHandler = new Handler(Looper.getMainLooper());
    /**
     * Both services are built in the constructor with this object as their delegate, so their
     * events come back through the overrides at the end of the class.
     */
    final TXRoomService roomService;
    final VoiceRoomTRTCService trtcService;
    /**
     * Can be null at any time, since destroy clears it. Every delegate call in this class checks
     * for null first, so events that arrive with no delegate set are dropped.
     */
    TRTCVoiceRoomDelegate delegate;
    /**
     * Set only when a login reports code 0. Until then, createRoom and enterRoom refuse with "not
     * logged in".
     */
    boolean loggedIn;
    int sdkAppId;
    /**
     * sdkAppId and userSig are stored as soon as login is called, but userId only after login
     * succeeds. All three are reused when the audio room is entered.
     */
    String userId;
    String userSig;
    /**
     * Written by createRoom and enterRoom before the IM step, and read later when the audio room
     * is entered. A second create or enter that starts before the first finishes overwrites what
     * the first will use.
     */
    int roomId;
    String privateMapKey;

    public TRTCLantaRenImpl(Context context) {
        this(context, V2TIMManager.getInstance(), TRTCCloud.sharedInstance(context));
    }

    /**
     * Takes the IM manager and the TRTC cloud as arguments; the one-argument constructor passes
     * the SDKs' shared instances.
     */
    public TRTCLantaRenImpl(Context context, V2TIMManager im, TRTCCloud cloud) {
        roomService = new TXRoomService(context, im);
        roomService.setDelegate(this);
        trtcService = new VoiceRoomTRTCService(cloud);
        trtcService.setDelegate(this);
    }

    /**
     * Runs r at once when already on the main thread, otherwise posts it. On the main thread a
     * reported result therefore reaches the callback before the calling method returns; from
     * another thread it arrives later.
     */
    void run(Runnable r) {
        if (Looper.myLooper() == delegateHandler.getLooper()) {
            r.run();
        } else {
            delegateHandler.post(r);
        }
    }

    /**
     * Returns false for a null id, and before any successful login, while userId is still null.
     */
    boolean isSelf(String id) {
        return id != null && id.equals(userId);
    }

    /**
     * Exits the room with no callback and then drops the delegate, so later events find no
     * delegate and are dropped.
     */
    public void destroy() {
        if (roomService.isEnterRoom()) {
            exitRoom(null);
        }
        delegate = null;
    }

    @Override
    public void setDelegate(TRTCVoiceRoomDelegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public void login(int sdkAppId, String userId, String userSig, TRTCVoiceRoomCallback.ActionCallback callback) {
        this.sdkAppId = sdkAppId;
        this.userSig = userSig;
        // userId is captured by the lambda and stored by onLoginOrMessageResult only when the
        // login code is 0.
        roomService.login(sdkAppId, userId, userSig, (code, msg) -> onLoginOrMessageResult(this, "login", userId, callback, code, msg));
    }

    @Override
    public void createRoom(int roomId, TRTCVoiceRoomDef.RoomParam roomParam, String privateMapKey, boolean rejoin,
                           TRTCVoiceRoomCallback.ActionCallback callback) {
        // The refusal is reported through the callback, not thrown.
        if (!loggedIn) {
            run(new PreconditionFailure(0, callback));
            return;
        }
        this.roomId = roomId;
        this.privateMapKey = privateMapKey;
        // A given seatInfoList is used as it is, and seatCount is then ignored. Without a list,
        // seatCount fresh seats are made, e.g. seatCount 8 gives 8 unused, unmuted, empty seats.
        List<TRTCVoiceRoomDef.SeatInfo> seats = roomParam.seatInfoList;
        if (seats == null) {
            seats = new ArrayList<>();
            for (int i = 0; i < roomParam.seatCount; i++) {
                seats.add(new TRTCVoiceRoomDef.SeatInfo());
            }
        }
        // The IM service gets the room id as a decimal string, e.g. 1001 becomes "1001".
        roomService.createRoom(String.valueOf(roomId), roomParam.roomName, roomParam.coverUrl, roomParam.needRequest, seats, rejoin,
                new d(this, callback, 0));
    }

    @Override
    public void destroyRoom(TRTCVoiceRoomCallback.ActionCallback callback) {
        run(new h(this, 0, callback));
    }

    @Override
    public void enterRoom(int roomId, String privateMapKey, TRTCVoiceRoomCallback.ActionCallback callback) {
        if (!loggedIn) {
            run(new PreconditionFailure(0, callback));
            return;
        }
        this.roomId = roomId;
        this.privateMapKey = privateMapKey;
        roomService.enterRoom(String.valueOf(roomId), new EnterRoomCallback(this, callback));
    }

    @Override
    public void exitRoom(TRTCVoiceRoomCallback.ActionCallback callback) {
        run(new h(this, 1, callback));
    }

    @Override
    public void setRoomList() {
        // Does nothing when not in a room. Otherwise pushes the current room info and seat list to
        // the delegate, as if both had just changed.
        if (!roomService.isEnterRoom()) {
            return;
        }
        TRTCVoiceRoomDef.RoomInfo info = roomService.getRoomInfo();
        run(() -> {
            if (delegate != null) delegate.onRoomInfoChange(info);
        });
        List<TRTCVoiceRoomDef.SeatInfo> seats = roomService.getSeats();
        // The seat list is copied before the task is queued, so a later change in the room service
        // does not alter what the delegate receives.
        run(new a_2(this, new ArrayList(seats), seats.size()));
    }

    @Override
    public void getUserInfoList(List<String> userIdList, TRTCVoiceRoomCallback.UserListCallback callback) {
        // A null id list asks for the room's audience, and any other list asks for those users.
        // Both results are delivered again on the main thread.
        if (userIdList == null) {
            roomService.getAudienceList((code, msg, list) -> run(() -> callback.onCallback(code, msg, list)));
        } else {
            roomService.getUserInfo(userIdList, (code, msg, list) -> run(() -> callback.onCallback(code, msg, list)));
        }
    }

    /**
     * Reports a failure and returns false when not in a room, or when seatIndex is outside 0 to
     * seat count minus 1; e.g. with 8 seats, index 8 or -1 gives "seat index out of range". The
     * not-in-room check comes first, so it wins when both conditions hold.
     */
    boolean seatInRange(int seatIndex, TRTCVoiceRoomCallback.ActionCallback callback) {
        if (!roomService.isEnterRoom()) {
            run(new PreconditionFailure(1, callback));
            return false;
        }
        if (seatIndex < 0 || seatIndex >= roomService.getSeats().size()) {
            run(new PreconditionFailure(2, callback));
            return false;
        }
        return true;
    }

    @Override
    public void enterSeat(int seatIndex, TRTCVoiceRoomCallback.ActionCallback callback) {
        run(new a_2(this, seatIndex, callback, 0));
    }

    @Override
    public void moveSeat(int seatIndex, TRTCVoiceRoomCallback.ActionCallback callback) {
        // The target seat is checked before the current seat is left, so an out-of-range target
        // fails without giving up the seat already held.
        if (seatInRange(seatIndex, callback)) {
            leaveSeat(new c_2(seatIndex, this, callback));
        }
    }

    @Override
    public void leaveSeat(TRTCVoiceRoomCallback.ActionCallback callback) {
        run(new h(this, 2, callback));
    }

    @Override
    public void setIndex(int seatIndex) {
        // Only records the index in the room service. doExitRoom reads it back to decide whether
        // to leave a seat before exiting.
        roomService.setMySeatIndex(seatIndex);
    }

    @Override
    public void pickSeat(int seatIndex, String userId, TRTCVoiceRoomCallback.ActionCallback callback) {
        if (seatInRange(seatIndex, callback)) {
            roomService.pickSeat(seatIndex, userId, new d(this, callback, 4));
        }
    }

    @Override
    public void kickSeat(int seatIndex, TRTCVoiceRoomCallback.ActionCallback callback) {
        run(new a_2(this, seatIndex, callback, 1));
    }

    @Override
    public void muteSeat(int seatIndex, boolean isMute, TRTCVoiceRoomCallback.ActionCallback callback) {
        if (seatInRange(seatIndex, callback)) {
            roomService.muteSeat(seatIndex, isMute, new d(this, callback, 4));
        }
    }

    @Override
    public void closeSeat(int seatIndex, boolean isClose, TRTCVoiceRoomCallback.ActionCallback callback) {
        if (seatInRange(seatIndex, callback)) {
            roomService.closeSeat(seatIndex, isClose, new d(this, callback, 4));
        }
    }

    @Override
    public void startMicrophone() {
        trtcService.startMicrophone();
    }

    @Override
    public void stopMicrophone() {
        trtcService.stopMicrophone();
    }

    @Override
    public void setAudioQuality(int quality) {
        trtcService.setAudioQuality(quality);
    }

    @Override
    public void muteLocalAudio(boolean mute) {
        trtcService.muteLocalAudio(mute);
    }

    @Override
    public void muteRemoteAudio(String userId, boolean mute) {
        // The other audio calls reach the TRTC service on the caller's thread, but this one is
        // queued through run.
        run(() -> doMuteRemoteAudio(this, userId, mute));
    }

    @Override
    public TXAudioEffectManager getAudioEffectManager() {
        return trtcService.getAudioEffectManager();
    }

    @Override
    public void sendRoomTextMsg(String message, TRTCVoiceRoomCallback.ActionCallback callback) {
        // Sends with a null extra. When such a message arrives with a null extra,
        // onRoomRecvRoomTextMsg hands it to onRecvRoomTextMsg instead of onNewMessage.
        sendRoomTextMsg(message, null, callback);
    }

    @Override
    public void sendRoomTextMsg(String message, String extra, TRTCVoiceRoomCallback.ActionCallback callback) {
        roomService.sendRoomTextMsg(message, extra, (code, msg) -> onLoginOrMessageResult(this, "message", null, callback, code, msg));
    }

    @Override
    public String sendInvitation(String cmd, String userId, String content, TRTCVoiceRoomCallback.ActionCallback callback) {
        // Returns the id the room service gives the invitation. The invitee's id is passed on with
        // the result, but only login makes use of its id.
        return roomService.sendInvitation(cmd, userId, content, (code, msg) -> onLoginOrMessageResult(this, "invite", userId, callback, code, msg));
    }

    @Override
    public void acceptInvitation(String id, TRTCVoiceRoomCallback.ActionCallback callback) {
        roomService.acceptInvitation(id, (code, msg) -> onLoginOrMessageResult(this, "accept", id, callback, code, msg));
    }

    @Override
    public void rejectInvitation(String id, TRTCVoiceRoomCallback.ActionCallback callback) {
        roomService.rejectInvitation(id, (code, msg) -> onLoginOrMessageResult(this, "reject", id, callback, code, msg));
    }


    /**
     * Room and range are checked when this runs, against the seat list at that moment, and only
     * then is the seat taken.
     */
    public static void doEnterSeat(TRTCLantaRenImpl impl, int seatIndex, TRTCVoiceRoomCallback.ActionCallback callback) {
        if (impl.seatInRange(seatIndex, callback)) {
            impl.roomService.takeSeat(seatIndex, new d(impl, callback, 3));
        }
    }

    public static void doKickSeat(TRTCLantaRenImpl impl, int seatIndex, TRTCVoiceRoomCallback.ActionCallback callback) {
        if (impl.seatInRange(seatIndex, callback)) {
            impl.roomService.kickSeat(seatIndex, new d(impl, callback, 4));
        }
    }

    /**
     * Passes on at most count seats from the snapshot, in a new list. E.g. a snapshot of 8 seats
     * with count 8 gives all 8, and a count above the size is capped by Math.min.
     */
    public static void notifySeatListChange(TRTCLantaRenImpl impl, ArrayList seats, int count) {
        if (impl.delegate != null) {
            impl.delegate.onSeatListChange(new ArrayList<TRTCVoiceRoomDef.SeatInfo>(seats.subList(0, Math.min(count, seats.size()))));
        }
    }

    /**
     * A success is silent; only a nonzero code is passed on, with "exit room: " put before the
     * message.
     */
    public static void logExitRoomFailure(TRTCLantaRenImpl impl, int code, String msg) {
        if (code != 0) {
            impl.run(new e(code, 2, impl, "exit room: " + msg));
        }
    }

    /**
     * Same as logExitRoomFailure, but for leaving the audio room, with the prefix "exit audio: ".
     */
    public static void logExitAudioFailure(TRTCLantaRenImpl impl, int code, String msg) {
        if (code != 0) {
            impl.run(new e(code, 2, impl, "exit audio: " + msg));
        }
    }

    /**
     * Runs after the old seat is left. Code 0 enters seatIndex through enterSeat, which checks the
     * range again; any other code is reported as a take or leave seat result, and the target seat
     * is not entered.
     */
    public static void onLeaveSeatForMoveResult(int seatIndex, int code, TRTCVoiceRoomCallback.ActionCallback callback, TRTCLantaRenImpl impl, String msg) {
        if (code == 0) {
            impl.enterSeat(seatIndex, callback);
        } else {
            impl.run(new ResultReport(code, callback, 3, msg));
        }
    }

    /**
     * IM group created: code 0 goes on to enter the audio room as anchor, using the stored ids and
     * key. A failure is reported right away as an enter room result, and no audio room is entered.
     */
    public static void onCreateRoomResult(int code, TRTCVoiceRoomCallback.ActionCallback callback, TRTCLantaRenImpl impl, String msg) {
        if (code == 0) {
            impl.trtcService.enterRoom(impl.sdkAppId, impl.roomId, impl.userId, impl.userSig, impl.privateMapKey,
                    TRTCCloudDef.TRTCRoleAnchor, new d(impl, callback, 5));
        } else {
            impl.run(new ResultReport(code, callback, 0, msg));
        }
    }

    public static void onDestroyRoomResult(int code, TRTCVoiceRoomCallback.ActionCallback callback, TRTCLantaRenImpl impl, String msg) {
        impl.run(new ResultReport(code, callback, 1, msg));
    }

    public static void onExitRoomResult(int code, TRTCVoiceRoomCallback.ActionCallback callback, TRTCLantaRenImpl impl, String msg) {
        impl.run(new ResultReport(code, callback, 2, msg));
    }

    public static void onTakeOrLeaveSeatResult(int code, TRTCVoiceRoomCallback.ActionCallback callback, TRTCLantaRenImpl impl, String msg) {
        impl.run(new ResultReport(code, callback, 3, msg));
    }

    public static void onSeatManageResult(int code, TRTCVoiceRoomCallback.ActionCallback callback, TRTCLantaRenImpl impl, String msg) {
        impl.run(new ResultReport(code, callback, 4, msg));
    }

    /**
     * Maps code 0 to action 0 and every other code to 1 for AnchorEnterAudioRoomResult. On failure
     * that task also leaves the IM group before it reports.
     */
    public static void onAnchorEnterAudioRoomResult(int code, TRTCVoiceRoomCallback.ActionCallback callback, TRTCLantaRenImpl impl, String msg) {
        impl.run(new AnchorEnterAudioRoomResult(code, code == 0 ? 0 : 1, callback, impl, msg));
    }

    public static void notifyError(TRTCLantaRenImpl impl, int code, String msg) {
        if (impl.delegate != null) impl.delegate.onError(code, msg);
    }

    public static void notifyWarning(TRTCLantaRenImpl impl, int code, String msg) {
        if (impl.delegate != null) impl.delegate.onWarning(code, msg);
    }

    /**
     * Appends the code to the message, e.g. code 5 with "exit room: x" gives "exit room: x (5)".
     */
    public static void notifyDebugLog(TRTCLantaRenImpl impl, int code, String msg) {
        if (impl.delegate != null) impl.delegate.onDebugLog(msg + " (" + code + ")");
    }

    /**
     * Leaves the audio room, logging only exit failures, then passes msg on as the id of the
     * destroyed room.
     */
    public static void onRoomDestroyed(TRTCLantaRenImpl impl, int code, String msg) {
        impl.trtcService.exitRoom(new ExitFailureLog(impl, 1));
        if (impl.delegate != null) impl.delegate.onRoomDestroy(msg);
    }

    /**
     * msg carries the user id. Code 0 is reported as muted, and any other code as not muted.
     */
    public static void notifyUserMicrophoneMute(TRTCLantaRenImpl impl, int code, String msg) {
        if (impl.delegate != null) impl.delegate.onUserMicrophoneMute(msg, code == 0);
    }

    /**
     * The code is turned back into the room id string, e.g. 1001 gives "1001".
     */
    public static void notifyReceiveRESTCustomData(TRTCLantaRenImpl impl, int code, String msg) {
        if (impl.delegate != null) impl.delegate.onReceiveRESTCustomData(String.valueOf(code), msg);
    }

    /**
     * Every report ends here. A null callback is skipped, so the exitRoom(null) made by destroy
     * reports to no one.
     */
    static void result(TRTCVoiceRoomCallback.ActionCallback callback, int code, String msg) {
        if (callback != null) callback.onCallback(code, msg);
    }

    /**
     * The six report methods below do the same thing; each one exists as a separate target of
     * ResultReport's action switch.
     */
    public static void reportEnterRoomResult(TRTCVoiceRoomCallback.ActionCallback callback, int code, String msg) {
        result(callback, code, msg);
    }

    public static void reportDestroyRoomResult(TRTCVoiceRoomCallback.ActionCallback callback, int code, String msg) {
        result(callback, code, msg);
    }

    public static void reportExitRoomResult(TRTCVoiceRoomCallback.ActionCallback callback, int code, String msg) {
        result(callback, code, msg);
    }

    public static void reportTakeOrLeaveSeatResult(TRTCVoiceRoomCallback.ActionCallback callback, int code, String msg) {
        result(callback, code, msg);
    }

    public static void reportSeatManageResult(TRTCVoiceRoomCallback.ActionCallback callback, int code, String msg) {
        result(callback, code, msg);
    }

    public static void reportLoginOrMessageResult(TRTCVoiceRoomCallback.ActionCallback callback, int code, String msg) {
        result(callback, code, msg);
    }

    /**
     * Reached only with code 0, through onAnchorEnterAudioRoomResult, so the create finishes with
     * success.
     */
    public static void onAnchorEnteredAudioRoom(int code, TRTCVoiceRoomCallback.ActionCallback callback, TRTCLantaRenImpl impl, String msg) {
        result(callback, code, msg);
    }

    /**
     * Entering the audio room as anchor failed, so the IM group is left again, logging only a
     * nonzero exit code, and then the original failure code is reported.
     */
    public static void onAnchorEnterAudioRoomFailed(int code, TRTCVoiceRoomCallback.ActionCallback callback, TRTCLantaRenImpl impl, String msg) {
        impl.roomService.exitRoom(new ExitFailureLog(impl, 0));
        result(callback, code, msg);
    }

    /**
     * Needs an entered room. The audio room is left before the group is destroyed. Only the
     * destroy result reaches the callback; audio exit failures are only logged.
     */
    public static void doDestroyRoom(TRTCLantaRenImpl impl, TRTCVoiceRoomCallback.ActionCallback callback) {
        if (!impl.roomService.isEnterRoom()) {
            impl.run(new PreconditionFailure(1, callback));
            return;
        }
        impl.trtcService.exitRoom(new ExitFailureLog(impl, 1));
        impl.roomService.destroyRoom(new d(impl, callback, 1));
    }

    /**
     * Needs an entered room. A held seat (index 0 or more) is left first, then the audio room,
     * then the group. Only the group exit result reaches the callback.
     */
    public static void doExitRoom(TRTCLantaRenImpl impl, TRTCVoiceRoomCallback.ActionCallback callback) {
        if (!impl.roomService.isEnterRoom()) {
            impl.run(new PreconditionFailure(1, callback));
            return;
        }
        int seat = impl.roomService.getMySeatIndex();
        if (seat >= 0) {
            impl.roomService.leaveSeat(new m_2(impl, seat));
        }
        impl.trtcService.exitRoom(new ExitFailureLog(impl, 1));
        impl.roomService.exitRoom(new d(impl, callback, 2));
    }

    public static void doLeaveSeat(TRTCLantaRenImpl impl, TRTCVoiceRoomCallback.ActionCallback callback) {
        if (!impl.roomService.isEnterRoom()) {
            impl.run(new PreconditionFailure(1, callback));
            return;
        }
        impl.roomService.leaveSeat(new d(impl, callback, 3));
    }

    /**
     * Shared by login, messages and invitations. Only a successful login changes state, setting
     * loggedIn and taking userId from id. Every action uses action 5, which lands in
     * ResultReport's default branch.
     */
    public static void onLoginOrMessageResult(TRTCLantaRenImpl impl, String action, String id, TRTCVoiceRoomCallback.ActionCallback callback, int code, String msg) {
        if ("login".equals(action) && code == 0) {
            impl.loggedIn = true;
            impl.userId = id;
        }
        impl.run(new ResultReport(code, callback, 5, msg));
    }

    /**
     * The three precondition failures all use TXRoomService.CODE_ERROR with a fixed message.
     */
    public static void reportNotLoggedIn(TRTCVoiceRoomCallback.ActionCallback callback) {
        result(callback, TXRoomService.CODE_ERROR, "not logged in");
    }

    public static void reportNotInRoom(TRTCVoiceRoomCallback.ActionCallback callback) {
        result(callback, TXRoomService.CODE_ERROR, "not in a room");
    }

    public static void reportSeatOutOfRange(TRTCVoiceRoomCallback.ActionCallback callback) {
        result(callback, TXRoomService.CODE_ERROR, "seat index out of range");
    }

    public static void doMuteRemoteAudio(TRTCLantaRenImpl impl, String userId, boolean mute) {
        impl.trtcService.muteRemoteAudio(userId, mute);
    }

    /**
     * Only a nonzero code is passed on, e.g. seat 3 failing with "x" gives "leave seat 3: x".
     */
    public static void logLeaveSeatFailure(int seatIndex, int code, TRTCLantaRenImpl impl, String msg) {
        if (code != 0) {
            impl.run(new e(code, 2, impl, "leave seat " + seatIndex + ": " + msg));
        }
    }


    @Override
    public void onRoomDestroy(String roomId) {
        run(new e(0, 3, this, roomId));
    }

    @Override
    public void onRoomInfoChange(TRTCVoiceRoomDef.RoomInfo roomInfo) {
        run(() -> {
            if (delegate != null) delegate.onRoomInfoChange(roomInfo);
        });
    }

    @Override
    public void onSeatInfoListChange(List<TRTCVoiceRoomDef.SeatInfo> seatInfoList) {
        // The list is copied before the task is queued, as in setRoomList.
        run(new a_2(this, new ArrayList(seatInfoList), seatInfoList.size()));
    }

    @Override
    public void onRoomAudienceEnter(TRTCVoiceRoomDef.UserInfo userInfo) {
        run(() -> {
            if (delegate != null) delegate.onAudienceEnter(userInfo);
        });
    }

    @Override
    public void onRoomAudienceLeave(TRTCVoiceRoomDef.UserInfo userInfo) {
        run(() -> {
            if (delegate != null) delegate.onAudienceExit(userInfo);
        });
    }

    @Override
    public void onSeatTake(int index, TRTCVoiceRoomDef.UserInfo userInfo) {
        run(new SeatTakenTask(this, index, userInfo));
    }

    @Override
    public void onSeatLeave(int index, TRTCVoiceRoomDef.UserInfo userInfo) {
        // When the own user leaves a seat, the audio role goes back to audience. The delegate is
        // told at once, without waiting for that switch, and a switch failure is passed on
        // separately.
        run(() -> {
            if (isSelf(userInfo.userId)) {
                trtcService.switchToAudience((code, msg) -> {
                    if (code != 0) run(new e(code, 1, this, msg));
                });
            }
            if (delegate != null) delegate.onAnchorLeaveSeat(index, userInfo);
        });
    }

    @Override
    public void onSeatMute(int index, boolean mute) {
        run(() -> {
            if (delegate != null) delegate.onSeatMute(index, mute);
        });
    }

    @Override
    public void onSeatClose(int index, boolean close) {
        run(() -> {
            if (delegate != null) delegate.onSeatClose(index, close);
        });
    }

    @Override
    public void onRoomRecvRoomTextMsg(String roomId, String message, String extra, TRTCVoiceRoomDef.UserInfo userInfo) {
        run(() -> {
            // extra decides which delegate method runs: non-null goes to onNewMessage with extra
            // as its second argument, and null goes to onRecvRoomTextMsg with the sender.
            if (delegate == null) return;
            if (extra != null) {
                delegate.onNewMessage(message, extra);
            } else {
                delegate.onRecvRoomTextMsg(message, userInfo);
            }
        });
    }

    @Override
    public void onReceiveRESTCustomData(String roomId, String data) {
        // roomId must be a decimal int string. For anything else, Integer.parseInt throws
        // NumberFormatException here on the caller's thread, e.g. "1001" works but "room1" throws.
        run(new e(Integer.parseInt(roomId), 5, this, data));
    }

    @Override
    public void onReceiveNewInvitation(String id, String inviter, String cmd, String content) {
        run(() -> {
            if (delegate != null) delegate.onReceiveNewInvitation(id, inviter, cmd, content);
        });
    }

    @Override
    public void onInviteeAccepted(String id, String invitee) {
        run(() -> {
            if (delegate != null) delegate.onInviteeAccepted(id, invitee);
        });
    }

    @Override
    public void onInviteeRejected(String id, String invitee) {
        run(() -> {
            if (delegate != null) delegate.onInviteeRejected(id, invitee);
        });
    }

    @Override
    public void onInvitationCancelled(String id, String inviter) {
        run(() -> {
            if (delegate != null) delegate.onInvitationCancelled(id, inviter);
        });
    }


    @Override
    public void onTRTCAnchorEnter(String userId) {
        run(new e(0, 2, this, "audio of " + userId + " joined"));
    }

    @Override
    public void onTRTCAnchorExit(String userId) {
        run(new e(0, 2, this, "audio of " + userId + " left"));
    }

    @Override
    public void onTRTCAudioAvailable(String userId, boolean available) {
        // available is carried as the int 1 or 0.
        run(new e(available ? 1 : 0, 4, this, userId));
    }

    @Override
    public void onError(int code, String msg) {
        run(new e(code, 0, this, msg));
    }

    @Override
    public void onUserVoiceVolume(List<TRTCCloudDef.TRTCVolumeInfo> userVolumes, int totalVolume) {
        run(() -> {
            if (delegate != null) delegate.onUserVolumeUpdate(userVolumes, totalVolume);
        });
    }

    // enterRoom: the group joined, then the audio room as audience
    public static final class EnterRoomCallback implements TXCallback {
        final TRTCLantaRenImpl impl;
        final TRTCVoiceRoomCallback.ActionCallback callback;

        EnterRoomCallback(TRTCLantaRenImpl impl, TRTCVoiceRoomCallback.ActionCallback callback) {
            this.impl = impl;
            this.callback = callback;
        }

        @Override
        public void onCallback(int code, String msg) {
            // Group joined: code 0 goes on to enter the audio room as audience, with the ids
            // stored by login and enterRoom. A failure is reported as an enter room result without
            // touching audio.
            if (code == 0) {
                impl.trtcService.enterRoom(impl.sdkAppId, impl.roomId, impl.userId, impl.userSig, impl.privateMapKey,
                        TRTCCloudDef.TRTCRoleAudience, new d(this, callback, 6));
            } else {
                impl.run(new ResultReport(code, callback, 0, msg));
            }
        }

        /**
         * Result of the audio step. On failure the group is left again, logging only a nonzero
         * exit code; in either case the code goes to the callback as an enter room result.
         */
        public static void onEnterAudioRoomResult(EnterRoomCallback self, TRTCVoiceRoomCallback.ActionCallback callback, int code, String msg) {
            if (code != 0) {
                self.impl.roomService.exitRoom(new ExitFailureLog(self.impl, 0));
            }
            self.impl.run(new ResultReport(code, callback, 0, msg));
        }
    }

    // a seat taken: the own user first becomes an anchor of the audio room, then the delegate hears of it
    public static final class SeatTakenTask implements Runnable {
        final TRTCLantaRenImpl impl;
        final int index;
        final TRTCVoiceRoomDef.UserInfo user;

        SeatTakenTask(TRTCLantaRenImpl impl, int index, TRTCVoiceRoomDef.UserInfo user) {
            this.impl = impl;
            this.index = index;
            this.user = user;
        }

        @Override
        public void run() {
            // For the own user, the TRTC role is switched to anchor and the delegate is not told
            // here. Other users are passed straight to the delegate.
            if (impl.isSelf(user.userId)) {
                impl.trtcService.switchToAnchor(new m_2(this, index));
            } else if (impl.delegate != null) {
                impl.delegate.onAnchorEnterSeat(index, user);
            }
        }

        /**
         * Result of the switch for the own user. Success tells the delegate the seat was entered;
         * failure reports onError instead, so the seat is never announced as taken. Nothing
         * happens when no delegate is set.
         */
        public static void onSwitchToAnchorResult(SeatTakenTask self, int index, int code, String msg) {
            if (self.impl.delegate == null) {
                return;
            }
            if (code == 0) {
                self.impl.delegate.onAnchorEnterSeat(index, self.user);
            } else {
                self.impl.delegate.onError(code, msg);
            }
        }
    }
}
