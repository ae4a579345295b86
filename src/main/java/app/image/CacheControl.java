/*
 * Cache-policy bit flags. isCacheable tests only the NO_CACHE bit of a combined value.
 */
package app.image;

public enum CacheControl {
    NO_CACHE(1),
    NO_STORE(2);

    CacheControl(int value) {
        this.value = value;
    }

    public final int value;

   public static boolean isCacheable(int value) {
        // Example: for value 3 (both flags), 3 & 1 = 1, so the result is false; for value 2
        // (NO_STORE only), 2 & 1 = 0, so the result is true.
        return (value & NO_CACHE.value) == 0;
    }
}
