package app.loading;

/**
 * How a loading stage reports back to the loader.
 */
public interface GameOperationCallback {
    void onSuccess(LoadStep step);

    void onFailure(LoadStep step, int errCode, String msg);

    void onMessage(String msg);
}
