package app.lorveria;

import tech.renlefen.mgp.core.GameInfo;

/**
 * Restarts the loading of a game from its first stage, as the loading view's retry does.
 */
public final class GameLoader {
    public static final String TAG = "SudMGP GameLoader";
    public final Tracker tracker = new Tracker();
    public final app.loading.GameLoader loader;
    public GameInfo config;

    public GameLoader(app.loading.GameLoader loader) {
        this.loader = loader;
    }

    public void load(GameInfo config) {
        this.config = config;
        tracker.reset();
        loader.listener.onLoadingStart();
        loader.stages.get(0).load(config, loader.appId, loader.userId);
    }

    public void release() {
        loader.stageIndex = 0;
        loader.gameInfo = null;
        loader.listener.onLoadingReset();
    }

    /** When the current load began. */
    public static final class Tracker {
        public long startMillis;

        public void reset() {
            startMillis = System.currentTimeMillis();
        }
    }
}
