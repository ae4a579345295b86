package app.event;

/**
 * Posted when the home tab changes.
 */
public class TabEvent {
}
