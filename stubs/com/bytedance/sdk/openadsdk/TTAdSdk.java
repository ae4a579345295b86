// Stand-in for the Pangle ad SDK's TTAdSdk: accepts the config, shows no ad.
package com.bytedance.sdk.openadsdk;

public class TTAdSdk {
    private static TTAdConfig config;

    public static void updateAdConfig(TTAdConfig adConfig) {
        config = adConfig;
    }
}
