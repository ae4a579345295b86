package image.loader.core;

import android.os.Handler;
import android.os.Looper;

/**
 * The image loader; HANDLER posts its work to the main thread.
 */
public final class ImageLoader {

    public static final Handler HANDLER = new Handler(Looper.getMainLooper());

    private ImageLoader() {
    }
}
