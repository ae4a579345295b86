/*
 * Keeps one shared controller between the voice-room SDK and the room screen. It receives seat,
 * audience, invitation, mute, volume and message callbacks, and keeps the seat list, member map,
 * mute states and pending-invitation maps in step with them. It pushes the resulting changes to
 * the attached RoomActivityView. Incoming room JSON goes through handleMessage, which reads an
 * outer type plus an inner msgJson string and dispatches on the type; buildMessageJson produces
 * the same envelope for outgoing messages. The isAnchor flag splits most handlers into two paths,
 * and roomState becomes 20 when the local user takes a seat. exitRoom and destroyRoom2 tear the
 * room down and reset the shared state.
 */
package app.lantaren;

import android.view.View;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.util.Log;

import androidx.camera.camera2.internal.q_2;
import androidx.camera.camera2.interop.e;
import androidx.camera.core.processing.k_2;

import com.blankj.utilcode.util.ServiceUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.LogUtils;
import com.google.gson.Gson;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoom;
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoomCallback;
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoomDef;
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoomDelegate;
import com.tencent.liteav.trtcvoiceroom.model.VoiceRoomManager;
import com.tencent.liteav.trtcvoiceroom.ui.base.MemberEntity;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.tencent.trtc.TRTCCloudDef;
import com.mitezo.R;
import com.mitezo.RoomService;
import com.mitezo.base.App;
import com.mitezo.base.AppSingleton;
import com.mitezo.mvp.model.BubbleMapBean;
import com.mitezo.mvp.model.DecorationsBean;
import com.mitezo.mvp.model.RewardListBean;
import com.mitezo.mvp.model.SeatInvitation;
import com.mitezo.mvp.model.UserInfoEntity;
import com.mitezo.mvp.model.room.BaseMessageBean;
import com.mitezo.mvp.model.room.BaseRoomBean;
import com.mitezo.mvp.model.room.IconBean;
import com.mitezo.mvp.model.room.MessageBaseBean;
import com.mitezo.mvp.model.room.RoomJsonBean;
import com.mitezo.mvp.model.room.RoomUserBean;
import com.mitezo.mvp.model.room.UserBean;
import com.mitezo.mvp.model.room.LantaRenSeatEntity;
import com.mitezo.ui.activity.room.VoiceAnchorActivity;

import text.StringConcat;

import contract.RoomActivityView;

import config.AppConfig;

import app.room.gift.GiftAnimPlayer;

import app.event.EventPoster;
import event.KickedEvent;
import event.RoomResetEvent;

import app.chat.support.AnimSequencePlayer;
import support.ImageLoader2;
import app.chat.support.LogUtil;
import app.chat.support.NicknameFormatter;
import app.chat.support.ResultCallback;
import app.chat.support.RoomCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Implements the voice-room delegate, so the SDK calls back into this one object. The handlers
 * test context before touching any view, because the screen may be detached while callbacks keep
 * arriving.
 */
public final class LantaRenController implements TRTCVoiceRoomDelegate {
    // IM SDKAppIDs (placeholders)
    private static final int SDKAPPID = 0;
    /**
     * loginRoom passes SDKAPPID when AppSingleton's isDebug flag is true and this value otherwise.
     */
    private static final int SDKAPPID2 = 0;

    /**
     * Volatile so that the double-checked locking in getInstance hands other threads a fully
     * constructed controller rather than a partly built one.
     */
    public static volatile LantaRenController instance;

    /**
     * Attached screen. Several branches cast it to VoiceAnchorActivity, so any other
     * RoomActivityView set here would throw ClassCastException on those paths. It is set back to
     * null by delete, by exitRoom with state 9, by onRoomDestroy and by message type 6 with action
     * 4 or 5.
     */
    public RoomActivityView context;
    /**
     * SDK room object from TRTCVoiceRoom.sharedInstance. All room, seat and invitation calls go
     * through it.
     */
    public TRTCVoiceRoom lantaRen;
    /**
     * Audience members in arrival order. onAudienceEnter and onAudienceExit keep it in step with
     * memberMap.
     */
    public final ArrayList memberList = new ArrayList();
    
    /**
     * userId to Boolean mute flag. onSeatListChange seeds users newly seen on a seat with true,
     * and the mute callbacks overwrite the flag.
     */
    public final ArrayMap muteStates = new ArrayMap();
    /**
     * userId to MemberEntity. The handlers set type 0 on entry, 1 when the user enters a seat and
     * 2 when that user sends a takeSeat invitation.
     */
    public final ArrayMap memberMap = new ArrayMap();
    /**
     * One LantaRenSeatEntity per SDK seat after seat 0, so list position i stands for SDK seat
     * i+1. onSeatListChange reads entries by position and never adds any, so the list must already
     * hold enough entries before that callback runs.
     */
    public volatile ArrayList seatList = new ArrayList(8);

    /**
     * 20 after the local user enters a seat or a stored seat is restored, 21 after the local user
     * leaves it, and 0 after exit. takeSeat refuses to run at 20, and requestSeat runs only at 20.
     */
    public int roomState;
    /**
     * Scratch reference reused by the audience and invitation callbacks; it holds whichever member
     * was touched last.
     */
    public MemberEntity currentMember;
    /**
     * Inviter userId to invitation id for takeSeat invitations received while isAnchor is set.
     * acceptSeatInvitation and message type 11 read it.
     */
    public final HashMap pendingTakeSeat = new HashMap();
    /**
     * Invitation id to SeatInvitation for pickSeat invitations the anchor sends. onInviteeAccepted
     * reads it and onInviteeRejected removes the entry.
     */
    public final HashMap pendingInvita = new HashMap();
    /**
     * Invitation id to 0-based seat position. onInviteeAccepted removes and uses the entry on the
     * non-anchor path.
     */
    public final HashMap pendingEnterSeat = new HashMap();
    public final Gson gson = new Gson();
    /**
     * Room id, as text, to the bubble style that sendTextMessage attaches to outgoing chat.
     */
    public final ArrayMap bubbleByRoom = new ArrayMap();
    /**
     * Loop scratch for onSeatListChange: the list entry currently being updated.
     */
    public LantaRenSeatEntity tempSeat;
    /**
     * Loop scratch for onSeatListChange: the SDK seat currently being read.
     */
    public TRTCVoiceRoomDef.SeatInfo currentSeat;
    public BaseMessageBean lastBaseMessage;
    public HashMap extraMap;
    public ArrayList extraList;
    public TRTCVoiceRoomDef.RoomInfo roomInfo;
    /**
     * SDK seat number of the local user, or -1 when not seated. onSeatMute reacts only to this
     * seat.
     */
    public int seatIndex = -1;
    /**
     * Seat number recorded when the local user enters a seat, or restored from AppConfig's room
     * index. onAnchorLeaveSeat treats a leave as the local user's only when the index matches this
     * value.
     */
    public int mySeatIndex;
    /**
     * Used as the invitee id by takeSeat and requestSeat, and checked first by updateSeatMute. The
     * exit methods replace it with an empty entity rather than null.
     */
    public LantaRenSeatEntity mySeat;
    /**
     * Chat history, capped at 30 entries by addRecentMessage.
     */
    public final ArrayList recentMessages = new ArrayList(30);
    public MessageBaseBean lastMessage;
    public boolean isLoggedIn;
    public boolean isRoomActive;
    public RoomJsonBean lastRoomJson;
    public MemberEntity leavingMember;
    public BaseMessageBean pendingMessage;
    public final ArrayList seatUserIds = new ArrayList();
    public SeatInvitation currentInvitation;
    public String messageJson;
    public boolean isFlagged;
    /**
     * Reused envelope map for buildMessageJson. It is cleared on every call instead of being
     * reallocated.
     */
    public ArrayMap jsonParams;
    /**
     * Selects the anchor branch in most handlers; exitRoom resets it to false.
     */
    public boolean isAnchor;

