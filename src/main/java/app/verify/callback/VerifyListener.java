package app.verify.callback;

/**
 * Marks who waits for the device verification result.
 */
public interface VerifyListener {
}
