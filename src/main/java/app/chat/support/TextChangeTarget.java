package app.chat.support;

/**
 * Receives the text of an input after each change.
 */
public interface TextChangeTarget {
    void onTextChangeTo(String text);
}
