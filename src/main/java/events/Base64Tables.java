package events;

/**
 * Posted when the user opens the list of profile visitors.
 */
public final class Base64Tables {
}
