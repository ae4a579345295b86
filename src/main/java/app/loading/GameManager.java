/*
 * Works out the GameInfo for the load and whether the game's package is present, and stores the
 * result in gameInfo. Later stages read its gamePath and isInstalled. Only onSuccess is ever
 * reported here.
 */
package app.loading;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.util.concurrent.Executor;

import tech.renlefen.mgp.core.GameInfo;

/**
 * First stage: works out the game to load and whether its package is installed.
 */
public final class GameManager extends LoadStage {
    public static final String TAG = "SudMGP GameManager";
    public GameInfo gameInfo;
    /**
     * Read only when load gets a null GameInfo, so it must be set before such a call.
     */
    public long mgId;

    public GameManager(Context context, Executor executor, GameOperationCallback callback) {
        super(context, executor, callback);
    }

    @Override
    public void load(GameInfo info, int appId, String userId) {
        executor.execute(() -> {
            GameInfo loaded = info != null ? info : new GameInfo();
            if (info == null) {
                loaded.mgId = mgId;
            }
            // For example, mgId 1001 gives the folder sud/mgp/game/1001 under the app's files
            // directory.
            File dir = gameDir(loaded.mgId);
            loaded.gamePath = dir.getAbsolutePath();
            // A missing folder, a plain file or an empty folder all count as not installed.
            loaded.isInstalled = dir.isDirectory() && dir.list() != null && dir.list().length > 0;
            // Assigned before the success callback is posted, so the callback can already read it.
            gameInfo = loaded;
            new Handler(Looper.getMainLooper()).post(() -> callback.onSuccess(LoadStep.GetMGInfo));
        });
    }

    /** Who is told whether the game's package is installed. */
    public static final class GameInstallListener {
        public final GameManager gameManager;

        public GameInstallListener(GameManager gameManager) {
            this.gameManager = gameManager;
        }
    }
}
