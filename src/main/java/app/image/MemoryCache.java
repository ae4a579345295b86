/*
 * In-memory bitmap cache backed by a BitmapLruCache. Entries are weighed by their own size field,
 * so maxSize is in the same units as Entry.size.
 */
package app.image;

import android.graphics.Bitmap;

public final class MemoryCache implements ImageCache {
    public final BitmapLruCache cache;

  public   MemoryCache(int maxSize) {
        cache = new BitmapLruCache(maxSize);
    }
public static final class Entry{
        public final Bitmap bitmap;
        public final int size;
        /**
         * size is what counts against maxSize. Android's LruCache rejects negative sizes and
         * expects an entry's size to stay fixed once inserted.
         */
        public Entry(Bitmap bitmap,int size){
            this.bitmap =bitmap;
            this.size = size;
        }
}
}
