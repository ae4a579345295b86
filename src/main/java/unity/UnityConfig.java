package unity;

import com.unity3d.player.IUnityPlayerLifecycleEvents;

/**
 * The Unity player's lifecycle listener: when the player unloads or quits, the player held for
 * reuse is dropped; quitting ends the game, which the game's state listener hears as "exited".
 */
public final class UnityConfig implements IUnityPlayerLifecycleEvents {
    public static final UnityConfig playerConfig = new UnityConfig();

    @Override
    public void onUnityPlayerUnloaded() {
        UnityPlayerHolder.INSTANCE.player = null;
    }

    @Override
    public void onUnityPlayerQuitted() {
        UnityPlayerHolder.INSTANCE.player = null;
        UnityPlayerHolder.INSTANCE.bridge.reportState("exited", "{}");
    }
}
