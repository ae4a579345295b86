/*
 * Immutable event objects that carry commands to the game page, one class per command: StartGame
 * holds no data, KickOutPlayer names the player by uid, and each sound setter holds one on/off
 * flag.
 */
package com.misalia.gamelibrary.event;

/**
 * Commands the app sends to the running game page.
 */
public final class GameLifecycleEvent {
    public static final class StartGame {
    }

    public static final class KickOutPlayer {
        public final String uid;

        public KickOutPlayer(String uid) {
            this.uid = uid;
        }
    }

    public static final class GameSoundSet {
        public final boolean mode;

        public GameSoundSet(boolean mode) {
            this.mode = mode;
        }
    }

    public static final class GameBackgroundMusicSet {
        public final boolean mode;

        public GameBackgroundMusicSet(boolean mode) {
            this.mode = mode;
        }
    }
}
