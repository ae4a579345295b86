package debug;

/**
 * Whether the game runtime shows its debug aids (FPS, JS console).
 */
public final class DebugFlags {
    public static boolean enabled;
}
