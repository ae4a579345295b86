// Stand-in for the Microsoft speech SDK's AudioConfig: wraps a pull stream.
package com.microsoft.cognitiveservices.speech.audio;

public class AudioConfig {
    public final PullAudioInputStreamCallback stream;

    private AudioConfig(PullAudioInputStreamCallback stream) {
        this.stream = stream;
    }

    public static AudioConfig fromStreamInput(PullAudioInputStreamCallback callback) {
        return new AudioConfig(callback);
    }

    public void close() {
        stream.close();
    }
}
