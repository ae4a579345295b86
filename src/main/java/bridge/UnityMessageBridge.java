package bridge;

import java.util.ArrayList;

import state.GameStateListener;

/**
 * Carries messages between the app and the Unity game of one session: commands waiting to be
 * sent, states waiting to be reported, and the command in flight.
 */
public final class UnityMessageBridge {
    public long sessionId;
    public GameStateListener stateListener;
    public final ArrayList<String> pendingCommands = new ArrayList<>();
    public final ArrayList<String> pendingStates = new ArrayList<>();
    public String activeCommand;

    /** Reports a state of the game to the listener, or keeps it until there is one. */
    public void reportState(String state, String dataJson) {
        if (stateListener != null) {
            stateListener.onGameStateChange(sessionId, state, dataJson);
        } else {
            pendingStates.add(state);
        }
    }
}
