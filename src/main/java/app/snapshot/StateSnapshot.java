package app.snapshot;

/**
 * A state owner's state before or after a change, as handed to a listener.ResultDispatcher.
 */
public interface StateSnapshot {
}