    /**
     * Binds to the SDK's shared room instance; getInstance builds it with the application from
     * AppSingleton.
     */
    public LantaRenController(App app) {
        this.lantaRen = TRTCVoiceRoom.sharedInstance(app);
    }

    /**
     * Double-checked locking: the class lock is taken only while instance is still null, and the
     * second null check stops two racing threads from each creating a controller.
     */
    public static LantaRenController getInstance() {
        if (instance == null) {
            synchronized (LantaRenController.class) {
                if (instance == null) {
                    AppSingleton myApp = AppSingleton.getInstance();
                    instance = new LantaRenController(myApp.app);
                }
            }
        }
        return instance;
    }

    /**
     * Parses the outer envelope, then parses its msgJson string as a BaseMessageBean and
     * dispatches on the outer type. For example, {"type":1,"msgJson":"{...}"} yields type 1 and
     * goes only to the chat history. A null messageJson makes Gson return null, and getType then
     * throws NullPointerException.
     */
    public final void handleMessage(String messageJson, BubbleMapBean bubbleBean) {
        MessageBaseBean messageBase;
        messageBase = new MessageBaseBean();
        lastRoomJson = gson.fromJson(messageJson, RoomJsonBean.class);
        messageBase.type = lastRoomJson.getType();
        BaseMessageBean baseMessageBean = gson.fromJson(lastRoomJson.getMsgJson(), BaseMessageBean.class);
        messageBase.setBaseMessageBean(baseMessageBean);
        // A bubble supplied by the caller replaces whatever bubble the inner JSON carried; null
        // keeps the inner one.
        if (bubbleBean != null) {
            baseMessageBean.bubble = bubbleBean;
        }

        // Type 21 and type 30 are handled in the outer branches, type 22 falls through with no
        // action, and every other type goes to the switch below.
        int msgType = messageBase.type;
        if (msgType != 21) {
            if (msgType != 22) {
                int loopIdx;
                VoiceAnchorActivity act;
                if (msgType != 30) {
                    switch (msgType) {
                        // Types 1 and 4 are only recorded in the chat history.
                        case 1:
                        case 4:
                            addRecentMessage(messageBase);
                            break;
                        // Type 2 is recorded in chat, then updates the gift list, the anchor and
                        // seat heat counters, and the gift banners.
                        case 2:
                            addRecentMessage(messageBase);
                            if (context != null) {
                                act = (VoiceAnchorActivity) context;
                                // Visibility 8 is View.GONE; the gift list is shown again if it
                                // was hidden.
                                if (act.binding.rvGift.getVisibility() == 8) {
                                    act.binding.rvGift.setVisibility(View.VISIBLE);
                                }
                                if (!TextUtils.isEmpty(baseMessageBean.bossUserId)) {
                                    VoiceAnchorActivity.loadUserInfo(baseMessageBean.bossUserId);
                                    UserInfoEntity.getInstance().bossUserId = baseMessageBean.bossUserId;
                                }
                                // Full-screen effects play only when the screen has effects
                                // enabled and the gift is flagged extravagant. The player is
                                // created once, lazily, and its two views are added to flEffectOff
                                // before the first message is queued.
                                if (act.giftEffectEnabled && baseMessageBean.isExtravagant) {
                                    if (act.giftAnimHelper == null) {
                                        act.giftAnimHelper = new GiftAnimPlayer(act, act.uiHandler, act.giftListener);
                                        act.binding.flEffectOff.setVisibility(View.VISIBLE);
                                        act.binding.flEffectOff.addView(act.giftAnimHelper.animView);
                                        act.binding.flEffectOff.addView(act.giftAnimHelper.svgaView);
                                    }
                                    act.binding.flEffectOff.setVisibility(View.VISIBLE);
                                    act.giftAnimHelper.addMessage(baseMessageBean);
                                }
                                // With a single recipient, the coins go to the anchor's seatEntity
                                // when the ids match, otherwise to matching seat rows. For
                                // example, sum 100 plus giftCoinTotal 50 shows 150 on
                                // tvAnchorHeat.
                                if (baseMessageBean.giftUserArray.size() == 1) {
                                    if (baseMessageBean.giftUserArray.get(0).userId.equals(act.seatEntity.userId)) {
                                        act.seatEntity.sum += baseMessageBean.giftCoinTotal;
                                        com.shuyu.gsyvideoplayer.video.a_2.k(new StringBuilder(), act.seatEntity.sum, "", act.binding.tvAnchorHeat);
                                    } else {
                                        // The loop does not stop at the first hit, so every
                                        // adapter row carrying that userId receives the coins.
                                        for (loopIdx = 0; loopIdx < act.userAdapter.getItemCount(); loopIdx++) {
                                            if (act.userAdapter.getItem(loopIdx).userId != null && act.userAdapter.getItem(loopIdx).userId.equals(baseMessageBean.giftUserArray.get(0).userId)) {
                                                act.userAdapter.getItem(loopIdx).sum += baseMessageBean.giftCoinTotal;
                                                act.userAdapter.notifyItemChanged(loopIdx);
                                            }
                                        }
                                    }
                                } else {
                                    // With several recipients, each seat comes from the nickname
                                    // through NicknameFormatter. "0" credits the anchor; a number
                                    // n credits adapter position n-1, so "3" updates item 2. A
                                    // non-numeric value makes Integer.parseInt throw
                                    // NumberFormatException.
                                    int giftUserIdx = 0;
                                    while (giftUserIdx < baseMessageBean.giftUserArray.size()) {
                                        UserBean user = baseMessageBean.giftUserArray.get(giftUserIdx);
                                        if (!NicknameFormatter.getSeatNumber(user.getUserNickname()).equals("0")) {
                                            act.userAdapter.getItem(Integer.parseInt(NicknameFormatter.getSeatNumber(user.getUserNickname())) - 1).sum += baseMessageBean.giftCoinTotal;
                                            act.userAdapter.notifyItemChanged(Integer.parseInt(NicknameFormatter.getSeatNumber(user.getUserNickname())) - 1);
                                        } else {
                                            act.seatEntity.sum += baseMessageBean.giftCoinTotal;
                                            com.shuyu.gsyvideoplayer.video.a_2.k(new StringBuilder(), act.seatEntity.sum, "", act.binding.tvAnchorHeat);
                                        }
                                        giftUserIdx++;
                                    }
                                }
                                // Banners merge on the key giftId plus sender userId. When the key
                                // is cached, the first banner whose giftId matches gains giftCount
                                // and has its expiry pushed to 6000 ms from now.
                                boolean found = false;
                                String mapKey = baseMessageBean.giftId + baseMessageBean.userId;
                                if (act.cacheMap.get(mapKey) != null) {
                                    for (int i2 = 0; i2 < act.giftAdapter.getItemCount(); i2++) {
                                        if (((String) act.cacheMap.get(mapKey)).equals(act.giftAdapter.getItem(i2).giftId)) {
                                            found = true;
                                            act.giftAdapter.getItem(i2).giftIndex += baseMessageBean.giftCount;
                                            act.giftAdapter.getItem(i2).time = System.currentTimeMillis() + 6000L;
                                            act.giftAdapter.notifyItemChanged(i2);
                                            break;
                                        }
                                    }
                                }
                                // At most two banners are shown: with two already present the
                                // oldest, at position 0, is dropped before the new one is added.
                                // The new banner gets a 6000 ms expiry, is cached under its key,
                                // and a runnable built from the activity and the message is posted
                                // after the same 6000 ms.
                                if (!found) {
                                    if (act.giftAdapter.getItemCount() >= 2) {
                                        act.giftAdapter.remove(act.giftAdapter.getItem(0));
                                    }
                                    baseMessageBean.time = System.currentTimeMillis() + 6000L;
                                    act.giftAdapter.addData(baseMessageBean);
                                    act.cacheMap.put(mapKey, baseMessageBean.giftId);
                                    new Handler().postDelayed(new androidx.constraintlayout.motion.widget.a_2(10, act, baseMessageBean), 6000L);
                                    break;
                                }
                            }
                            break;
                        // For the anchor, an inner type 0 kicks every seat held by the sender. The
                        // kickSeat argument is loopIdx+1 because list position 0 is SDK seat 1.
                        case 3:
                            if (this.isAnchor && messageBase.getBaseMessageBean().type == 0) {
                                for (loopIdx = 0; loopIdx < this.seatList.size(); loopIdx++) {
                                    if (((LantaRenSeatEntity) this.seatList.get(loopIdx)).userId != null && ((LantaRenSeatEntity) this.seatList.get(loopIdx)).userId.equals(messageBase.getBaseMessageBean().userId)) {
                                        instance.lantaRen.kickSeat(loopIdx + 1, null);
                                    }
                                }
                            }
                            addRecentMessage(messageBase);
                            break;
                        // Type 5 is recorded in chat only when isAnchor is set.
                        case 5:
                            if (this.isAnchor) {
                                addRecentMessage(messageBase);
                                break;
                            }
                            break;
                        // Type 6 is ignored by the anchor and acts only when the inner userId is
                        // the local user. actionType then picks the effect, and any unlisted
                        // action returns without recording the message.
                        case 6:
                            int v = messageBase.getBaseMessageBean().actionType;
                            if (this.isAnchor) {
                                return;
                            } else if (baseMessageBean.userId.equals(UserInfoEntity.getInstance().getUserId())) {
                                switch (v) {
                                    // Action 0: the screen handles the kick, or a KickedEvent is
                                    // posted when no screen is attached.
                                    case 0:
                                        if (context != null) {
                                            context.onKickedOut();
                                        } else {
                                            EventPoster.post(new KickedEvent());
                                        }
                                        addRecentMessage(messageBase);
                                        break;
                                    // Action 1 clears the room token, sets role 0 and saves the
                                    // profile through setSp.
                                    case 1:
                                        UserInfoEntity.getInstance().setRoomToken(null);
                                        UserInfoEntity.getInstance().setRole(0);
                                        UserInfoEntity.getInstance().setSp();
                                        addRecentMessage(messageBase);
                                        break;
                                    // Actions 2 and 3 clear or set the ban flag and save the
                                    // profile.
                                    case 2:
                                        UserInfoEntity.getInstance().setBan(false);
                                        UserInfoEntity.getInstance().setSp();
                                        addRecentMessage(messageBase);
                                        break;
                                    case 3:
                                        UserInfoEntity.getInstance().setBan(true);
                                        UserInfoEntity.getInstance().setSp();
                                        addRecentMessage(messageBase);
                                        break;
                                    case 4:
                                    case 5:
                                        // exitRoom clears recentMessages first, so the message
                                        // added next starts a new history.
                                        exitRoom(9, null);
                                        addRecentMessage(messageBase);
                                        if (context != null) {
                                            context.onAudienceChanged();
                                            LogUtil.debug("房间获取实例0");
                                            context = null;
                                        }
                                        break;
                                    default:
                                        return;
                                }
                            }
                            break;
                        // For the anchor, the loop finds the first seat that is neither occupied
                        // (non-null, non-empty userId) nor closed, and sends the sender a pickSeat
                        // invitation for it. For example, with seat 0 taken, seat 1 closed and
                        // seat 2 empty, the invitation carries "3" and the stored SeatInvitation
                        // has seatIndex 2. If no seat qualifies, nothing is sent.
                        case 7:
                            if (this.isAnchor) {
                                int i = 0;
                                while (i < this.seatList.size()) {
                                    // look for the first free seat that is not closed
                                    if (((LantaRenSeatEntity) this.seatList.get(i)).userId != null && !((LantaRenSeatEntity) this.seatList.get(i)).userId.equals("") || ((LantaRenSeatEntity) this.seatList.get(i)).isClose) {
                                        i++;
                                    } else {
                                        String userId = messageBase.getBaseMessageBean().userId;
                                        SeatInvitation newInvitation = new SeatInvitation();
                                        newInvitation.inviteUserId = userId;
                                        newInvitation.seatIndex = i;

                                        // The seat number travels as text, 1-based. The returned
                                        // id keys the invitation so that onInviteeAccepted can
                                        // find it.
                                        String invitationId = this.lantaRen.sendInvitation("pickSeat", userId, String.valueOf(i + 1), new androidx.constraintlayout.core.state.a_2(25));
                                        this.pendingInvita.put(invitationId, newInvitation);
                                        break;
                                    }
                                }
                            }
                            break;
                        // For the anchor, microphoneIndex is passed to kickSeat unchanged, without
                        // the +1 shift used in type 3.
                        case 8:
                            if (this.isAnchor) {
                                loopIdx = messageBase.getBaseMessageBean().microphoneIndex;
                                this.lantaRen.kickSeat(loopIdx, new e(22, this, baseMessageBean));
                            }
                            break;
                        case 9:
                            if (context != null) {
                                context.onMessageReceived(messageBase.getBaseMessageBean());
                            }
                            break;
                        // Updates the cover and title on screen from the inner message; cover
                        // loading falls back to the mipmap placeholder.
                        case 10:
                            if (context != null) {
                                act = (VoiceAnchorActivity) context;
                                act.roomUrl = StringConcat.append(new StringBuilder(), baseMessageBean.roomCoverImage, "");
                                act.roomName = StringConcat.append(new StringBuilder(), baseMessageBean.roomName, "");
                                ImageLoader2.loadImageWithPlaceholder(act, act.roomUrl, act.binding.ivTopIcon, R.mipmap.mipmap_0124);
                                act.binding.tvRoomTitle.setText("" + act.roomName);
                            }
                            break;
                        // For the anchor, accepts the sender's pending takeSeat invitation. When
                        // none is pending, the lookup yields null and that null is passed to
                        // acceptInvitation.
                        case 11:
                            if (this.isAnchor) {
                                String invitationId = (String) this.pendingTakeSeat.get(baseMessageBean.userId);
                                this.lantaRen.acceptInvitation(invitationId, new k_2(this, 5, baseMessageBean, messageJson));
                            }
                            break;
                        // Type 12 does nothing; type 13 is only recorded.
                        case 12:
                            break;
                        case 13:
                            addRecentMessage(messageBase);
                            break;
                        // Type 38 clears the on-screen chat, its cache and the stored history.
                        // Types 39 and 40 set and clear the room message ban flag. Any other type
                        // is ignored.
                        default:
                            switch (msgType) {
                                case 38:
                                    if (context != null) {
                                        act = (VoiceAnchorActivity) context;
                                        act.chatList.clear();
                                        act.messageCache.clear();
                                        act.chatAdapter.setList(act.chatList);
                                    }
                                    this.recentMessages.clear();
                                    break;
                                case 39:
                                    UserInfoEntity.getInstance().isRoomMessageBan = true;
                                    break;
                                case 40:
                                    UserInfoEntity.getInstance().isRoomMessageBan = false;
                                    break;
                            }
                            break;
                    }
                } else {
                    // Type 30 queues the first in-use decoration on the screen's animation player,
                    // but only when effects are enabled.
                    if (bubbleBean != null && bubbleBean.MyDecorationsInUse != null && bubbleBean.MyDecorationsInUse.size() > 0 && bubbleBean.MyDecorationsInUse.get(0) != null) {
                        DecorationsBean decorationsBean = bubbleBean.MyDecorationsInUse.get(0);
                        if (context != null) {
                            act = (VoiceAnchorActivity) context;
                            if (act.giftEffectEnabled) {
                                if (act.animSequencePlayer == null && act.uiHandler != null) {
                                    act.animSequencePlayer = new AnimSequencePlayer(act.binding.animView);
                                }
                                AnimSequencePlayer player = act.animSequencePlayer;
                                if (decorationsBean != null) {
                                    player.queue.offer(decorationsBean);
                                    Log.d("AnimSequencePlayer", "Animation added to queue: " + decorationsBean.ID);
                                    // A player that has already started and is idle plays the new
                                    // item at once. A player not yet started is flagged as started
                                    // below and begins playback.
                                    if (player.isStarted && !player.isPlaying) {
                                        player.playNext();
                                    }
                                }

                                if (!act.animSequencePlayer.isStarted) {
                                    act.animSequencePlayer.isStarted = true;
                                    Log.d("AnimSequencePlayer", "Animation queue playback started.");
                                    act.animSequencePlayer.playNext();
                                } else {
                                    Log.d("AnimSequencePlayer", "Animation queue is already started.");
                                }
                            }
                        }
                    }
                    // Reports a seat-count change: 1 when the inner type is 1, otherwise 2.
                    if (context != null) {
                        new IconBean(messageBase.getBaseMessageBean().userId, messageBase.getBaseMessageBean().userAvatar);
                        int displayType = (messageBase.getBaseMessageBean().type == 1) ? 1 : 2;
                        context.onSeatCountChanged(displayType);
                    }
                    addRecentMessage(messageBase);
                }
            }
        } else {
            // Type 21 stores the room background image URL and tells the screen the room is ready.
            UserInfoEntity.getInstance().backImgUrl = messageBase.getBaseMessageBean().backImgUrl;
            if (context != null) {
                context.onRoomReady();
            }
        }
    }

