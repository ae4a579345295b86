package event;

/**
 * Posted after a follow was toggled; index is the ranking tab it came from (-1: none).
 */
public class FollowChangeEvent {
    public int index;

    public FollowChangeEvent(int index) {
        this.index = index;
    }
}
