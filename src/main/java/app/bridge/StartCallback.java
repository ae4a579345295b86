package app.bridge;

/**
 * Receives the outcome of a ServiceStarter.startService call.
 */
public interface StartCallback {
}
