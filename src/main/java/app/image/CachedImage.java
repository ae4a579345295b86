/*
 * Contract for an image that exposes its bitmap and its cache key.
 */
package app.image;

import android.graphics.Bitmap;

public interface CachedImage {
    Bitmap getBitmap();
    String getKey();
}