    /**
     * Serialised on the class lock, which getInstance also uses. For the anchor, the argument is
     * the inviter's userId and is mapped to the stored invitation id; with no entry, a toast is
     * shown and nothing is accepted. Otherwise the argument is the invitation id itself.
     * pendingMessage is loaded from the profile before acceptance, and seatIndex goes to the
     * InviteAcceptCallback.
     */
    public final void acceptSeatInvitation(String userOrInvitationId, int seatIndex, RoomCallback invitationCallback) {
        synchronized (LantaRenController.class) {
            if (this.isAnchor) {
                String invitationId = (String) this.pendingTakeSeat.get(userOrInvitationId);
                if (invitationId == null) {
                    ToastUtils.showShort(R.string.chat_tip_no_seat_invitation);
                    return;
                }
                this.lantaRen.acceptInvitation(this.isAnchor ? (String) this.pendingTakeSeat.get(userOrInvitationId) : userOrInvitationId, new ActionResultCallback(1, invitationCallback));
            } else {
                this.pendingMessage = UserInfoEntity.getInstance().getBaseMessage();
                this.lantaRen.acceptInvitation(userOrInvitationId, new InviteAcceptCallback(this, invitationCallback, seatIndex));
            }
        }
    }

    /**
     * seatIndex is the 0-based list position and is sent as SDK seat seatIndex+1, so 2 becomes
     * "3". No acknowledgement callback is given.
     */
    public final void sendPickSeatInvitation(int seatIndex, String userId) {
        SeatInvitation invitation = new SeatInvitation();
        invitation.inviteUserId = userId;
        invitation.seatIndex = seatIndex;

        sendInvitation(userId, seatIndex + 1, "pickSeat", new SeatInvitationCallback(this, invitation, 0), null);
    }

