package app.logging;

/**
 * The one builder Logs hands out; the tag of the next line is kept per thread.
 */
public final class SharedLogBuilder {

    public final ThreadLocal<String> tag = new ThreadLocal<>();
}
