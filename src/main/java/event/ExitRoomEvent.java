package event;

/**
 * Posted when the current room should be left.
 */
public class ExitRoomEvent {
}
