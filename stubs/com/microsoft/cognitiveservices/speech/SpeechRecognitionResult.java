// Stand-in for the Microsoft speech SDK's SpeechRecognitionResult.
package com.microsoft.cognitiveservices.speech;

public class SpeechRecognitionResult {
    private final String text;

    public SpeechRecognitionResult(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
