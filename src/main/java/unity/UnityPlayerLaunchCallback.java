package unity;

import android.app.Activity;

import app.unity.player.SudUnityPlayer;
import k9.UnityLaunchHook;

/**
 * Set before the Unity player activity starts: gives it the engine's library path and, once it
 * has made the player, keeps the player and starts the game with it.
 */
public final class UnityPlayerLaunchCallback implements UnityLaunchHook {
    public final UnityPlayerHolder holder;
    public final UnityGameStarter starter;
    public final Activity activity;

    public UnityPlayerLaunchCallback(UnityPlayerHolder holder, UnityGameStarter starter, Activity activity) {
        this.holder = holder;
        this.starter = starter;
        this.activity = activity;
    }

    @Override
    public String getDynamicLibPath() {
        return starter.etCorePath + "/lib";
    }

    @Override
    public void onPlayerCreated(SudUnityPlayer player) {
        holder.player = player;
        player.setContextByReflect(activity);
        holder.prepare();
        starter.onPlayerReady(player);
    }
}
