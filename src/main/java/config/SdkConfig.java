package config;

/**
 * The game runtime's environment (2 is the test environment) and language.
 */
public final class SdkConfig {
    public static int env;
    public static String language = java.util.Locale.getDefault().toLanguageTag();
}
