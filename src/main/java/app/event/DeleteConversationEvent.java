package app.event;

/**
 * Posted after a conversation was deleted; id is the conversation's id.
 */
public class DeleteConversationEvent {
    public String id;

    public DeleteConversationEvent(String id) {
        this.id = id;
    }
}
