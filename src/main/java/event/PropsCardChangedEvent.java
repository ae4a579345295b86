package event;

/**
 * Posted when the props cards changed.
 */
public class PropsCardChangedEvent {
}
