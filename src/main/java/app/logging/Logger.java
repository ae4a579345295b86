/*
 * Lets callers check a priority before logging a tagged message.
 */
package app.logging;

public interface Logger {
    boolean isLoggable(int priority);
    void log(int priority, String tag, String buffer);
}
