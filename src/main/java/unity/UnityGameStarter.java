package unity;

import android.widget.FrameLayout;

import app.unity.player.SudUnityPlayer;
import tech.renlefen.mgp.core.GameInfo;

/**
 * Starts a Unity game once the player exists: shows the player in the game's container and
 * reports the game loaded.
 */
public final class UnityGameStarter {
    public final UnitySudFSTAPPImpl app;
    public final GameInfo gameInfo;
    public final String gamePath;
    public final String etCorePath;

    public UnityGameStarter(UnitySudFSTAPPImpl app, GameInfo gameInfo, String gamePath, String etCorePath) {
        this.app = app;
        this.gameInfo = gameInfo;
        this.gamePath = gamePath;
        this.etCorePath = etCorePath;
    }

    public void onPlayerReady(SudUnityPlayer player) {
        if (app.destroyed) {
            return;
        }
        app.container.addView(player, 0, new FrameLayout.LayoutParams(-1, -1));
        app.playerHolder.bridge.reportState("loaded", "{\"mgId\":" + gameInfo.mgId + "}");
    }
}
