/*
 * Runs Azure continuous speech recognition on audio pushed in by the caller instead of a device
 * microphone. Bytes given to pushAudio go into a MicrophoneStream queue, which the Speech SDK
 * pulls through the AudioConfig built in startASR. Partial transcripts come back on the
 * recognizing event and reach onRecognizingResult on the UI thread. The isRunning flag turns
 * startASR and stopASR into one-shot toggles, and a cached thread pool waits on the SDK futures,
 * so completion work never blocks the caller.
 */
package tech.renlefen.mgp.asr.azure;

import com.microsoft.cognitiveservices.speech.SpeechConfig;
import com.microsoft.cognitiveservices.speech.SpeechRecognitionEventArgs;
import com.microsoft.cognitiveservices.speech.SpeechRecognitionResult;
import com.microsoft.cognitiveservices.speech.SpeechRecognizer;
import com.microsoft.cognitiveservices.speech.audio.AudioConfig;

import id.AppLogger;

import java.nio.ByteBuffer;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import tech.renlefen.mgp.asr.base.BaseRealSudASRImpl;
import tech.renlefen.mgp.asr.base.model.InitASRParamModel;
import tech.renlefen.mgp.base.ThreadUtils;
import tech.renlefen.mgp.logger.SudLogger;

public class AzureRealSudASRImpl extends BaseRealSudASRImpl {
    private static final String FILE_TAG = "AzureRealSudASRImpl";
    private final String _TAG = "SudMGP " + this.getClass().getSimpleName();
    private boolean isRunning;
    private final ExecutorService s_executorService;
    private MicrophoneStream microphoneStream;
    private SpeechConfig speechConfig;
    private SpeechRecognizer reco;
    private AudioConfig audioConfig;

    public AzureRealSudASRImpl(String subscriptionKey, String speechRegion, InitASRParamModel initASRParamModel) {
        super(initASRParamModel);
        isRunning = false;
        this.s_executorService = Executors.newCachedThreadPool();
        try {
            AppLogger.log("speechRegion:" + speechRegion, FILE_TAG);
            SudLogger.d(_TAG, "speechRegion:" + speechRegion);
            // If this fails, the message is only printed and speechConfig stays null; a later
            // startASR then throws inside its try and ends in displayException.
            speechConfig = SpeechConfig.fromSubscription(subscriptionKey, speechRegion);
        } catch (Exception ex) {
            System.out.println(ex.getMessage());
        }
    }

    /**
     * Closes any earlier stream before creating a new one, so an SDK read still blocked on the old
     * queue wakes up instead of waiting forever.
     */
    private MicrophoneStream createMicrophoneStream() {
        releaseMicrophoneStream();
        microphoneStream = new MicrophoneStream();
        return microphoneStream;
    }

    /**
     * Runs on the UI thread through the listener added in startASR; null events or results are
     * skipped, so only real text reaches onRecognizingResult.
     */
    private void onRecognizingEvent(SpeechRecognitionEventArgs e) {
        if (e == null) {
            return;
        }

        SpeechRecognitionResult speechRecognitionResult = e.getResult();
        if (speechRecognitionResult == null) {
            return;
        }
        final String text = speechRecognitionResult.getText();
        AppLogger.log("Intermediate result received:" + text, FILE_TAG);
        SudLogger.d(_TAG, "Intermediate result received: " + text);
        onRecognizingResult(text);
    }

    private void onStartASRSucceeded() {
        AppLogger.log("recognize success ", FILE_TAG);
        SudLogger.d(_TAG, "recognize success ");
    }

    /**
     * Called on a pool thread once the start future completes, so the logging is posted back to
     * the UI thread.
     */
    private void onStartASRDone(Void unused) {
        ThreadUtils.postUITask(() -> onStartASRSucceeded());
    }

    private void onStopASRSucceeded() {
        AppLogger.log("Continuous recognition stopped.", FILE_TAG);
        SudLogger.d(_TAG, "Continuous recognition stopped.");
    }

