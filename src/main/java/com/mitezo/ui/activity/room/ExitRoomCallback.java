/*
 * Chains two room-leaving steps through one class, with type choosing the step. A type-0 instance
 * answers its result by calling destroyRoom2 with a new type-1 instance carrying the same activity
 * and message. On success, the type-1 instance posts a LantaRenEvent built from that message's
 * room id and private flag, then finishes the activity.
 */
package com.mitezo.ui.activity.room;

import com.mitezo.mvp.model.room.BaseMessageBean;

import java.io.Serializable;

import app.event.EventPoster;
import app.event.LantaRenEvent;
import app.chat.support.ResultCallback;
import app.lantaren.LantaRenController;

public final class ExitRoomCallback implements ResultCallback<Boolean> {
    public final int type;
    public final VoiceActivity activity;
    public final BaseMessageBean message;

    public ExitRoomCallback(VoiceActivity activity, BaseMessageBean message, int type) {
        this.type = type;
        this.activity = activity;
        this.message = message;
    }

    @Override
    public void onStatus(int type, Serializable obj) {

    }

    @Override
    public void onMessage(String message) {

    }

    @Override
    public void onNext(Boolean aBoolean) {
        // Type 0 ignores aBoolean, so destroyRoom2 runs even after a false result.
        if (type==0){
            VoiceActivity a = activity;
            LantaRenController.getInstance().destroyRoom2(0, new ExitRoomCallback(a, message, 1));
        }else {
            VoiceActivity a = activity;
            if (aBoolean) {
                EventPoster.post(new LantaRenEvent(message.roomId, message.roomIsPrivate, a));
                a.finish();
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
