/*
 * Holds the activity and the game that a keyboard input handler works with; both are fixed at
 * construction.
 */
package input;

import android.app.Activity;

import runtime.Game;

/**
 * Keyboard input of a running game.
 */
public final class GameInputHandler {
    public final Activity activity;
    public final Game game;

    public GameInputHandler(Activity activity, Game game) {
        this.activity = activity;
        this.game = game;
    }
}
