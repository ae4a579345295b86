/*
 * Event that pairs a text with a selected flag, fixed at construction.
 */
package app.event;

public final class TextFlagEvent {
    public final String text;
    public final boolean selected;

    public TextFlagEvent(String text, boolean selected) {
        this.text = text;
        this.selected = selected;
    }
}
