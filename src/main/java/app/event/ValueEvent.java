/*
 * Event that carries one string value, fixed at construction.
 */
package app.event;

public final class ValueEvent {
    public final String value;

    public ValueEvent(String value) {
        this.value = value;
    }
}
