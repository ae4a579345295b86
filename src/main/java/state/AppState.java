package state;

import config.GameConfig;

/**
 * The game runtime's state (4 once it is ready) and its settings.
 */
public final class AppState {
    public static int state;
    public static GameConfig gameConfig;
}
