/*
 * Event that carries a type string, also readable through getType.
 */
package app.event;

public final class TypeEvent {
    public final String type;

    public TypeEvent(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
