package state;

/**
 * Hears the running game's state changes, such as "loaded" and "exited".
 */
public interface GameStateListener {
    void onGameStateChange(long sessionId, String state, String dataJson);
}
