package app.event;

/**
 * Posted when the user leaves the room screen for good.
 */
public class LogoutEvent {
}
