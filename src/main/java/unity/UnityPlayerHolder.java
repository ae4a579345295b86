package unity;

import android.view.ViewGroup;

import app.unity.player.SudUnityPlayer;
import bridge.UnityMessageBridge;

/**
 * Keeps the one Unity player of the process for reuse, with its message bridge.
 */
public final class UnityPlayerHolder {
    public static final UnityPlayerHolder INSTANCE = new UnityPlayerHolder();
    public final UnityMessageBridge bridge = new UnityMessageBridge();
    public SudUnityPlayer player;

    /** Takes the player out of the screen it was last shown in, so it can be shown again. */
    public void prepare() {
        if (player != null && player.getParent() instanceof ViewGroup) {
            ((ViewGroup) player.getParent()).removeView(player);
        }
    }
}
