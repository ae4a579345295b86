package app.event;

/**
 * Posted when the moments feed should reload.
 */
public class RefreshEvent {
}
