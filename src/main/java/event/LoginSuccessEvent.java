package event;

/**
 * Posted after the IM login succeeded.
 */
public class LoginSuccessEvent {
}
