package logging;

import app.logging.BaseLogger;
import app.logging.ConfigurableLogger;

/**
 * Logs only messages at level 5 and above.
 */
public final class ErrorLevelLogger extends BaseLogger {
    public ErrorLevelLogger(ConfigurableLogger pool) {
        super(pool);
    }

    @Override
    public final boolean isLoggable(int level) {
        // Levels below 5 are dropped, and level 5 itself is logged.
        return level >= 5;
    }
}