    private void onStopASRDone(Void unused) {
        ThreadUtils.postUITask(() -> onStopASRSucceeded());
    }

    private void releaseMicrophoneStream() {
        if (microphoneStream != null) {
            microphoneStream.close();
            microphoneStream = null;
        }
    }

    @Override
    public void pushAudio(ByteBuffer buf, int len) {
        // Audio is dropped when no stream exists, i.e. before startASR or after stopASR, and when
        // len is not positive.
        if (this.microphoneStream == null
                || buf == null
                || len <= 0) {
            return;
        }
        try {
            // Copies exactly len bytes and advances the buffer's position; if fewer than len
            // remain, get throws and the chunk is dropped silently.
            byte[] bytes = new byte[len];
            buf.get(bytes, 0, len);
            this.microphoneStream.write(bytes);
        } catch (Exception unused) {

        }
    }

    @Override
    public void startASR(String language) {
        super.startASR(language);
        AppLogger.log("startASR:" + language + " :" + isRunning, FILE_TAG);
        SudLogger.d(_TAG, "startASR:" + language + " :" + isRunning);
        // A second start while running is ignored, so the recognizer and stream are built once per
        // start/stop cycle.
        if (isRunning) {
            return;
        }

        isRunning = true;

        try {
            AudioConfig audioInput = AudioConfig.fromStreamInput(createMicrophoneStream());
            audioConfig = audioInput;
            speechConfig.setSpeechRecognitionLanguage(language);
            reco = new SpeechRecognizer(speechConfig, audioInput);

            // Recognizing events arrive on an SDK thread and are reposted to the UI thread before
            // handling.
            reco.recognizing.addEventListener(
                    (o, e) -> ThreadUtils.postUITask(() -> onRecognizingEvent(e))

            );

            // Starts continuous recognition. Uses StopContinuousRecognitionAsync() to stop recognition.
            final Future<Void> task = reco.startContinuousRecognitionAsync();
            setOnTaskCompletedListener(task, result -> onStartASRDone(result));
        } catch (Exception ex) {
            displayException(ex);
        }
    }

    @Override
    public void stopASR() {
        super.stopASR();
        AppLogger.log("stopASR：" + isRunning, FILE_TAG);
        SudLogger.d(_TAG, "stopASR：" + isRunning);
        if (!isRunning) {
            return;
        }

        isRunning = false;

        if (reco != null) {
            // Releasing the stream first stops further pushes and wakes any SDK read blocked on
            // the queue.
            releaseMicrophoneStream();
            // Stops recognition.
            final Future<Void> task = reco.stopContinuousRecognitionAsync();
            // The recognizer and audio config are copied to locals because the fields are cleared
            // at once; the completion callback closes these exact objects only after the stop
            // future finishes, even if a new startASR has assigned new ones by then.
            final SpeechRecognizer stoppingReco = reco;
            final AudioConfig stoppingAudio = audioConfig;
            audioConfig = null;
            setOnTaskCompletedListener(task, result -> {
                onStopASRDone(result);
                stoppingReco.close();
                if (stoppingAudio != null) {
                    stoppingAudio.close();
                }
            });
            reco = null;
        }
    }

    /**
     * Blocks a pool thread on task.get() and then calls the listener there. If get throws, the
     * exception stays in the submitted Future, which is not kept, and the listener is not called.
     */
    private <T> void setOnTaskCompletedListener(Future<T> task, OnTaskCompletedListener<T> listener) {
        s_executorService.submit(() -> {
            T result = task.get();
            listener.onCompleted(result);
            return null;
        });
    }

    /**
     * Completion callback for setOnTaskCompletedListener; it runs on an executor thread, not the
     * UI thread.
     */
    public interface OnTaskCompletedListener<T> {
        void onCompleted(T result);
    }
}
