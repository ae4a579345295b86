package event;

/**
 * Posted when the message tab badge should be hidden.
 */
public class BadgeHideEvent {
}
