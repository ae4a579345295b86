/*
 * Event that pairs a text with an int count, both unvalidated.
 */
package app.event;

public final class TextCountEvent {
    public final String text;
    public final int count;

    public TextCountEvent(String text, int count) {
        this.text = text;
        this.count = count;
    }
}
