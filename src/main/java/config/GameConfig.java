package config;

/**
 * The game runtime's settings for this app, as its game service gives them.
 */
public final class GameConfig {
    public Core core;

    public static final class Core {
        public SdkCoreConfig sdkCore;
    }

    public static class SdkCoreConfig extends config.core.SdkCoreConfig {
    }
}
