package app.logging;

/**
 * Writes log lines for a logger; ConfigurableLogger prints them to android.util.Log.
 */
public interface LogWriter {
    void printLog(int priority, String tag, String msg);
}