    /**
     * Detaches the screen only; room state, seats and members stay as they are.
     */
    public void delete() {
        LogUtil.debug("房间获取实例4");
        this.context = null;
    }

    /**
     * Wraps the serialised message as a string under "msgJson", next to "type", which is the
     * layout handleMessage parses back. The reused jsonParams map and the messageJson field hold
     * the last call's data, so concurrent callers would overwrite each other.
     */
    public final String buildMessageJson(BaseMessageBean message, int type) {
        this.messageJson = this.gson.toJson(message, BaseMessageBean.class);

        if (this.jsonParams != null) {
            this.jsonParams.clear();
        } else {
            this.jsonParams = new ArrayMap();
        }
        this.jsonParams.put("type", type);
        this.jsonParams.put("msgJson", this.messageJson);

        return this.gson.toJson(this.jsonParams);
    }

    /**
     * Logs in with the app id chosen by the debug flag, the profile's user id and the IM token
     * from AppConfig.
     */
    public final void loginRoom(RoomCallback<BaseRoomBean> callback) {
        int sdkAppId = AppSingleton.getInstance().isDebug ? SDKAPPID : SDKAPPID2;
        this.lantaRen.login(sdkAppId, UserInfoEntity.getInstance().getUserId(), AppConfig.getInstance().getImToken(), new e(24, this, callback));
    }

    /**
     * Leaves the SDK room and removes the delegate so that no further callbacks arrive, then
     * clears every per-room collection and flag, clears the room config, posts RoomResetEvent and
     * stops RoomService. Only state 9 also tells the screen and detaches it. The callback always
     * receives true, because the SDK exit result is not observed.
     */
    public final void exitRoom(int state, ResultCallback<Boolean> callback) {
        this.lantaRen.exitRoom(null);
        this.lantaRen.setDelegate(null);
        this.roomState = 0;
        this.roomInfo = null;
        this.memberList.clear();
        this.currentMember = null;
        this.muteStates.clear();
        this.memberMap.clear();
        this.seatList.clear();
        // Replaced with an empty entity rather than null, so requestSeat's read of mySeat.userId
        // finds null and shows the toast.
        this.mySeat = new LantaRenSeatEntity();
        this.isRoomActive = false;
        this.isAnchor = false;
        this.pendingTakeSeat.clear();
        this.pendingInvita.clear();
        this.pendingEnterSeat.clear();
        this.recentMessages.clear();
        AppConfig.getInstance().setRealName(false);
        AppConfig.getInstance().setRoomMessage(null);
        UserInfoEntity.getInstance().cancel();
        AppConfig.getInstance().setRoomIndex(null);
        EventPoster.post(new RoomResetEvent());
        if (state == 9 && context != null) {
            context.onRoomExit();
            LogUtil.debug("房间获取实例3");
            context = null;
        }
        Intent intent = new Intent(AppSingleton.getInstance().app, RoomService.class);
        ServiceUtils.stopService(intent);
        if (callback != null) {
            callback.onNext(true);
        }
    }

