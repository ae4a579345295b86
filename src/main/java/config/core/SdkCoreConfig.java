package config.core;

/**
 * Where the game engine core of each ABI is downloaded from, its version and its key.
 */
public class SdkCoreConfig {
    public String urlArm64V8a;
    public String urlArmeabiV7a;
    public String urlX86;
    public String urlX86_64;
    public String version;
    public String key;
}
