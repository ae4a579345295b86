package app.loading;

import android.content.Context;

import java.util.concurrent.Executor;

import tech.renlefen.mgp.core.GameInfo;

/**
 * One step of loading a game, run on the loading executor; it ends with the callback's onSuccess
 * or onFailure.
 */
public abstract class LoadStage {
    public final Context context;
    public final Executor executor;
    public final GameOperationCallback callback;

    protected LoadStage(Context context, Executor executor, GameOperationCallback callback) {
        this.context = context;
        this.executor = executor;
        this.callback = callback;
    }

    public abstract void load(GameInfo gameInfo, int appId, String userId);

    /** The folder of a game's package. */
    public final java.io.File gameDir(long mgId) {
        return new java.io.File(context.getFilesDir(), "sud/mgp/game/" + mgId);
    }
}
