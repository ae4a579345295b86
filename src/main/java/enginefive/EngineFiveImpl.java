/*
 * Opens a core that must already exist in the app's private files folder, without downloading
 * anything. open checks that folder and reports success with its path or an error, then
 * onFinished. cancel reports the current AppState.state, the id as text, and whether the folder
 * exists.
 */
package enginefive;

import android.content.Context;

import java.io.File;

import callback.CoreInstallCallback;
import callback.SdkStatusCallback;
import model.GameCoreRequest;
import state.AppState;
import storage.LocalStorage;

/**
 * The Unity engine (engine 5): its core ships in the app's files, so opening it only checks that
 * the core folder is there.
 */
public final class EngineFiveImpl {
    public final LocalStorage storage;
    public final String coreDir;

    public EngineFiveImpl(Context context, LocalStorage storage) {
        this.storage = storage;
        // The path is fixed at construction from the app's files directory.
        this.coreDir = new File(context.getFilesDir(), "sud/mgp/unitycore").getAbsolutePath();
    }

    public long open(int sdkID, GameCoreRequest request, String gameAccount, CoreInstallCallback listener) {
        // Only the folder's existence is checked, not its contents.
        if (new File(coreDir).isDirectory()) {
            listener.onSuccess(coreDir, null);
        } else {
            listener.onError(-1, new Throwable("unity core not installed: " + coreDir), null);
        }
        listener.onFinished();
        // Returns 0 as the id, since all work is already done synchronously.
        return 0;
    }

    public void cancel(int sdkID, SdkStatusCallback listener) {
        listener.onStatus(AppState.state, String.valueOf(sdkID), new File(coreDir).isDirectory());
    }
}
