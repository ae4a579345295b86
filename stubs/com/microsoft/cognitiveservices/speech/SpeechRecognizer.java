// Stand-in for the Microsoft speech SDK's SpeechRecognizer: no cloud service here, so it reads the audio stream until it ends and recognises no text.
package com.microsoft.cognitiveservices.speech;

import com.microsoft.cognitiveservices.speech.audio.AudioConfig;
import com.microsoft.cognitiveservices.speech.util.EventHandlerImpl;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Future;

public class SpeechRecognizer {
    public final EventHandlerImpl<SpeechRecognitionEventArgs> recognizing = new EventHandlerImpl<>();
    private final SpeechConfig config;
    private final AudioConfig audioConfig;
    private volatile boolean running;
    private Thread reader;

    public SpeechRecognizer(SpeechConfig config, AudioConfig audioConfig) {
        this.config = config;
        this.audioConfig = audioConfig;
    }

    public Future<Void> startContinuousRecognitionAsync() {
        running = true;
        // Audio is only read and dropped here, so recognizing never fires, while the SDK sends the
        // audio to the speech service and raises recognizing events with partial text.
        reader = new Thread(() -> {
            byte[] buffer = new byte[3200];
            while (running) {
                if (audioConfig.stream.read(buffer) <= 0) {
                    break;
                }
            }
        }, "SpeechRecognizer");
        reader.start();
        return CompletableFuture.completedFuture(null);
    }

    public Future<Void> stopContinuousRecognitionAsync() {
        running = false;
        Thread t = reader;
        return CompletableFuture.runAsync(() -> {
            if (t != null) {
                try {
                    t.join();
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
            }
        });
    }

    public void close() {
        running = false;
    }
}
