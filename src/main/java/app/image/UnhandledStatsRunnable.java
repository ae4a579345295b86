/*
 * Runnable that carries a stats message with an unhandled code and throws AssertionError naming
 * that code when run.
 */
package app.image;

import android.os.Message;

public final class UnhandledStatsRunnable implements Runnable {
    public final Message message;

    public UnhandledStatsRunnable(Message message) {
        this.message = message;
    }

    @Override
    public final void run() {
        throw new AssertionError("Unhandled stats message." + this.message.what);
    }
}
