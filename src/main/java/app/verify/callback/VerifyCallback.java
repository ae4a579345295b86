package app.verify.callback;

/**
 * Result of a request to the verification service.
 */
public interface VerifyCallback {
    void onSuccess(int resultCode, String response, Object data);

    void onError(String message, Object data);
}
