package app.verify.callback;

/**
 * Receives the code of a failed or rejected ID-card recognition.
 */
public interface OcrListener {
    void onOcrResult(String extra);
}
