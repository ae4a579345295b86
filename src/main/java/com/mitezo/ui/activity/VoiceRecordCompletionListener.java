/*
 * Runs when the voice clip's MediaPlayer finishes. It stops the activity's countdown, clears
 * mStart and mIsDoing, resets the icon image and stops AudioPlayer, then moves the progress back
 * to the recorded amount.
 */
package com.mitezo.ui.activity;

import com.mitezo.R;
import android.media.MediaPlayer;
import android.widget.ImageView;

import audio.AudioPlayer;
import app.chat.support.LogUtil;

public final class VoiceRecordCompletionListener implements MediaPlayer.OnCompletionListener {
    public final ImageView icon;
    public final VoiceRecordActivity.VoiceRecordListener listener;

    public VoiceRecordCompletionListener(VoiceRecordActivity.VoiceRecordListener voiceRecordListener, ImageView imageView) {
        this.listener = voiceRecordListener;
        this.icon = imageView;
    }

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        VoiceRecordActivity.VoiceRecordListener voiceRecordListener = this.listener;
        voiceRecordListener.getClass();
        LogUtil.log("开始播放结束");
        VoiceRecordActivity voiceRecordActivity = voiceRecordListener.activity;
        voiceRecordActivity.stopCountdown();
        voiceRecordActivity.mStart = false;
        voiceRecordActivity.mIsDoing = false;
        // The icon updated here is the ImageView given to the constructor, not one read from the
        // activity.
        this.icon.setImageResource(R.mipmap.mipmap_013a);
        AudioPlayer.stop();
        // The progress display returns to amount, and recordTime is updated to match.
        voiceRecordActivity.updateProgress(voiceRecordActivity.recordTime = voiceRecordActivity.amount);
    }
}
