package app.event;

/**
 * Posted after a moment comment was deleted.
 */
public class DeleteCommentEvent {
}
