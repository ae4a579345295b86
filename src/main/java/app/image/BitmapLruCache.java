package app.image;

import android.util.LruCache;

public final class BitmapLruCache extends LruCache<String, MemoryCache.Entry> {
    /**
     * @param maxSize the maximum sum of the sizes of the entries in this cache
     */
    public BitmapLruCache(int maxSize) {
        super(maxSize);
    }

    @Override
    public final int sizeOf(String key, MemoryCache.Entry value) {
        return value.size;
    }
}
