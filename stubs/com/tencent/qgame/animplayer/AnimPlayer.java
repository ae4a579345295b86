// Stand-in for VAP's AnimPlayer: plays a video file into its AnimView for the file's length and reports start and end in order; a file it cannot read is reported as failed, then ended, as VAP reports a failure.
package com.tencent.qgame.animplayer;

import android.media.MediaMetadataRetriever;
import android.os.Handler;
import android.os.Looper;

import com.tencent.qgame.animplayer.inter.IAnimListener;

import java.io.File;

public class AnimPlayer {
    public static final int ERROR_FILE = 10007;
    public final AnimView animView;
    public IAnimListener listener;
    public boolean isRunning;
    private AnimConfig config;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable end = this::onEnd;

    public AnimPlayer(AnimView animView) {
        this.animView = animView;
        animView.player = this;
    }

    public void setAnimListener(IAnimListener listener) {
        this.listener = listener;
    }

    public void startPlay(File file) {
        stopPlay();
        if (file == null || !file.canRead()) {
            if (listener != null) {
                listener.onFailed(ERROR_FILE, "cannot read " + file);
                listener.onVideoComplete();
            }
            return;
        }
        config = new AnimConfig();
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(file.getAbsolutePath());
            String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            config.durationMillis = duration != null ? Long.parseLong(duration) : 0;
        } catch (RuntimeException e) {
            config.durationMillis = 0;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
        if (listener != null && !listener.onVideoConfigReady(config)) {
            return;
        }
        isRunning = true;
        if (listener != null) {
            listener.onVideoStart();
            // onVideoRender fires once here, for frame 0, with nothing drawn. VAP calls it for
            // each frame it renders while the video plays.
            listener.onVideoRender(0, config);
        }
        handler.postDelayed(end, config.durationMillis);
    }

    private void onEnd() {
        isRunning = false;
        if (listener != null) {
            listener.onVideoComplete();
        }
    }

    public void stopPlay() {
        handler.removeCallbacks(end);
        if (isRunning) {
            isRunning = false;
            if (listener != null) {
                listener.onVideoDestroy();
            }
        }
    }
}
