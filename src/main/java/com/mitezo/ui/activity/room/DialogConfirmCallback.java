/*
 * Acts on a confirmation result. Only when the result is true does it ask the host activity's
 * presenter to kick the user named by content, in the activity's room, using the stored room
 * token.
 */
package com.mitezo.ui.activity.room;

import com.mitezo.mvp.model.UserInfoEntity;

import java.io.Serializable;

import app.chat.support.ResultCallback;

public final class DialogConfirmCallback implements ResultCallback<Boolean> {
    public final VoiceAnchorActivity.ConfirmHost host;
    public final Object content;

    public DialogConfirmCallback(VoiceAnchorActivity.ConfirmHost host, Object content) {
        this.host = host;
        this.content = content;
    }

    @Override
    public void onStatus(int type, Serializable obj) {

    }

    @Override
    public void onMessage(String message) {

    }

    @Override
    public void onNext(Boolean aBoolean) {
        if (aBoolean) {
            // The room id goes out as a decimal string and content is converted with toString, so
            // content must not be null here.
            host.activity.presenter.kickUser(host.activity.roomId + "", content.toString(), UserInfoEntity.getInstance().getRoomToken());
        }
    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onError(int i, String message) {

    }
}
