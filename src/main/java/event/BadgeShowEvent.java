package event;

/**
 * Posted when the message tab badge should be shown (new visitors).
 */
public class BadgeShowEvent {
}
