/*
 * Checks on the executor that the engine core folder exists, then reports the result on the main
 * thread. If the GameInfo has no core path, the default is written into it, so later readers see
 * that path.
 */
package app.loading;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.util.concurrent.Executor;

import tech.renlefen.mgp.core.GameInfo;

/**
 * Second stage: the game engine core must be installed.
 */
public final class CoreStage extends LoadStage {
    public CoreStage(Context context, Executor executor, GameOperationCallback callback) {
        super(context, executor, callback);
    }

    @Override
    public void load(GameInfo gameInfo, int appId, String userId) {
        executor.execute(() -> {
            // With the default, the core is expected under the app's files directory at
            // sud/mgp/sudcore.
            if (gameInfo.etCorePath == null) {
                gameInfo.etCorePath = new File(context.getFilesDir(), "sud/mgp/sudcore").getAbsolutePath();
            }
            // Only a directory counts as installed. A plain file at that path, or no entry at all,
            // makes this stage fail with code -1.
            boolean installed = new File(gameInfo.etCorePath).isDirectory();
            new Handler(Looper.getMainLooper()).post(() -> {
                if (installed) {
                    callback.onSuccess(LoadStep.LoadCore);
                } else {
                    callback.onFailure(LoadStep.LoadCore, -1, "game core not installed");
                }
            });
        });
    }
}