    /**
     * Destroys the room in the SDK and in VoiceRoomManager under the profile's room id, then
     * removes the delegate and clears room state much as exitRoom does. State 9 again detaches the
     * screen, and the callback always receives true.
     */
    public final void destroyRoom2(int state, ResultCallback<Boolean> callback) {
        this.lantaRen.destroyRoom(null);
        VoiceRoomManager.getInstance().destroyRoom(UserInfoEntity.getInstance().getRoomId(), null);
        this.lantaRen.setDelegate(null);
        UserInfoEntity.getInstance().cancel();
        this.muteStates.clear();
        this.memberMap.clear();
        this.roomInfo = null;
        this.roomState = 0;
        this.seatList.clear();
        this.mySeat = new LantaRenSeatEntity();
        this.pendingTakeSeat.clear();
        this.pendingInvita.clear();
        AppConfig.getInstance().setRealName(false);
        AppConfig.getInstance().setRoomMessage(null);
        this.memberList.clear();
        this.recentMessages.clear();
        this.pendingEnterSeat.clear();
        this.lantaRen.destroyRoom(null);
        this.isRoomActive = false;
        EventPoster.post(new RoomResetEvent());
        if (state == 9 && context != null) {
            context.onRoomExit();
            LogUtil.debug("房间获取实例2");
            context = null;
        }
        Intent intent = new Intent(AppSingleton.getInstance().app, RoomService.class);
        ServiceUtils.stopService(intent);
        if (callback != null) {
            callback.onNext(true);
        }
    }

    /**
     * seatNumber is the 1-based SDK seat, sent as text. The invitation id returned synchronously
     * goes to invitationCallback at once, before any SDK acknowledgement; the acknowledgement goes
     * to ackCallback. invitationCallback must not be null, because accept is called on it
     * directly.
     */
    public final void sendInvitation(String userId, int seatNumber, String action, RoomCallback<BaseRoomBean> invitationCallback, RoomCallback<BaseRoomBean> ackCallback) {
        String invitationId = this.lantaRen.sendInvitation(action, userId, String.valueOf(seatNumber), new ActionResultCallback(0, ackCallback));
        LogUtils.d(q_2.a("邀请信令", invitationId));
        invitationCallback.accept(new BaseRoomBean(invitationId));
    }

    /**
     * Builds a message from the given user with inner type 0 and the mic index. The envelope type
     * is 7 when muting and 8 otherwise, the same numbers that select cases 7 and 8 in
     * handleMessage.
     */
    public final void sendMicrophoneStatus(int micIdx, boolean shouldMute, RoomUserBean currentUser) {
        this.pendingMessage = new BaseMessageBean();
        this.pendingMessage.sendDateTime = String.valueOf(System.currentTimeMillis());
        this.pendingMessage.userAvatar = currentUser.userAvatar;
        this.pendingMessage.userCharm = currentUser.userCharm;
        this.pendingMessage.userId = currentUser.userId;
        this.pendingMessage.userIsVip = currentUser.userIsVip;
        this.pendingMessage.userNickname = currentUser.userNickname;
        this.pendingMessage.userWealth = currentUser.userWealth;
        this.pendingMessage.userVipLevel = currentUser.userVipLevel;
        this.pendingMessage.type = 0;
        this.pendingMessage.microphoneIndex = micIdx;

        int messageType = shouldMute ? 7 : 8;
        String json = this.buildMessageJson(pendingMessage, messageType);
        androidx.constraintlayout.core.state.a_2 callback = new androidx.constraintlayout.core.state.a_2(27);
        lantaRen.sendRoomTextMsg(json, callback);
    }

    /**
     * Runs only when roomState is 20 and otherwise returns without feedback. It sends a takeSeat
     * invitation to mySeat's user for seat seatIndex+1, using callback modes 3 and 4.
     */
    public final void requestSeat(int seatIndex) {
        if (instance.roomState != 20) {
            return;
        }
        RoomSeatCallback roomSeatCallback = new RoomSeatCallback(this, seatIndex, 3);
        RoomSeatCallback roomSeatActionCallback = new RoomSeatCallback(this, seatIndex, 4);

        if (mySeat.userId != null) {
            String userId = mySeat.userId;
            sendInvitation(userId, seatIndex + 1, "takeSeat", roomSeatCallback, roomSeatActionCallback);
        } else {
            ToastUtils.showShort(R.string.chat_tip_no_invite_user_id);
        }
    }

    /**
     * Builds chat from the profile's base message. It is marked anonymous only when userStatus is
     * "2", and carries this room's bubble if one is stored. It is sent as envelope type 1 to the
     * IM group whose id is the room id as text.
     */
    public final void sendTextMessage(String text) {
        this.pendingMessage = UserInfoEntity.getInstance().getBaseMessage();

        String userStatus = UserInfoEntity.getInstance().userStatus;
        if (userStatus != null && userStatus.equals("2")) {
            this.pendingMessage.anonymity = true;
        } else {
            this.pendingMessage.anonymity = false;
        }
        String roomIdKey = UserInfoEntity.getInstance().getRoomId() + "";

        if (this.bubbleByRoom.get(roomIdKey) != null) {
            String currentRoomId = UserInfoEntity.getInstance().getRoomId() + "";
            this.pendingMessage.bubble = (BubbleMapBean) this.bubbleByRoom.get(currentRoomId);
        }
        this.pendingMessage.msgContent = text;

        String json = this.buildMessageJson(this.pendingMessage, 1);
        V2TIMManager.getInstance().sendGroupTextMessage(json, UserInfoEntity.getInstance().getRoomId() + "", 2, new SendMessageCallback(this));
    }

    /**
     * Refuses with a toast when roomState is 20. Otherwise it invites mySeat's user to seat
     * seatIndex+1, using callback modes 1 and 2, or shows a toast when that user id is missing.
     */
    public final void takeSeat(int seatIndex) {
        if (this.roomState == 20) {
            ToastUtils.showShort(R.string.string_0535);
            return;
        }
        RoomSeatCallback roomSeatCallback = new RoomSeatCallback(this, seatIndex, 1);
        RoomSeatCallback roomSeatActionCallback = new RoomSeatCallback(this, seatIndex, 2);

        if (this.mySeat != null && this.mySeat.userId != null) {
            sendInvitation(this.mySeat.userId, seatIndex + 1, "takeSeat", roomSeatCallback, roomSeatActionCallback);
        } else {
            ToastUtils.showShort(R.string.chat_tip_no_invite_user_id);
        }
    }

