package com.mitezo.ui.activity.room;

import android.view.View;

import com.mitezo.mvp.model.UserInfoEntity;

import app.lantaren.LantaRenController;

public final class ActionClickListener implements View.OnClickListener {
    public final int action;
    public final VoiceActivity activity;

    public ActionClickListener(VoiceActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        VoiceActivity a = activity;
        // Action 0 deletes the controller and closes at once. Any other value sends DestroyRoom, waits
        // for destroyRoom2 and hands the outcome to a LantaRenEventHandler built with 19.
        switch (action){
            case 0:
                a.popupHelper.dismiss();
                LantaRenController.getInstance().delete();
                a.finish();
                break;
            default:
                a.popupHelper.dismiss();
                // DestroyRoom goes out with the room token, which destroyRoom2 clears.
                a.roomPresenter.exitRoom(a.roomId + "", UserInfoEntity.getInstance().getRoomToken());
                LantaRenController.getInstance().destroyRoom2(0, new LantaRenEventHandler(a, 19));
                break;
        }

    }
}
