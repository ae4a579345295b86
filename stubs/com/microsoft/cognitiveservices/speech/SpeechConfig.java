// Stand-in for the Microsoft speech SDK's SpeechConfig (cloud credentials and language).
package com.microsoft.cognitiveservices.speech;

/**
 * Accepts null or blank key, region or language; the SDK throws.
 */
public class SpeechConfig {
    private final String subscriptionKey;
    private final String region;
    private String language;

    private SpeechConfig(String subscriptionKey, String region) {
        this.subscriptionKey = subscriptionKey;
        this.region = region;
    }

    public static SpeechConfig fromSubscription(String subscriptionKey, String region) {
        return new SpeechConfig(subscriptionKey, region);
    }

    public void setSpeechRecognitionLanguage(String language) {
        this.language = language;
    }

    public String getSpeechRecognitionLanguage() {
        return language;
    }
}
