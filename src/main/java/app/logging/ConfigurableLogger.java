/*
 * Prints messages to the Android log, either as one entry or split on the platform line separator
 * into one entry per line, each starting with a vertical bar. Priority, enabled flag, sink and tag
 * are copied once from a Builder.
 */
package app.logging;

import android.util.Log;

import app.verify.callback.LogSink;

public final class ConfigurableLogger implements LogWriter {

    public final int priority;
    public final boolean enabled;
    public final LogSink logSink;
    public final String tag;

    public ConfigurableLogger(Builder builder) {
        super();
        this.priority = builder.priority;
        this.enabled = builder.enabled;
        this.logSink = builder.sink;
        this.tag = builder.tag;
    }

    /**
     * Uses the priority and tag passed in, not the stored fields.
     */
    public final void printLog(int priority,
                         String tag, String msg) {
        // This dereference makes printing throw NullPointerException when the builder's sink was
        // never set.
        logSink.getClass();
        Log.println(priority, tag, msg);
    }

    public final void printBorderedLines(int priority, String tag,
                                    String msg) {
        // Each line is prefixed with a vertical bar
        String[] lines = msg.split(System.getProperty("line.separator"));

        for (String line : lines) {
            printLog(priority, tag, "\u2502 " + line);
        }
    }

    /**
     * Priority and enabled are fixed at VERBOSE and true; only sink and tag can be assigned.
     */
    public static final class Builder {
        public final int priority = Log.VERBOSE;
        public final boolean enabled = true;
        public LogSink sink;
        public String tag = "LOGGER";

        /**
         * The int argument is ignored.
         */
        public Builder(int unused) {
            this();
        }

        private Builder() {
            super();
        }
    }
}
