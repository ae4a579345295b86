/*
 * Adapts several SDK and app callback interfaces onto one object. Its three Object fields hold a
 * target and two captured arguments, and each callback casts them differently. accept uses the
 * kind: kind 3 hands a notification builder to the app's update download, and any other kind
 * renders a gift message with a bitmap icon into a list row. The two onCallback overloads refresh
 * a voice-room controller's seat state or send a room text message. onNext downloads a file when
 * handed false, response forwards a face-verification result, and the remaining callbacks do
 * nothing.
 */
package androidx.camera.core.processing;

import com.mitezo.R;
import android.graphics.Bitmap;
import android.text.SpannableString;
import android.text.style.ImageSpan;

import androidx.core.app.NotificationCompat;

import com.aliyun.aliyunface.api.ZIMCallback;
import com.aliyun.aliyunface.api.ZIMResponse;
import com.blankj.utilcode.util.Utils;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoomCallback;
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoomDef;
import com.mitezo.mvp.model.room.BaseMessageBean;
import com.mitezo.mvp.model.room.UserBean;
import com.mitezo.mvp.model.room.LantaRenSeatEntity;
import com.mitezo.mvp.present.MainPresenter;
import com.mitezo.ui.activity.CertificationActivity;
import com.mitezo.ui.activity.MainActivity;

import consumer.ValueConsumer;

import java.io.File;
import java.io.Serializable;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import chat.message.AnonymousMessageProvider;

import contract.RoomActivityView;

import app.chat.support.LogUtil;
import app.chat.support.NicknameFormatter;
import app.chat.support.ResultCallback;

import app.lantaren.RoomActionCallback;
import app.lantaren.LantaRenController;

/**
 * Listener that forwards each callback to its target; {@link #a} selects the action where one
 * callback serves several.
 */
public final class k_2 implements ResultCallback, ZIMCallback, Utils.Consumer, ValueConsumer, TRTCVoiceRoomCallback.ActionCallback, TRTCVoiceRoomCallback.UserListCallback {

    /**
     * Read only by accept; every other callback ignores it and assumes its own field types.
     */
    public final int a;

    public final Object b;

    public final Object c;

    public final Object d;

    public k_2(Object target, int kind, Object arg1, Object arg2) {
        this.a = kind;
        this.b = target;
        this.c = arg1;
        this.d = arg2;
    }

    @Override
    public final void accept(Object value) {
        int kind = this.a;
        Object arg2 = this.d;
        Object arg1 = this.c;
        Object target = this.b;
        switch (kind) {
            case 3:
                // The value delivered to the consumer is the notification builder used for the
                // update download.
                MainActivity.downloadUpdate((MainActivity) target, (String) arg1, (File) arg2, (NotificationCompat.Builder) value);
                return;
            default:
                // The delivered value must be a Bitmap, which becomes the gift icon shown inside
                // the text.
                AnonymousMessageProvider anonymousMessageProvider = (AnonymousMessageProvider) target;
                BaseMessageBean baseMessageBean = (BaseMessageBean) arg1;
                BaseViewHolder baseViewHolder = (BaseViewHolder) arg2;
                anonymousMessageProvider.getClass();
                anonymousMessageProvider.imageSpan = new ImageSpan(anonymousMessageProvider.getContext(), (Bitmap) value, 1);

                anonymousMessageProvider.builder = new StringBuilder();
                // The text is built as sender nickname, a fixed two-character connector,
                // recipients, gift name, a comma, then "x" and the count; the span offsets below
                // depend on exactly this layout.
                anonymousMessageProvider.builder.append(NicknameFormatter.format(baseMessageBean.userNickname)).append("\u9001\u7ed9");
                // With several recipients, each is written with a trailing comma and the final
                // comma is deleted afterwards. With exactly one, the name is appended bare. With
                // none, nothing is added between the connector and the gift name.
                if (baseMessageBean.giftUserArray.size() > 1) {
                    for (UserBean userBean : baseMessageBean.giftUserArray) {
                        // A recipient whose formatted nickname equals "0" gets a fixed label
                        // instead of a name.
                        if (NicknameFormatter.format(userBean.getUserNickname()).equals("0")) {
                            anonymousMessageProvider.builder.append("\u623f\u4e3b").append(",");
                        } else {
                            anonymousMessageProvider.builder.append("\u9ea6").append(NicknameFormatter.format(userBean.getUserNickname())).append(",");
                        }
                    }
                    StringBuilder sb = anonymousMessageProvider.builder;
                    sb.delete(sb.length() - 1, anonymousMessageProvider.builder.length());
                } else if (!baseMessageBean.giftUserArray.isEmpty()) {
                    anonymousMessageProvider.builder.append(NicknameFormatter.format(baseMessageBean.giftUserArray.get(0).getUserNickname()));
                }
                anonymousMessageProvider.builder.append(baseMessageBean.giftName).append(",");
                anonymousMessageProvider.builder.append("x").append(baseMessageBean.giftCount);

                anonymousMessageProvider.spannable = new SpannableString(anonymousMessageProvider.builder.toString());
                // Flag 17 is Spanned.SPAN_INCLUSIVE_EXCLUSIVE, and the span covers the sender
                // nickname from index 0.
                anonymousMessageProvider.spannable.setSpan(anonymousMessageProvider.greenSpan, 0, NicknameFormatter.format(baseMessageBean.userNickname).length(), 17);

                // Covers only the recipient part. Example: nickname length 3, recipients 4 chars,
                // gift "Rose", count 10 give a total length of 17, so the span runs from 5 to
                // 17-4-1-2-1 = 9.
                anonymousMessageProvider.spannable.setSpan(anonymousMessageProvider.nameSpan, NicknameFormatter.format(baseMessageBean.userNickname).length() + 2, anonymousMessageProvider.builder.length() - baseMessageBean.giftName.length() - 1 - String.valueOf(baseMessageBean.giftCount).length() - 1, 34);

                // Replaces the single comma after the gift name with the icon. With the same
                // numbers it covers 17-1-2-1 = 13 to 17-2-1 = 14. Flag 34 is
                // Spanned.SPAN_EXCLUSIVE_INCLUSIVE.
                anonymousMessageProvider.spannable.setSpan(anonymousMessageProvider.imageSpan, anonymousMessageProvider.builder.length() - 1 - String.valueOf(baseMessageBean.giftCount).length() - 1, anonymousMessageProvider.builder.length() - String.valueOf(baseMessageBean.giftCount).length() - 1, 34);

                baseViewHolder.setText(R.id.agreement_text, anonymousMessageProvider.spannable);
                return;
        }
    }

