/*
 * Binds one native-runtime game session to an activity, a user and a container. gameListener marks
 * the session destroyed when the game exits and detaches the game's root view from its parent.
 * CustomCommandInterface answers the game's requests for config and authorization from the state
 * handler it is given.
 */
package real;

import android.app.Activity;
import android.widget.FrameLayout;

import runtime.Game;
import state.SudFSMMGStateHandlerImpl;
import tech.renlefen.mgp.core.ISudFSTAPP;
import tech.renlefen.runtime.launcherInterface.INativePlayer;

/**
 * A game of the native runtime (engine 1) in one session.
 */
public final class SUDRealSudFSTAPPImpl implements ISudFSTAPP {
    public static final String TAG = "SudMGP SUDRealSudFSTAPPImpl";
    public final Activity activity;
    public final String userId;
    public final FrameLayout container;
    public final SudFSMMGStateHandlerImpl stateHandler;
    public Game game;
    public boolean destroyed;
    /**
     * The flag is set first, then the root view is taken out of its parent; the cast requires that
     * parent to be a FrameLayout.
     */
    public final Game.GameListener gameListener = exited -> {
        destroyed = true;
        if (exited.rootView.getParent() != null) {
            ((FrameLayout) exited.rootView.getParent()).removeView(exited.rootView);
        }
    };

    public SUDRealSudFSTAPPImpl(Activity activity, String userId, FrameLayout container, SudFSMMGStateHandlerImpl stateHandler) {
        this.activity = activity;
        this.userId = userId;
        this.container = container;
        this.stateHandler = stateHandler;
    }

    /**
     * The game's "custom.CustomCommand" interface: answers its requests for the dynamic config
     * and the authorization.
     */
    public static final class CustomCommandInterface implements INativePlayer.INativeInterface {
        public final SudFSMMGStateHandlerImpl stateHandler;

        public CustomCommandInterface(SudFSMMGStateHandlerImpl stateHandler) {
            this.stateHandler = stateHandler;
        }

        /**
         * Fields are read at call time, so values set on the handler after registration are seen;
         * unknown methods and unset fields both return null.
         */
        @Override
        public String call(String method, String args) {
            if ("getDynamicConfig".equals(method)) {
                return stateHandler.dynamicConfigJson;
            }
            if ("getAuthorization".equals(method)) {
                return stateHandler.authorizationJson;
            }
            return null;
        }
    }
}
