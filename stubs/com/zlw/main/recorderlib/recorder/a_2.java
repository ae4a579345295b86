// Stand-in for the recorder library's RecordConfig (R8 name a_2): output format, sample rate, PCM encoding and folder.
package com.zlw.main.recorderlib.recorder;

import android.media.AudioFormat;

public final class a_2 {
    public a_3 format = a_3.WAV;
    public int sampleRate = 16000;
    public int encodingConfig = AudioFormat.ENCODING_PCM_16BIT;
    /**
     * recordDir starts null here; the library's RecordConfig defaults it to a Record folder on
     * external storage.
     */
    public String recordDir;

    public enum a_3 {
        MP3(".mp3"), WAV(".wav"), PCM(".pcm");

        public final String extension;

        a_3(String extension) {
            this.extension = extension;
        }
    }

    public a_2 setFormat(a_3 format) {
        this.format = format;
        return this;
    }

    public a_2 setSampleRate(int sampleRate) {
        this.sampleRate = sampleRate;
        return this;
    }

    public a_2 setEncodingConfig(int encodingConfig) {
        this.encodingConfig = encodingConfig;
        return this;
    }

    public a_2 setRecordDir(String recordDir) {
        this.recordDir = recordDir;
        return this;
    }
}
