/*
 * Forwards errors to an optional static logger at level 1 and drops them while none is set.
 */
package app.anr;

public class ErrorReporter {
    public Thread.UncaughtExceptionHandler handler;
    public boolean enabled = true;
    public static Log2 logger = null;

    public static void logError(String f, String error, Throwable t) {
        if (logger != null) {
            logger.log(1, f, error, t);
        }
    }
}
