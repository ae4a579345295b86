package app.event;

/**
 * Posted when a location fix arrived.
 */
public class GpsLocationEvent {
}
