package event;

/**
 * Posted when the room state was reset after leaving.
 */
public class RoomResetEvent {
}
