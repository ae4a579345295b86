/*
 * Holds one final int, progress, set at construction; no range is checked.
 */
package events;

public final class GameLoadProgressEvent {
    public final int progress;

    public GameLoadProgressEvent(int progress) {
        this.progress = progress;
    }
}
