package app.event;

/**
 * Posted when the current list should scroll back to the top.
 */
public class ScrollTopEvent {
}
