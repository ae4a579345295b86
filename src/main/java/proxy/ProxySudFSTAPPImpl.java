package proxy;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import state.GameStateListener;
import state.SudFSMMGStateHandlerImpl;
import tech.renlefen.mgp.core.GameInfo;
import tech.renlefen.mgp.core.ISudFSTAPP;

/**
 * Stands for the game while it loads; once the game info is known it holds the engine's app
 * (fstApp). A game that does not start within the timeout is reported as failed.
 */
public final class ProxySudFSTAPPImpl implements ISudFSTAPP {
    public static final String TAG = "SudMGP ProxySudFSTAPPImpl";
    public final Activity activity;
    public final String userId;
    public final long sessionId;
    public final FrameLayout gameContainer;
    public final GameStateListener stateListener;
    public final Config config;
    public final SudFSMMGStateHandlerImpl stateHandler = new SudFSMMGStateHandlerImpl();
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Runnable startTimeoutRunnable;
    public GameInfo gameInfo;
    public ISudFSTAPP fstApp;
    public boolean destroyed;

    public ProxySudFSTAPPImpl(Activity activity, String userId, long sessionId, FrameLayout gameContainer, GameStateListener stateListener, Config config) {
        this.activity = activity;
        this.userId = userId;
        this.sessionId = sessionId;
        this.gameContainer = gameContainer;
        this.stateListener = stateListener;
        this.config = config;
        this.startTimeoutRunnable = () -> {
            if (!destroyed && stateListener != null) {
                stateListener.onGameStateChange(sessionId, "start_timeout", "{}");
            }
        };
    }

    /** Settings the app gives the game. */
    public static final class Config {
        public String authorizationSecret;
    }
}
