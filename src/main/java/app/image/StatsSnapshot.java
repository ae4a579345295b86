/*
 * Holds an immutable set of image-cache counters: every field is final and set once by the
 * constructor. Counts and sizes are stored exactly as they are passed in, and the averages are
 * never worked out here.
 */
package app.image;

/**
 * The image cache's counters at one moment, as CacheStats.snapshot takes them.
 */
public final class StatsSnapshot {
    public final int maxSize;
    public final int size;
    public final long hitCount;
    public final long missCount;
    public final long totalOriginalBytes;
    public final long totalDownloadBytes;
    public final long totalDownloadSize;
    public final long totalDownloadTime;
    public final long averageDownloadSize;
    public final long averageDownloadTime;
    public final int downloadCount;
    public final int originalCount;
    public final int downloadCountTotal;
    public final long timeStamp;

    /**
     * Many neighbouring parameters share a type (int or long), so passing two of them in the wrong
     * order still compiles and puts a value in the wrong field. When calling it, follow the field
     * order above exactly.
     */
    public StatsSnapshot(int maxSize, int size, long hitCount, long missCount, long totalOriginalBytes,
                         long totalDownloadBytes, long totalDownloadSize, long totalDownloadTime,
                         long averageDownloadSize, long averageDownloadTime, int downloadCount,
                         int originalCount, int downloadCountTotal, long timeStamp) {
        this.maxSize = maxSize;
        this.size = size;
        this.hitCount = hitCount;
        this.missCount = missCount;
        this.totalOriginalBytes = totalOriginalBytes;
        this.totalDownloadBytes = totalDownloadBytes;
        this.totalDownloadSize = totalDownloadSize;
        this.totalDownloadTime = totalDownloadTime;
        this.averageDownloadSize = averageDownloadSize;
        this.averageDownloadTime = averageDownloadTime;
        this.downloadCount = downloadCount;
        this.originalCount = originalCount;
        this.downloadCountTotal = downloadCountTotal;
        this.timeStamp = timeStamp;
    }
}