    /**
     * Keeps at most 30 entries: with 30 stored, the oldest is removed before the add, so the count
     * stays at 30. The message is also pushed to the screen's chat when a screen is attached.
     */
    public final void addRecentMessage(MessageBaseBean message) {
        ArrayList messageList = this.recentMessages;
        if (messageList.size() >= 30) {
            messageList.remove(messageList.get(0));
        }
        messageList.add(message);
        if (context != null) {
            ((VoiceAnchorActivity) context).postChatMessage(message);
        }
    }

    /**
     * A null userId is ignored. For mySeat's user, the flag is stored, ivMute is shown when muted
     * (0 is VISIBLE, 8 is GONE) and the avatar frame is hidden. For anyone else, only the first
     * seat holding that user, not seat-muted and with a different flag, is updated, and the
     * matching adapter row is refreshed. For the local user, the screen's mic control then gets
     * the opposite of isMuted.
     */
    @SuppressLint("NotifyDataSetChanged")
    public final void updateSeatMute(String userId, boolean isMuted) {
        VoiceAnchorActivity activity;
        if (userId == null) {
            return;
        }
        int index;
        LantaRenSeatEntity mySeatEntity = this.mySeat;

        if (mySeatEntity != null && userId.equals(mySeatEntity.userId)) {
            mySeatEntity.isUserMute = isMuted;
            if (this.context != null) {
                activity = (VoiceAnchorActivity) this.context;
                int visibility = isMuted ? 0 : 8;
                activity.binding.ivMute.setVisibility(visibility);
                if (mySeatEntity.isUserMute) {
                    activity.binding.ivAvatarFrame.setVisibility(View.GONE);
                }
            }
        } else {
            index = 0;
            while (index < this.seatList.size()) {
                LantaRenSeatEntity seat = (LantaRenSeatEntity) this.seatList.get(index);
                if (seat.userId != null && seat.userId.equals(userId) && !seat.isSeatMute && isMuted != seat.isUserMute) {
                    seat.isUserMute = isMuted;
                    if (this.context != null) {
                        LantaRenSeatEntity changedSeat = (LantaRenSeatEntity) this.seatList.get(index);
                        activity = (VoiceAnchorActivity) this.context;
                        if (activity.userAdapter != null) {
                            int pos = 0;
                            while (pos < activity.userAdapter.getData().size()) {
                                if (activity.userAdapter.getItem(pos).userId != null && activity.userAdapter.getItem(pos).userId.equals(changedSeat.userId)) {
                                    activity.userAdapter.notifyItemChanged(pos);
                                    break;
                                }
                                pos++;
                            }
                        }
                    }
                    break;
                }
                index++;
            }
        }

        if (userId.equals(UserInfoEntity.getInstance().getUserId()) && this.context != null) {
            boolean control = !isMuted;
            ((VoiceAnchorActivity) this.context).setMicState(control);
        }

    }

    /**
     * SDK seat 0 is skipped because seatList holds seats from 1 upward. When the local user
     * enters, the microphone starts, both index fields and roomState 20 are set, and the index is
     * saved to AppConfig so that onSeatListChange can restore it. The seat's heat sum restarts at
     * 0.
     */
    @Override
    public final void onAnchorEnterSeat(int index, TRTCVoiceRoomDef.UserInfo user) {
        if (index == 0) {
            return;
        }
        if (user.userId.equals(UserInfoEntity.getInstance().getUserId())) {
            this.lantaRen.startMicrophone();
            this.seatIndex = index;
            this.mySeatIndex = index;
            this.roomState = 20;
            if (this.context != null) {
                this.context.onRoomDismissed();
                this.context.onRoomClosed();
            }

        }

        LantaRenSeatEntity entity = (LantaRenSeatEntity) this.seatList.get(index - 1);
        entity.sum = 0;

        if (this.context != null) {
            this.context.refreshUserList();
        }
        // For the anchor, the member's type becomes 1 when known, and the screen is told of the
        // update.
        if (this.isAnchor) {
            MemberEntity member = (MemberEntity) this.memberMap.get(user.userId);
            if (member != null) {
                member.type = 1;
            }
            if (this.context != null && this.isAnchor) {
                this.context.onMemberUpdated(member);
            }
        }

        if (user.userId.equals(UserInfoEntity.getInstance().getUserId())) {
            AppConfig.getInstance().setRoomIndex(index + "");
        }
    }

    /**
     * Seat 0 is skipped. The local user's leave is handled only when the index equals mySeatIndex:
     * the microphone stops, seatIndex returns to -1, roomState becomes 21 and the saved room index
     * is cleared.
     */
    @Override
    public final void onAnchorLeaveSeat(int index, TRTCVoiceRoomDef.UserInfo user) {
        if (index == 0) {
            return;
        }
        if (user.userId.equals(UserInfoEntity.getInstance().getUserId()) && this.mySeatIndex == index) {
            this.lantaRen.stopMicrophone();
            this.seatIndex = -1;
            this.roomState = 21;
            if (this.context != null) {
                this.context.onRoomDismissed();
            }

            if (user.userId.equals(UserInfoEntity.getInstance().getUserId())) {
                AppConfig.getInstance().setRoomIndex(null);
            }
        }

        // For the anchor, the member's type drops to 0 only if that user no longer appears on any
        // seat in seatList.
        if (!this.isAnchor) {
            return;
        }
        this.leavingMember = (MemberEntity) this.memberMap.get(user.userId);
        if (this.leavingMember == null) {
            return;
        }
        for (int i = 0; i < this.seatList.size(); i++) {
            if (((LantaRenSeatEntity) this.seatList.get(i)).userId != null && ((LantaRenSeatEntity) this.seatList.get(i)).userId.equals(this.leavingMember.userId)) {
                return;
            }
        }
        this.leavingMember.type = 0;
        if (this.context != null) {
            this.context.onMemberUpdated(this.leavingMember);
        }
    }

    /**
     * Events for the local user are skipped. A new MemberEntity is built each time, but it is
     * registered and announced only when the userId is not already in memberMap. The seat count is
     * reported with 1 for any other user.
     */
    @Override
    public final void onAudienceEnter(TRTCVoiceRoomDef.UserInfo p1) {
        if (p1.userId.equals(UserInfoEntity.getInstance().getUserId())) {
            return;
        }
        this.currentMember = new MemberEntity();
        this.currentMember.userId = p1.userId;
        this.currentMember.userAvatar = p1.userAvatar;
        this.currentMember.userName = p1.userName;
        this.currentMember.type = 0;

        if (!this.memberMap.containsKey(p1.userId)) {
            this.memberMap.put(this.currentMember.userId, this.currentMember);
            this.memberList.add(this.currentMember);
            if (this.context != null && this.isAnchor) {
                this.context.onMemberJoined(this.currentMember);
            }
        }
        if (this.context != null) {
            new IconBean(p1.userId, p1.userAvatar);
            this.context.onSeatCountChanged(1);
        }
    }

    /**
     * Removes the member from both collections. The screen gets the count change (2) even for
     * unknown users, and onMemberRemoved only for the anchor and a known member.
     */
    @Override
    public final void onAudienceExit(TRTCVoiceRoomDef.UserInfo user) {
        this.currentMember = (MemberEntity) this.memberMap.remove(user.userId);
        if (this.currentMember != null) {
            this.memberList.remove(this.currentMember);
        }
        if (this.context != null) {
            new IconBean(user.userId, user.userAvatar);
            this.context.onSeatCountChanged(2);

            if (this.currentMember != null && this.isAnchor) {
                this.context.onMemberRemoved(this.currentMember);
            }
        }
    }

