/*
 * Serves VoiceActivity both as a room-request callback and as a Boolean result callback, and each
 * role reads position differently. As a RoomCallback, a zero code marks the chat item at position
 * as sent, copies its sender fields into a fresh message bean, and sends that bean wrapped as a
 * room text message. A nonzero code only shows a toast with the message and code. As a
 * ResultCallback, position is treated as a user status value.
 */
package com.mitezo.ui.activity.room;

import android.util.ArrayMap;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.mitezo.mvp.model.UserInfoEntity;
import com.mitezo.mvp.model.room.BaseMessageBean;
import com.mitezo.mvp.model.room.BaseRoomBean;

import java.io.Serializable;
import java.util.Map;

import app.chat.support.ResultCallback;
import app.chat.support.RoomCallback;
import app.lantaren.SeatActionCallback;
import app.lantaren.LantaRenController;

public final class MessageSendCallback implements ResultCallback<Boolean>, RoomCallback {
    public final int position;
    public final VoiceActivity activity;

    public MessageSendCallback(VoiceActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onStatus(int type, Serializable obj) {

    }

    @Override
    public void accept(BaseRoomBean accept) {
        VoiceActivity a = activity;

        if (accept.code == 0) {
            // 发送成功消息
            a.chatAdapter.getItem(position).getBaseMessageBean().is = true;
            a.chatAdapter.notifyItemChanged(position);
            // The fresh bean replaces the activity's messageBean and takes the current time in
            // milliseconds as sendDateTime. Only the listed sender fields are copied from the chat
            // item; every other field keeps whatever a new BaseMessageBean holds.
            a.messageBean = new BaseMessageBean();
            a.messageBean.sendDateTime = System.currentTimeMillis() + "";
            a.messageBean.userAvatar = a.chatAdapter.getItem(position).getBaseMessageBean().userAvatar;
            a.messageBean.userCharm = a.chatAdapter.getItem(position).getBaseMessageBean().userCharm;
            a.messageBean.userId = a.chatAdapter.getItem(position).getBaseMessageBean().userId;
            a.messageBean.userIsVip = a.chatAdapter.getItem(position).getBaseMessageBean().userIsVip;
            a.messageBean.userNickname = a.chatAdapter.getItem(position).getBaseMessageBean().userNickname;
            a.messageBean.userWealth = a.chatAdapter.getItem(position).getBaseMessageBean().userWealth;
            a.messageBean.microphoneIndex = a.chatAdapter.getItem(position).getBaseMessageBean().microphoneIndex;
            a.messageBean.type = a.chatAdapter.getItem(position).getBaseMessageBean().type;
            a.messageBean.userVipLevel = a.chatAdapter.getItem(position).getBaseMessageBean().userVipLevel;
            // 构建json消息
            a.pendingText = new Gson().toJson(a.messageBean, BaseMessageBean.class);
            Map<String, Object> map2 = new ArrayMap<>();
            map2.put("type", 4);
            map2.put("msgJson", a.pendingText);
            // pendingText first holds the bean's JSON and then the wrapper
            // {"type":4,"msgJson":<that JSON>}. The bean therefore travels as a nested string
            // inside the sent message.
            a.pendingText = new Gson().toJson(map2);
            // 接口发送文本消息
            LantaRenController.getInstance().lantaRen.sendRoomTextMsg(a.pendingText, new SeatActionCallback(2));
        } else {
            ToastUtils.showShort(accept.message + "错误码" + accept.code);
        }
    }

    @Override
    public void onMessage(String message) {

    }

    @Override
    public void onNext(Boolean aBoolean) {
        VoiceActivity a = activity;
        if (aBoolean) {
            // Here position is a status value, not a list index. Only 2 or 3 reach setUserStatus
            // with the current room id; other values, or a false result, do nothing.
            if (position == 2 || position == 3) {
                a.roomPresenter.setUserStatus(position, UserInfoEntity.getInstance().getRoomId());
            }
        }
    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onError(int i, String message) {

    }
}
