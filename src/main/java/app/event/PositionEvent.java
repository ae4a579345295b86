/*
 * Event that carries a single int position, which is never validated.
 */
package app.event;

public final class PositionEvent {
    public final int position;

    public PositionEvent(int position) {
        this.position = position;
    }
}
