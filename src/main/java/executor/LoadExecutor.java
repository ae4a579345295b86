package executor;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The one thread that runs the game loading stages in turn.
 */
public final class LoadExecutor {
    private static final ExecutorService executor = Executors.newSingleThreadExecutor();

    public static ExecutorService get() {
        return executor;
    }
}
