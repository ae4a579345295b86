package checks;

/**
 * Null check for a provided value, as generated components do it.
 */
public final class NullChecks {
    public static <T> T checkNotNull(T value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }
}
