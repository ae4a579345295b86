/*
 * Describes one request: URL, headers, cache and keep-alive switches, scale, file and name. Every
 * field except scale is final. Headers are kept as the caller's map reference, not copied.
 */
package app.request;

import java.io.File;
import java.util.Map;

public final class RequestSpec {

    public final String url;
    public final Map<String, String> headers;
    public final boolean ignoreCache;
    public final boolean keepAlive;
    /**
     * The 1.0 initializer runs before the constructor body, which always overwrites it with the
     * argument.
     */
    public float scale = 1.0f;
    public final File file;
    public final String name;

    /**
     * Argument order differs from field order: scale comes fourth, before keepAlive.
     */
    public RequestSpec(
            String url,
            Map<String, String> headers,
            boolean ignoreCache,
            float scale,
            boolean keepAlive,
            File file,
            String name
    ) {
        this.url = url;
        this.headers = headers;
        this.ignoreCache = ignoreCache;
        this.scale = scale;
        this.keepAlive = keepAlive;
        this.file = file;
        this.name = name;
    }
}
