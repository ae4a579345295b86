package app.event;

/**
 * Posted after a gift was given on a user's home page.
 */
public class GiftSentEvent {
}
