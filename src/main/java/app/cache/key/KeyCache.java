package app.cache.key;

import java.util.concurrent.ConcurrentHashMap;

public final class KeyCache {

    private KeyCache() {
        // Utility class, should not be called.
    }

    /**
     * Shared raw map. ConcurrentHashMap rejects null keys and values.
     */
    public static final ConcurrentHashMap cache = new ConcurrentHashMap<>();
}
