package event;

/**
 * Posted when the web page should close.
 */
public class FinishPageEvent {
}
