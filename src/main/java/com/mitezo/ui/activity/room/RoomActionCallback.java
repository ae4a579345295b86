package com.mitezo.ui.activity.room;

import app.dialog.GiftDialog;

/**
 * Forwards gift panel actions to the room presenter with this room's id. The argument order
 * differs per call; sendItemToUser takes toUserName before toUserId.
 */
public final class RoomActionCallback implements GiftDialog.GiftCallback {
    public final AudienceActivity activity;

    public RoomActionCallback(AudienceActivity r) {
        this.activity = r;
    }

    @Override
    public void onSendItem(String giftid, String toUserId, String toUserName) {
        activity.roomPresenter.sendItemToUser(giftid, toUserName, toUserId, activity.roomId + "");
    }

    @Override
    public void onSendGiftMultiple(int grade, String giftId, String userId) {
        activity.roomPresenter.sendGiftMultiple(activity.roomId, grade, giftId, userId);
    }

    @Override
    public void onSendGiftCount(int grade, String giftId, long giftAllPrice) {
        activity.roomPresenter.sendGiftCount(activity.roomId + "", giftId, giftAllPrice, grade);
    }
}
