package app.anr;

/**
 * Receives the errors that ErrorReporter.logError reports, with a level, a tag and a message.
 */
public interface Log2 {
    void log(int level, String tag, String message, Throwable t);
}
