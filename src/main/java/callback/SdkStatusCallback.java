package callback;

/**
 * Whether a game engine core is installed.
 */
public interface SdkStatusCallback {
    void onStatus(int state, String appId, boolean installed);

    void onError(Throwable cause);
}
