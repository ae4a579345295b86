package runtime;

/**
 * The native player class loaded from the downloaded runtime jar, once per process.
 */
public final class NativePlayerFactory {
    public static Class<?> playerClass;
}
