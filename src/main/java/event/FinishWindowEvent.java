package event;

/**
 * Posted when the floating room window should close.
 */
public class FinishWindowEvent {
}
