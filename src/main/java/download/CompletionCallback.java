package download;

/**
 * Receives the result of handling a downloaded file: the installed path, or null.
 */
public interface CompletionCallback {
    void onResult(Object result);
}
