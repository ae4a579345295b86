/*
 * On each onNext, asks the attached ChatSettingActivity to toggle the item at the position given
 * at construction. Errors, completion, messages and status updates have empty handlers and change
 * nothing.
 */
package com.mitezo.mvp.present;

import com.mitezo.ui.activity.ChatSettingActivity;

import java.io.Serializable;

import contract.ChatSettingView;
import app.chat.support.ResultCallback;

public final class ChatSettingIndexListener implements ResultCallback {

    public final ChatSettingPresenter presenter;
    /**
     * The index passed to toggleItem. It is fixed when the listener is built, so every event
     * toggles the same item.
     */
    public final int position;

    public ChatSettingIndexListener(ChatSettingPresenter presenter, int position) {
        this.presenter = presenter;
        this.position = position;
    }

    @Override
    public void onNext(Object o) {
        // The cast throws ClassCastException if the payload is not a String.
        String s = (String) o;
        ChatSettingView view = presenter.chatSettingView;
        // The view is read at event time, so an activity detached before the result arrives is not
        // toggled.
        if (view != null) {
            ChatSettingActivity activity = ((ChatSettingActivity) view);
            activity.toggleItem(position);
        }
    }

    @Override
    public void onError(int errCode, String errMsg) {
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onMessage(String message) {
    }

    @Override
    public void onStatus(int status, Serializable data) {
    }
}
