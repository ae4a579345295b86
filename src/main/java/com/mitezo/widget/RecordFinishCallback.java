package com.mitezo.widget;

import android.media.MediaMetadataRetriever;

import com.zlw.main.recorderlib.recorder.listener.RecordResultListener;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;

import app.chat.support.NumberUtils;

/**
 * A finished recording: RecordLayout2 keeps it (play and delete show) and its listener gets the
 * length in milliseconds and the file path.
 */
public final class RecordFinishCallback implements RecordResultListener {
    public final RecordLayout2 layout;

    public RecordFinishCallback(RecordLayout2 layout) {
        this.layout = layout;
    }

    @Override
    public void onResult(File result) {
        layout.isRecording = false;
        layout.hasRecording = true;
        layout.recordPath = result.getAbsolutePath();
        layout.playLayout.setVisibility(RecordLayout2.VISIBLE);
        layout.deleteLayout.setVisibility(RecordLayout2.VISIBLE);
        if (layout.onFinishedListener != null) {
            int time;
            try (MediaMetadataRetriever retriever = new MediaMetadataRetriever()) {
                retriever.setDataSource(layout.recordPath);
                time = (int) NumberUtils.parseLongSafe(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            layout.onFinishedListener.onFinishedRecord(time, layout.recordPath);
        }
    }
}
