package event;

/**
 * Posted when the user was kicked out of the room.
 */
public class KickedEvent {
}
