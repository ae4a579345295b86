package com.mitezo.ui.activity.room;

import app.dialog.GiftDialog;

/**
 * Routes GiftDialog sends to the activity's HousePresenter for its current roomId.
 */
public final class RoomActionCallback implements GiftDialog.GiftCallback {
    public final VoiceActivity activity;

    public RoomActionCallback(VoiceActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSendItem(int count,String itemId, String targetUserId) {
       activity.roomPresenter.sendGiftMultiple(activity.roomId,count, itemId, targetUserId);
    }

    @Override
    public final void onSendGift(String giftId,String id,String userId) {
        // userId is passed before id here, and roomId as a string.
        activity.roomPresenter.sendItemToUser(giftId,userId,id,activity.roomId+"");
    }

    @Override
    public final void onSendGiftCount(int count ,String userId,long id) {
        // roomId comes first as a string and count last.
        activity.roomPresenter.sendGiftCount(activity.roomId+"", userId,id,count);
    }
}
