/*
 * Holds one Unity game session's activity, session id, state listener, container view and state
 * handler. UnityGameStarter reads the destroyed flag before it adds the player to the container,
 * and it reaches the message bridge through playerHolder. The static getDynamicVersion reads the
 * installed engine's version text.
 */
package unity;

import android.app.Activity;
import android.widget.FrameLayout;

import java.io.File;

import state.GameStateListener;
import state.SudFSMMGStateHandlerImpl;
import tech.renlefen.mgp.core.ISudFSTAPP;

/**
 * A game of the Unity engine (engine 5) in one session.
 */
public final class UnitySudFSTAPPImpl implements ISudFSTAPP {
    public static final String TAG = "SudMGP UnitySudFSTAPPImpl";
    public final Activity activity;
    public final long sessionId;
    public final GameStateListener stateListener;
    public final FrameLayout container;
    public final SudFSMMGStateHandlerImpl stateHandler;
    public UnityPlayerHolder playerHolder;
    public boolean destroyed;

    public UnitySudFSTAPPImpl(Activity activity, long sessionId, GameStateListener stateListener, FrameLayout container, SudFSMMGStateHandlerImpl stateHandler) {
        this.activity = activity;
        this.sessionId = sessionId;
        this.stateListener = stateListener;
        this.container = container;
        this.stateHandler = stateHandler;
    }

    /** The engine version installed at etCorePath: the name of its "version" file's content, or "" without one. */
    public static String getDynamicVersion(String etCorePath) {
        File file = new File(etCorePath, "version");
        if (!file.isFile()) {
            return "";
        }
        try {
            // The text is decoded as UTF-8 and trimmed, so a file holding "1.2\n" gives "1.2".
            return new String(java.nio.file.Files.readAllBytes(file.toPath()), java.nio.charset.StandardCharsets.UTF_8).trim();
        } catch (java.io.IOException e) {
            // A read error gives the same "" as a missing file, so callers cannot tell the two
            // apart.
            return "";
        }
    }
}
