package event;

/**
 * Posted when the room's state changed.
 */
public class RoomStateEvent {
}
