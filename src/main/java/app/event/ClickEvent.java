package app.event;

/**
 * Posted when a room action was clicked.
 */
public class ClickEvent {
}
