package event;

/**
 * Posted when location updates should start.
 */
public class GpsLocalEvent {
}
