package event;

/**
 * Posted after a moment was published.
 */
public class MomentPublishedEvent {
}
