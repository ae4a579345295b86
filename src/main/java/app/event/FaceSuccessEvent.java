package app.event;

/**
 * Posted after face verification succeeded.
 */
public class FaceSuccessEvent {
}
