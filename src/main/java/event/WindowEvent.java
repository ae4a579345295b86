package event;

/**
 * Posted when the floating room window should be shown.
 */
public class WindowEvent {
}
