/*
 * Passes or fails the load based on isInstalled, which GameManager sets, so GameManager must run
 * first on the same GameInfo. No executor is used. The result is always posted to the main thread,
 * so the callback runs later even when load is called on the main thread.
 */
package app.loading;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

import tech.renlefen.mgp.core.GameInfo;

/**
 * Third stage: the game's package must be installed.
 */
public final class PackageStage extends LoadStage {
    public PackageStage(Context context, Executor executor, GameOperationCallback callback) {
        super(context, executor, callback);
    }

    @Override
    public void load(GameInfo gameInfo, int appId, String userId) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (gameInfo.isInstalled) {
                callback.onSuccess(LoadStep.LoadPackage);
            } else {
                // Fails with code -1 whenever the package folder was missing or empty.
                callback.onFailure(LoadStep.LoadPackage, -1, "game package not installed");
            }
        });
    }
}
