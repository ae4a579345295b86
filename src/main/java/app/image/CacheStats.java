/*
 * Tracks memory-cache hit, miss and download statistics on one dedicated background thread.
 * Callers send coded messages to handler; StatsHandler updates the counters on that thread in
 * queue order. snapshot() combines the current counters with the LRU cache's size and limit. A
 * StatsTickHandler on the same looper keeps a one-second self-rescheduling message running.
 */
package app.image;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import image.loader.core.ImageLoader;

public final class CacheStats {

    public final StatsHandler handler;
    /**
     * Typed as ImageCache, but snapshot() casts it to MemoryCache. The constructor only ever
     * stores a MemoryCache here, so the cast holds.
     */
    public final ImageCache stats;
    public long hitCount;
    public long missCount;
    public long totalOriginalBytes;
    public long totalDownloadBytes;
    public long totalDownloadSize;
    public long totalDownloadTime;
    public long averageDownloadSize;
    public long averageDownloadTime;
    public int downloadCount;
    public int originalCount;
    public int downloadCountTotal;

    public CacheStats(MemoryCache cache) {
        this.stats = cache;
        // Priority 10 is the value of Process.THREAD_PRIORITY_BACKGROUND. The thread is never
        // quit, so it lives as long as the process.
        HandlerThread thread = new HandlerThread("SudPicasso-Stats", 10);
        thread.start();
        Looper looper = thread.getLooper();
        Handler handler = new StatsTickHandler(looper);
        // The first tick starts the repeating one-second loop. StatsTickHandler re-posts to itself
        // each time it runs.
        handler.sendMessageDelayed(handler.obtainMessage(), 1000L);
        // Shares the tick handler's looper, so every counter update runs serially on that single
        // thread.
        this.handler = new StatsHandler(thread.getLooper(), this);
    }

    public final StatsSnapshot snapshot() {
        // The snapshot is stamped with the wall-clock time at which it is taken.
        return new StatsSnapshot(((MemoryCache) stats).cache.maxSize(), ((MemoryCache) stats).cache.size(), hitCount, missCount, totalOriginalBytes, totalDownloadBytes, totalDownloadSize, totalDownloadTime, averageDownloadSize, averageDownloadTime, downloadCount, originalCount, downloadCountTotal, System.currentTimeMillis());
    }

    public static final class StatsHandler extends Handler {

        public StatsHandler(Looper looper, CacheStats stats) {
            super(looper);
            this.stats = stats;
        }

        public final CacheStats stats;

        @Override
        public void handleMessage(Message message) {
            final CacheStats stats = this.stats;
            // Codes 0 and 1 count hits and misses. Codes 2 and 3 read the amount from arg1,
            // widened from int to long. Code 4 reads it from obj as a Long.
            switch (message.what) {
                case 0:
                    ++stats.hitCount;
                    break;
                case 1:
                    ++stats.missCount;
                    break;
                case 2:
                    final long downloadSize = message.arg1;
                    ++stats.originalCount;
                    stats.totalDownloadBytes = stats.totalDownloadBytes + downloadSize;
                    // The count is incremented before dividing, so the divisor is at least 1. Long
                    // division truncates: totals of 300 over 2 messages give 150, and 301 over 2
                    // also gives 150.
                    stats.averageDownloadSize = stats.totalDownloadBytes / stats.originalCount;
                    break;
                case 3:
                    final long downloadTime = message.arg1;
                    ++stats.downloadCountTotal;
                    stats.totalDownloadSize = stats.totalDownloadSize + downloadTime;
                    // Example: after one message of 180, a second with arg1 120 makes the total
                    // 300 and the count 2, so the average is 150.
                    stats.averageDownloadTime = stats.totalDownloadSize / stats.downloadCountTotal;
                    break;
                case 4:
                    // The obj must be a non-null Long. Any other type makes the cast throw, and
                    // null makes the unboxing on the addition throw.
                    final Long duration = (Long) message.obj;
                    ++stats.downloadCount;
                    stats.totalOriginalBytes = stats.totalOriginalBytes + duration;
                    stats.totalDownloadTime = stats.totalOriginalBytes / stats.downloadCount;
                    break;
                default:
                    // Unknown codes are posted to ImageLoader.HANDLER, where the runnable throws.
                    // The failure therefore surfaces on that handler's thread, not on the stats
                    // thread.
                    ImageLoader.HANDLER.post(new UnhandledStatsRunnable(message));
            }
        }
    }
}
