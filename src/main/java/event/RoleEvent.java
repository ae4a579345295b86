package event;

/**
 * Posted when the user's room role changed.
 */
public class RoleEvent {
}
