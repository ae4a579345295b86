package logging;

import app.verify.callback.LogSink;

/**
 * Gives the log writer the logger whose context holds the log file.
 */
public final class LoggerHolder implements LogSink {
    public final Logger logger;

    public LoggerHolder(Logger logger) {
        this.logger = logger;
    }
}
