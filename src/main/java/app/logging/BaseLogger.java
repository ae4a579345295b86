package app.logging;

/**
 * A logger that hands every loggable line to its ConfigurableLogger; subclasses decide which levels are loggable.
 */
public abstract class BaseLogger implements Logger {

    public final ConfigurableLogger pool;

    public BaseLogger(ConfigurableLogger pool) {
        this.pool = pool;
    }

    @Override
    public boolean isLoggable(int priority) {
        return true;
    }

    @Override
    public void log(int priority, String tag, String buffer) {
        pool.printLog(priority, tag, buffer);
    }
}
