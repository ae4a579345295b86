/*
 * A shared pool of two threads; further submitted tasks queue until a thread frees up.
 */
package executor;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Threads that handle downloaded files.
 */
public final class DownloadExecutors {
    public static final ExecutorService executor = Executors.newFixedThreadPool(2);
}
