package k9;

import app.unity.player.SudUnityPlayer;

/**
 * What the Unity player activity asks when it starts: where the engine's native libraries are,
 * and who takes the player once it exists.
 */
public interface UnityLaunchHook {
    String getDynamicLibPath();

    void onPlayerCreated(SudUnityPlayer player);
}
