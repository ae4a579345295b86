package com.mitezo.ui.activity.room;

import app.dialog.GiftDialog;

/**
 * Forwards gift panel actions to the room presenter with this room's id. The argument order
 * differs per call; sendItemToUser takes toUserName before toUserId.
 * Built with a VoiceActivity, it routes GiftDialog sends to that activity's RoomPresenter for its current roomId.
 */
public final class RoomActionCallback implements GiftDialog.GiftCallback {
    public final AudienceActivity activity;
    public final VoiceActivity voiceActivity;

    public RoomActionCallback(AudienceActivity r) {
        this.activity = r;
        this.voiceActivity = null;
    }

    public RoomActionCallback(VoiceActivity activity) {
        this.activity = null;
        this.voiceActivity = activity;
    }

    @Override
    public void onGiftSelected(String giftid, String toUserId, String toUserName) {
        if (voiceActivity != null) {
            // userId is passed before id here, and roomId as a string.
            voiceActivity.roomPresenter.sendItemToUser(giftid, toUserName, toUserId, voiceActivity.roomId + "");
            return;
        }
        activity.roomPresenter.sendItemToUser(giftid, toUserName, toUserId, activity.roomId + "");
    }

    @Override
    public void onGiftSent(int grade, String giftId, String userId) {
        if (voiceActivity != null) {
            voiceActivity.roomPresenter.sendGiftMultiple(voiceActivity.roomId, grade, giftId, userId);
            return;
        }
        activity.roomPresenter.sendGiftMultiple(activity.roomId, grade, giftId, userId);
    }

    @Override
    public void onGiftBought(int grade, String giftId, long giftAllPrice) {
        if (voiceActivity != null) {
            VoiceActivity activity = voiceActivity;
            // roomId comes first as a string and count last.
            activity.roomPresenter.sendGiftCount(activity.roomId+"", giftId,giftAllPrice,grade);
            return;
        }
        activity.roomPresenter.sendGiftCount(activity.roomId + "", giftId, giftAllPrice, grade);
    }
}
