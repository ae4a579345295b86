package app.event;

/**
 * Posted when the ID card pictures should be shown again.
 */
public class CardEvent {
}
