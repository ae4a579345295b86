// Stand-in for the Microsoft speech SDK's PullAudioInputStreamCallback: the source the recognizer pulls audio from.
package com.microsoft.cognitiveservices.speech.audio;

public abstract class PullAudioInputStreamCallback {
    public abstract int read(byte[] dataBuffer);

    public abstract void close();
}
