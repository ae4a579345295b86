package app.event;

/**
 * Posted when the unread counts of the message header were cleared.
 */
public class UnreadClearEvent {
}
