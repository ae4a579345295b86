package listener;

/**
 * Completion callback that carries no result and no error.
 */
public interface PlainCallback {
    void notifyDone();
}
