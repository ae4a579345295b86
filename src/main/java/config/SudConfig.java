package config;

/**
 * Whether the in-room mini-games are enabled.
 */
public final class SudConfig {
    public static boolean enabled;
}
