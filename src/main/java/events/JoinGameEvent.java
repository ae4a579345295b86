/*
 * Holds one final int id, fixed at construction and never validated.
 */
package events;

public final class JoinGameEvent {
    public final int id;

    public JoinGameEvent(int id) {
        this.id = id;
    }
}
