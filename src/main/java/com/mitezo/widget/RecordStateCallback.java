package com.mitezo.widget;

import com.mitezo.ui.activity.VoiceRecordActivity;
import com.zlw.main.recorderlib.recorder.b;
import com.zlw.main.recorderlib.recorder.listener.RecordStateListener;

import app.chat.support.LogUtil;

/**
 * The recorder's state for RecordLayout2: a started recording starts the screen's recording clock
 * (message 1), and every state goes to the layout's state listener.
 */
public final class RecordStateCallback implements RecordStateListener {
    public final RecordLayout2 layout;

    public RecordStateCallback(RecordLayout2 layout) {
        this.layout = layout;
    }

    @Override
    public void onStateChange(b.g state) {
        if (state == b.g.RECORDING && layout.onFinishedListener != null) {
            VoiceRecordActivity.startCountdown(((VoiceRecordActivity.VoiceRecordListener) layout.onFinishedListener).activity, 1);
        }
        if (layout.onState != null) {
            layout.onState.onStateChange(state.ordinal());
        }
    }

    @Override
    public void onError(String error) {
        LogUtil.log(error);
    }
}
