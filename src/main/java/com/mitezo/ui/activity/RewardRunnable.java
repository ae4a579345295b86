/*
 * Parses a type 12 message's text as RewardEntity JSON and posts a TextCountEvent with its
 * createUserId as a string and its coin value; MainActivity runs it after 500 ms.
 */
package com.mitezo.ui.activity;

import com.google.gson.Gson;
import com.mitezo.mvp.model.ImMessage;
import com.mitezo.mvp.model.RewardEntity;

import app.event.EventPoster;
import app.event.TextCountEvent;

public final class RewardRunnable implements Runnable {
    private final ImMessage message;

    public RewardRunnable(ImMessage bean) {
        this.message = bean;
    }

    @Override
    public final void run() {
        var data = new Gson().fromJson(message.getText(), RewardEntity.class);
        EventPoster.post(new TextCountEvent(data.createUserId + "", data.coin));
    }
}
