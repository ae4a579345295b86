/*
 * Builds an OkHttpClient with a disk cache in cacheDir. The cache is sized at a fiftieth of the
 * volume's total capacity and clamped between 5 MB and 20 MB.
 */
package app.image;

import android.os.StatFs;

import androidx.annotation.VisibleForTesting;

import java.io.File;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

public final class OkHttpDiskCache implements ImageDownloader {

    public OkHttpDiskCache(File cacheDir) {
        long size = MIN_DISK_CACHE_SIZE; // Used if directory is not valid.
        try {
            StatFs statFs = new StatFs(cacheDir.getAbsolutePath());
            // Block count times block size is the volume's total capacity, not its free space. For
            // example, 4,096,000 blocks of 4,096 bytes gives 16,777,216,000 bytes; a fiftieth of
            // that is 335,544,320, which the bound cuts to 20,971,520. A 209,715,200-byte volume
            // gives 4,194,304, which is raised to 5,242,880.
            long available = statFs.getBlockCountLong() * statFs.getBlockSizeLong();
            // Target 2% of the total space.
            size = available / 50;
        } catch (IllegalArgumentException ignored) {
        }
        // Bound inside min/max size for disk cache.
        size = Math.max(Math.min(size, MAX_DISK_CACHE_SIZE), MIN_DISK_CACHE_SIZE);
        final OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // OkHttp stores cacheable responses under cacheDir until the total reaches size bytes.
        builder.cache(new Cache(cacheDir, size));
        client = builder.build();
    }

    @VisibleForTesting
    public final OkHttpClient client;
    private static final long MIN_DISK_CACHE_SIZE = 5 * 1024 * 1024; // 5MB
    private static final long MAX_DISK_CACHE_SIZE = 20 * 1024 * 1024; // 20MB
}
