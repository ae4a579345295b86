package app.verify.callback;

/**
 * Where log lines that could not be uploaded are kept.
 */
public interface LogSink {
}
