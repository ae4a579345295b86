// Stand-in for the recorder library's RecordHelper (R8 name b): records the microphone into a file through MediaRecorder.
package com.zlw.main.recorderlib.recorder;

import android.media.MediaRecorder;
import android.util.Log;

import com.zlw.main.recorderlib.recorder.listener.RecordResultListener;
import com.zlw.main.recorderlib.recorder.listener.RecordStateListener;

import java.io.File;
import java.io.IOException;

public final class b {
    private static final b INSTANCE = new b();

    public g a = g.IDLE;
    public RecordStateListener b_3;
    public RecordResultListener c;
    private MediaRecorder mediaRecorder;
    private String path;

    public enum g {
        IDLE, RECORDING, PAUSE, STOP, FINISH
    }

    public static b a() {
        return INSTANCE;
    }

    public void start(String path, a_2 config) {
        if (a != g.IDLE) {
            return;
        }
        this.path = path;
        File file = new File(path);
        File dir = file.getParentFile();
        if (dir != null) {
            dir.mkdirs();
        }
        mediaRecorder = new MediaRecorder();
        mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        // This stub always records MPEG-4 AAC and ignores the config's format and encoding, unlike
        // the library's helper, which reads PCM through AudioRecord and writes the chosen format.
        mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
        mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
        mediaRecorder.setAudioSamplingRate(config.sampleRate);
        mediaRecorder.setOutputFile(path);
        try {
            mediaRecorder.prepare();
            mediaRecorder.start();
        } catch (IOException | RuntimeException e) {
            Log.e("RecordHelper", "start " + path, e);
            mediaRecorder.release();
            mediaRecorder = null;
            if (b_3 != null) {
                b_3.onError(String.valueOf(e.getMessage()));
            }
            return;
        }
        changeState(g.RECORDING);
    }

    public void stop() {
        if (a == g.IDLE || mediaRecorder == null) {
            return;
        }
        try {
            mediaRecorder.stop();
        } catch (RuntimeException e) {
            Log.e("RecordHelper", "stop " + path, e);
        }
        mediaRecorder.release();
        mediaRecorder = null;
        changeState(g.STOP);
        if (c != null) {
            c.onResult(new File(path));
        }
        changeState(g.FINISH);
        changeState(g.IDLE);
    }

    private void changeState(g state) {
        a = state;
        if (b_3 != null) {
            b_3.onStateChange(state);
        }
    }
}
