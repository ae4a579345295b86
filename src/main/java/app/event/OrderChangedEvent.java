package app.event;

/**
 * Posted when an order's state changed, so order lists reload.
 */
public class OrderChangedEvent {
}
