package event;

/**
 * Posted when the room was closed.
 */
public class RoomDestroyEvent {
}
