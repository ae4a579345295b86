package app.event;

/**
 * Posted when the chat screens should show an error state.
 */
public class ErrorEvent {
}
