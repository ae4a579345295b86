package app.state;

/**
 * Something whose state changes are handed to a listener.ResultDispatcher.
 */
public interface StateOwner {
}
