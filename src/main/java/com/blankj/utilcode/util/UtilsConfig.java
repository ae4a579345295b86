// The app's utils configuration object (Kotlin object in the code's era; in no utilcodex version).
package com.blankj.utilcode.util;

public final class UtilsConfig {
    public static final Config CONFIG = new Config();

    public static final class Config {
    }
}
