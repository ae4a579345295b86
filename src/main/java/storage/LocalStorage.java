package storage;

import android.content.SharedPreferences;

/**
 * The game runtime's local store: the preferences it keeps its core and game records in.
 */
public final class LocalStorage {
    public final SharedPreferences prefs;

    public LocalStorage(SharedPreferences prefs) {
        this.prefs = prefs;
    }
}
