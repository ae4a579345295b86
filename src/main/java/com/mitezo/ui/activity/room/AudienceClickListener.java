package com.mitezo.ui.activity.room;

import android.view.View;

import app.event.EventPoster;
import event.RoomPresenter;
import app.chat.support.LogUtil;
import app.lantaren.LantaRenController;

/**
 * Id 0 shows the center layout, and id 1 (最小化) closes the screen and keeps the room. Other ids call quitRoom with
 * handler id 20, which reaches onNext's default branch and finishes only on a true result.
 */
public final class AudienceClickListener
implements View.OnClickListener {
    public final int actionId;
    public final AudienceActivity activity;

    public AudienceClickListener(AudienceActivity activity2, int n) {
        this.actionId = n;
        this.activity = activity2;
    }

    @Override
    public final void onClick(View view) {
        switch (this.actionId) {
            case 0: {
                this.activity.showCenter(this.activity.binding.rootView);
                return;
            }
            case 1: {
                // 最小化: the screen closes and the room goes on.
                LogUtil.log("房间删除2");
                LantaRenController.getInstance().delete();
                this.activity.finish();
                EventPoster.post(new RoomPresenter());
                return;
            }
            default: {
                this.activity.exitRoomWithCallback(new AudienceActionHandler(this.activity, 20));
                return;
            }
        }
    }
}
