/*
 * Receives a Boolean outcome and, only when it is true, updates the activity's invitation view.
 * The other callback methods do nothing.
 */
package com.mitezo.ui.activity.room;

import java.io.Serializable;

import app.chat.support.ResultCallback;

public final class CloseStatusCallback implements ResultCallback<Boolean> {
    public final VoiceActivity activity;
    public final boolean closed;

    public CloseStatusCallback(VoiceActivity activity, boolean closed) {
        this.activity = activity;
        this.closed = closed;
    }

    @Override
    public void onStatus(int type, Serializable obj) {

    }

    @Override
    public void onMessage(String message) {

    }

    @Override
    public void onNext(Boolean aBoolean) {
        VoiceActivity v = activity;
        if (aBoolean) {
            // The view gets the opposite of the flag captured at construction, so an instance
            // built with closed=true passes false.
            v.invitationView.updateCloseStatus(!closed);
        }
    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onError(int i, String message) {

    }
}
