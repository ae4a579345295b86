package event;

/**
 * Posted when a room was created.
 */
public class CreateRoomEvent {
}
