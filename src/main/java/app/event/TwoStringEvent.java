/*
 * Event holding two strings: stringFlag becomes first and text becomes second.
 */
package app.event;

public final class TwoStringEvent {
    public final String first;
    public final  String second;

    public TwoStringEvent(String stringFlag, String text) {
        this.second = text;
        this.first = stringFlag;
    }
}
