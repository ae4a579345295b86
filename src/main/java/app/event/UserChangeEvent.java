package app.event;

/**
 * Posted after the user's own profile changed, so screens showing it reload.
 */
public class UserChangeEvent {
}
