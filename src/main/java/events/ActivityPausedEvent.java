/*
 * Empty class with no fields; only its type tells receivers apart.
 */
package events;

public final class ActivityPausedEvent {
}