    @Override
    public final void onStatus(int status, Serializable serializable) {
    }

    @Override
    public final void onMessage(String text) {
    }

    /**
     * Receives the room's user list. The captured seat list in d drives the seat updates, and the
     * captured list in c is only logged.
     */
    @Override
    public final void onCallback(int code, String message, List infoList) {
        LantaRenController lantaRenController = (LantaRenController) this.b;
        List list = (List) this.c;
        List seatInfoList = (List) this.d;
        lantaRenController.getClass();
        LogUtil.log("麦位列表" + list.toString());
        // The map is created lazily and entries accumulate across calls, keyed by userId, so a
        // later list overwrites older entries.
        if (lantaRenController.extraMap == null) {
            lantaRenController.extraMap = new HashMap();
        }
        Iterator it = infoList.iterator();
        while (it.hasNext()) {
            TRTCVoiceRoomDef.UserInfo userInfo = (TRTCVoiceRoomDef.UserInfo) it.next();

            lantaRenController.extraMap.put(userInfo.userId, userInfo);

        }
        for (int i = 0; i < seatInfoList.size(); i++) {
            // Seats whose user is absent from the map are skipped entirely.
            TRTCVoiceRoomDef.UserInfo seatUser = (TRTCVoiceRoomDef.UserInfo) lantaRenController.extraMap.get(((TRTCVoiceRoomDef.SeatInfo) seatInfoList.get(i)).userId);

            if (seatUser != null) {
                // A user with no recorded mute state counts as not flagged.
                if (lantaRenController.muteStates.get(seatUser.userId) == null) {
                    lantaRenController.isFlagged = false;
                } else {
                    lantaRenController.isFlagged = ((Boolean) lantaRenController.muteStates.get(seatUser.userId)).booleanValue();
                }
                if (i == 0) {
                    // Seat 0 is filled only when its status is 1. It is copied into mySeat with
                    // index 0, its mute state is applied, and the view is told the owner has
                    // loaded.
                    if (((TRTCVoiceRoomDef.SeatInfo) seatInfoList.get(i)).status == 1) {
                        if (lantaRenController.mySeat == null) {
                            lantaRenController.mySeat = new LantaRenSeatEntity();
                        }
                        lantaRenController.mySeat.userId = seatUser.userId;
                        lantaRenController.mySeat.userName = seatUser.userName;
                        lantaRenController.mySeat.userAvatar = seatUser.userAvatar;
                        lantaRenController.mySeat.index = 0;
                        lantaRenController.updateSeatMute(lantaRenController.mySeat.userId, lantaRenController.isFlagged);
                        RoomActivityView roomActivityView = lantaRenController.context;
                        if (roomActivityView != null) {
                            roomActivityView.onRoomOwnerLoaded(lantaRenController.mySeat);
                        }
                    }
                } else {
                    if (lantaRenController.seatList.size() > 0) {
                        // seatList holds the seats after index 0, so seat i maps to seatList entry
                        // i-1.
                        lantaRenController.tempSeat = (LantaRenSeatEntity) lantaRenController.seatList.get(i - 1);
                    } else {
                        lantaRenController.tempSeat = new LantaRenSeatEntity();
                    }
                    // Name, avatar and mute are refreshed only when the listed seat already holds
                    // the same user.
                    if (seatUser.userId.equals(lantaRenController.tempSeat.userId)) {
                        lantaRenController.tempSeat.userName = seatUser.userName;
                        lantaRenController.tempSeat.userAvatar = seatUser.userAvatar;
                        lantaRenController.tempSeat.isUserMute = lantaRenController.isFlagged;
                    }
                }
            }
        }
        RoomActivityView roomActivityView = lantaRenController.context;
        if (roomActivityView != null) {
            roomActivityView.refreshUserList();
        }
        // Only the first callback requests the user info list again; the flag stops later calls
        // from repeating the request.
        if (!lantaRenController.isRoomActive) {
            lantaRenController.lantaRen.getUserInfoList(null, new RoomActionCallback(lantaRenController, 2));
            lantaRenController.isRoomActive = true;
        }
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(int code, String message) {
    }

    /**
     * The delivered Boolean decides whether the captured URL is downloaded into the captured file;
     * true skips the download.
     */
    @Override
    public final void onNext(Object value) {
        Object uploadObserver = this.b;
        String url = (String) this.c;
        File file = (File) this.d;
        Boolean result = (Boolean) value;
        uploadObserver.getClass();
        if (!result.booleanValue()) {
            MainPresenter.downloadFile(url, file, null);
        }
    }

    @Override
    public final boolean response(ZIMResponse response) {
        // Always reports the response as handled by returning true.
        CertificationActivity.handleVerifyResult((CertificationActivity) this.b, (String) this.c, (String) this.d, response);
        return true;
    }

    /**
     * Result of a room action. On code 0 a text message is sent. Otherwise the view gets the error
     * message captured in d rather than the one passed in.
     */
    @Override
    public final void onCallback(int code, String message) {
        LantaRenController lantaRenController = (LantaRenController) this.b;
        BaseMessageBean baseMessageBean = (BaseMessageBean) this.c;
        String errorMessage = (String) this.d;
        if (code == 0) {
            BaseMessageBean messageCopy = null;
            if (baseMessageBean != null) {
                lantaRenController.getClass();
                // Copies only the sender's profile fields into a fresh message, stamped with the
                // current time in milliseconds as a decimal string.
                lantaRenController.lastBaseMessage = new BaseMessageBean();
                StringBuilder sb = new StringBuilder();
                sb.append(System.currentTimeMillis());
                lantaRenController.lastBaseMessage.sendDateTime = sb.toString();
                lantaRenController.lastBaseMessage.userAvatar = baseMessageBean.userAvatar;
                lantaRenController.lastBaseMessage.userCharm = baseMessageBean.userCharm;
                lantaRenController.lastBaseMessage.userId = baseMessageBean.userId;
                lantaRenController.lastBaseMessage.userIsVip = baseMessageBean.userIsVip;
                lantaRenController.lastBaseMessage.userNickname = baseMessageBean.userNickname;
                lantaRenController.lastBaseMessage.userWealth = baseMessageBean.userWealth;
                lantaRenController.lastBaseMessage.userVipLevel = baseMessageBean.userVipLevel;
                messageCopy = lantaRenController.lastBaseMessage;
            }
            lantaRenController.pendingMessage = messageCopy;
            // The microphone index is taken from the captured message and the type is set to 1
            // before the message is serialized with kind 4 and sent.
            lantaRenController.pendingMessage.microphoneIndex = baseMessageBean.microphoneIndex;
            lantaRenController.pendingMessage.type = 1;
            lantaRenController.lantaRen.sendRoomTextMsg(lantaRenController.buildMessageJson(lantaRenController.pendingMessage, 4), null);
            return;
        }
        RoomActivityView roomActivityView = lantaRenController.context;
        if (roomActivityView != null) {
            roomActivityView.onError(code, errorMessage);
        }
    }
}