    @Override
    public final void onDebugLog(String debugLog) {
    }

    /**
     * Forwards SDK errors to the screen; with no screen attached, they are dropped.
     */
    @Override
    public final void onError(int errorCode, String errorMsg) {
        if (this.context != null) {
            this.context.onError(errorCode, errorMsg);
        }
    }

    @Override
    public final void onInvitationCancelled(String invitationId, String inviteeId) {
    }

    /**
     * For the anchor, the accepted pickSeat invitation is looked up; unknown ids and seats already
     * marked used are logged and skipped. isUsed is set before pickSeat, so a second acceptance
     * for the same seat stops at that check. The SDK seat is seatIndex+1.
     */
    @Override
    public final void onInviteeAccepted(String invitationId, String inviteeId) {
        if (this.isAnchor) {
            this.currentInvitation = (SeatInvitation) this.pendingInvita.get(invitationId);
            if (this.currentInvitation == null) {
                Log.e("LantaRenUtil", "onInviteeAccepted: " + invitationId + " user:" + inviteeId + " not this people");
                return;
            }
            LantaRenSeatEntity seatEntity = (LantaRenSeatEntity) this.seatList.get(this.currentInvitation.seatIndex);

            if (seatEntity.isUsed) {
                Log.e("LantaRenUtil", "seat " + this.currentInvitation.seatIndex + " already used");
                return;
            }
            seatEntity.isUsed = true;
            this.lantaRen.pickSeat(this.currentInvitation.seatIndex + 1, this.currentInvitation.inviteUserId, new androidx.constraintlayout.core.state.a_2(24));
            return;
        }
        // On the non-anchor path, the stored seat position is removed. If that seat is free, the
        // user moves to it when already seated (roomState 20), or enters it and starts the
        // microphone when the result code is 0.
        Integer seatIndex = (Integer) this.pendingEnterSeat.remove(invitationId);
        if (seatIndex != null && !((LantaRenSeatEntity) this.seatList.get(seatIndex)).isUsed) {
            if (roomState == 20) {
                lantaRen.moveSeat(seatIndex + 1,
                        new NoOpActionCallback());
            } else {
                lantaRen.enterSeat(seatIndex + 1, new TRTCVoiceRoomCallback.ActionCallback() {
                    @Override
                    public final void onCallback(int p1, String p2) {
                        if (p1 == 0) {
                            LantaRenController.this.lantaRen.startMicrophone();
                        }
                    }
                });
            }
        }
    }

    /**
     * Drops the pending pickSeat invitation so that a later acceptance with this id is ignored.
     */
    @Override
    public final void onInviteeRejected(String invitationId, String inviteeId) {
        this.pendingInvita.remove(invitationId);
    }

    @Override
    public final void onNewCustomMessage(String cmdId, String userName) {
    }

    /**
     * A null or empty bubbleJson makes Gson return null, which handleMessage treats as no bubble.
     */
    @Override
    public final void onNewMessage(String message, String bubbleJson) {
        BubbleMapBean bubbleBean = gson.fromJson(bubbleJson, BubbleMapBean.class);
        handleMessage(message, bubbleBean);
    }

    /**
     * For the anchor, a takeSeat invitation marks the member as type 2 and stores the invitation
     * id under the inviter; a later invitation from the same inviter replaces it. Off the anchor
     * path, a pickSeat invitation goes to the screen when the user is banned and is rejected at
     * once otherwise. Other types are ignored.
     */
    @Override
    public final void onReceiveNewInvitation(String invitationId, String inviterId, String inviteType, String data) {
        MemberEntity memberEntity;
        if (this.isAnchor) {
            if (inviteType.equals("takeSeat")) {
                memberEntity = (MemberEntity) this.memberMap.get(inviterId);
                this.currentMember = memberEntity;

                if (memberEntity != null) {
                    this.currentMember.type = 2;
                }
                this.pendingTakeSeat.put(inviterId, invitationId);

                if (this.context != null) {
                    memberEntity = this.currentMember;
                    if (memberEntity != null) {
                        this.context.onMemberUpdated(memberEntity);
                    }
                }
            }
        } else if (inviteType.equals("pickSeat")) {
            if (UserInfoEntity.getInstance().isBan) {
                if (this.context != null) {
                    this.context.onRoomError(invitationId, data);
                }
            } else {
                this.lantaRen.rejectInvitation(invitationId, new androidx.constraintlayout.core.state.a_2(26));
            }
        }
    }

    /**
     * Acts only when roomId matches the profile's room id as text. Type 20 sets the association
     * flag from msgJson "1". Type 12 notifies the screen. Type 3 is ignored. Every other type is
     * passed whole to handleMessage.
     */
    @Override
    public final void onReceiveRESTCustomData(String roomId, String data) {
        if (roomId.equals(UserInfoEntity.getInstance().getRoomId() + "")) {
            LogUtil.print(2, "系统通知", data);
            RoomJsonBean jsonBean = gson.fromJson(data, RoomJsonBean.class);

            int msgType = jsonBean.getType();
            switch (msgType) {
                case 3:
                    break;
                case 20:
                    if (jsonBean.getMsgJson().equals("1")) {
                        UserInfoEntity.getInstance().isAssociation = true;
                    } else {
                        UserInfoEntity.getInstance().isAssociation = false;
                    }
                    break;
                case 12:
                    gson.fromJson(jsonBean.getMsgJson(), RewardListBean.class);
                    if (this.context != null) {
                        this.context.onRewardListUpdated();
                    }
                    break;
                default:
                    handleMessage(data, null);
                    break;
            }
        }
    }

    @Override
    public final void onRecvRoomCustomMsg(String cmdId, String userName, TRTCVoiceRoomDef.UserInfo userInfo) {
        Log.d("自定义消息", cmdId + "消息标识" + userName + "\t" + "消息内容" + userInfo.toString());
    }

    /**
     * Text messages carry no separate bubble, so the bubble argument is null.
     */
    @Override
    public final void onRecvRoomTextMsg(String message, TRTCVoiceRoomDef.UserInfo followUser) {
        Log.d("TAG", "onRecvRoomTextMsg: message" + message);
        Log.d("TAG", "onRecvRoomTextMsg: userInfo" + followUser);

        handleMessage(message, null);
    }

    /**
     * Calls exitRoom with state 0, which leaves the screen alone, so the screen is told and
     * detached here after the toast.
     */
    @Override
    public final void onRoomDestroy(String p1) {
        this.exitRoom(0, null);
        ToastUtil.toastLongMessage("房主解散房间咯~");

        if (this.context != null) {
            this.context.onRoomExit();
            LogUtil.debug("房间获取实例1");
            this.context = null;
        }

    }

    /**
     * A null roomInfo keeps the previous one. A null coverUrl falls back to the screen's current
     * roomUrl, and the result is copied into the profile together with the name and id.
     */
    @Override
    public final void onRoomInfoChange(TRTCVoiceRoomDef.RoomInfo roomInfo) {
        if (roomInfo != null) {
            this.roomInfo = roomInfo;
        }
        if (this.context != null) {
            TRTCVoiceRoomDef.RoomInfo currentInfo = this.roomInfo;
            VoiceAnchorActivity activity = (VoiceAnchorActivity) this.context;
            LogUtil.debug("房间信息类" + currentInfo.toString());
            activity.binding.tvRoomTitle.setText(currentInfo.roomName);
            activity.binding.tvSubInfo.setText(activity.getString(R.string.string_0508, Integer.valueOf(currentInfo.roomId)));
            String coverUrl = currentInfo.coverUrl;
            if (coverUrl == null) {
                coverUrl = activity.roomUrl;
            }
            activity.roomUrl = coverUrl;
            ImageLoader2.loadImageWithPlaceholder(activity, coverUrl, activity.binding.ivTopIcon, R.mipmap.mipmap_0124);
            UserInfoEntity.getInstance().setCoverUrl(activity.roomUrl);
            UserInfoEntity.getInstance().setRoomName(currentInfo.roomName);
            UserInfoEntity.getInstance().setRoomId(currentInfo.roomId);
        }
    }

    @Override
    public final void onSeatClose(int p1, boolean p2) {
    }

    /**
     * SDK entry 0 is handled apart; entry i maps to seatList position i-1. An empty or null list
     * reports error -104 and stops. seatUserIds collects users whose seat changed: entry 0's user
     * when mySeat is null, mySeat's user is null or it equals entry 0's user, plus any non-empty
     * user that differs from the stored one. The same list object is cleared again at the start of
     * the next call.
     */
    @Override
    public final void onSeatListChange(List<TRTCVoiceRoomDef.SeatInfo> list) {
        LantaRenSeatEntity mySeatEntity;
        this.seatUserIds.clear();

        if (list == null || list.size() == 0) {
            if (this.context != null) {
                this.context.onError(-104, "房间初始化错误");
            }
            return;
        }

        this.currentSeat = list.get(0);
        mySeatEntity = this.mySeat;

        if (mySeatEntity == null) {
            this.seatUserIds.add(list.get(0).userId);
        } else {
            String userId = mySeatEntity.userId;
            if (userId == null || userId.equals(this.currentSeat.userId)) {
                this.seatUserIds.add(list.get(0).userId);
            }
        }
        for (int i = 1; i < list.size(); i++) {
            this.currentSeat = list.get(i);
            this.tempSeat = (LantaRenSeatEntity) this.seatList.get(i - 1);

            if (this.tempSeat == null) {
                this.tempSeat = new LantaRenSeatEntity();
            }
            if (!TextUtils.isEmpty(this.currentSeat.userId) && !this.currentSeat.userId.equals(this.tempSeat.userId)) {
                this.seatUserIds.add(this.currentSeat.userId);
            }

            this.tempSeat.userId = this.currentSeat.userId;
            // Status 0 clears both isUsed and isClose, 1 sets only isUsed, and 2 sets only
            // isClose; any other status leaves both flags unchanged.
            switch (this.currentSeat.status) {
                case 0:
                    this.tempSeat.isUsed = false;
                    this.tempSeat.isClose = false;
                    break;
                case 1:
                    this.tempSeat.isUsed = true;
                    this.tempSeat.isClose = false;
                    break;
                case 2:
                    this.tempSeat.isUsed = false;
                    this.tempSeat.isClose = true;
                    break;
            }
            this.tempSeat.isSeatMute = this.currentSeat.mute;
        }

        // Users not seen before default to muted until a mute callback reports otherwise.
        for (String userId : (ArrayList<String>) this.seatUserIds) {
            if (!this.muteStates.containsKey(userId)) {
                ArrayMap arrayMap = this.muteStates;
                arrayMap.put(userId, true);
            }
        }
        this.lantaRen.getUserInfoList(this.seatUserIds, new k_2(this, 6, this.seatUserIds, list));

        // Off the anchor path, a seat saved in AppConfig is restored unless it is empty or "-1".
        // For example, "3" sets mySeatIndex to 3, roomState to 20 and the SDK index to 3.
        if (this.isAnchor) {
            return;
        }
        if (TextUtils.isEmpty(AppConfig.getInstance().getRoomIndex())) {
            return;
        }
        if (AppConfig.getInstance().getRoomIndex().equals("-1")) {
            return;
        }
        this.roomState = 20;
        if (this.context != null) {
            this.context.onRoomDismissed();
        }
        this.mySeatIndex = Integer.parseInt(AppConfig.getInstance().getRoomIndex());

        this.lantaRen.setIndex(Integer.parseInt(AppConfig.getInstance().getRoomIndex()));
    }

    /**
     * Reacts only to the local user's seat: it mutes local audio, updates the seat UI and records
     * the state under the profile's user id.
     */
    @Override
    public final void onSeatMute(int seatIndex, boolean isMuted) {
        if (seatIndex == this.seatIndex) {
            this.lantaRen.muteLocalAudio(isMuted);
            String currentUserId = UserInfoEntity.getInstance().getUserId();
            this.updateSeatMute(currentUserId, isMuted);
            currentUserId = UserInfoEntity.getInstance().getUserId();
            this.muteStates.put(currentUserId, Boolean.valueOf(isMuted));
        }
    }

    /**
     * Updates the seat UI and then stores the flag, so muteStates reflects the latest report.
     */
    @Override
    public final void onUserMicrophoneMute(String userId, boolean isMuted) {
        this.updateSeatMute(userId, isMuted);
        this.muteStates.put(userId, isMuted);
    }

    /**
     * A volume above 20 counts as talking, so 35 counts and 20 does not. For the screen's
     * seatEntity, the avatar frame shows only while that seat is not user-muted. For other users,
     * the first matching entry in the screen's seatList gets isTalk, and the same position is
     * refreshed in userAdapter.
     */
    @Override
    public final void onUserVolumeUpdate(List<TRTCCloudDef.TRTCVolumeInfo> volumeInfos, int totalVolume) {
        VoiceAnchorActivity activity;
        int i;
        int volume;
        if (this.context == null) {
            return;
        }
        activity = (VoiceAnchorActivity) this.context;
        for (TRTCCloudDef.TRTCVolumeInfo rtcVolumeInfo : volumeInfos) {
            if (rtcVolumeInfo == null) {
                continue;
            }
            volume = rtcVolumeInfo.volume;
            if (rtcVolumeInfo.userId.equals(activity.seatEntity.userId)) {
                boolean isSelfMuted = activity.seatEntity.isUserMute;
                if (!isSelfMuted && volume > 20) {
                    i = 0;
                } else {
                    i = 8;
                }
                activity.binding.ivAvatarFrame.setVisibility(i);
                continue;
            }
            for (i = 0; i < activity.seatList.size(); i++) {
                if (activity.seatList.get(i).userId != null
                        && activity.seatList.get(i).userId.equals(rtcVolumeInfo.userId)) {
                    boolean isTalking = rtcVolumeInfo.volume > 20;
                    activity.seatList.get(i).isTalk = isTalking;
                    activity.userAdapter.notifyItemChanged(i);
                    break;
                }
            }
        }
    }

    @Override
    public final void onWarning(final int p1, final String p2) {
    }

    /**
     * Forwards the refresh to the screen; with no screen attached, nothing happens.
     */
    @Override
    public final void updateMessage() {
        if (this.context != null) {
            this.context.updateMessage();
        }
    }
}
