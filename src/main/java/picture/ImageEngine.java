/*
 * Adapts Glide to the picture selector's image-engine interface: each method starts a Glide load
 * into the view, or pauses or resumes the requests of the given context. Holder keeps one shared
 * instance.
 */
package picture;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * The picture selector's image loading, done by Glide; one shared instance.
 */
public final class ImageEngine implements com.luck.picture.lib.engine.ImageEngine {

    /**
     * By Java class initialization, the instance is made the first time Holder is used.
     */
    public static final class Holder {
        public static final ImageEngine INSTANCE = new ImageEngine();
    }

    @Override
    public void loadImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    @Override
    public void loadImage(Context context, ImageView imageView, String url, int maxWidth, int maxHeight) {
        // Limits the decoded size to maxWidth by maxHeight instead of the size of the view.
        Glide.with(context).load(url).override(maxWidth, maxHeight).into(imageView);
    }

    @Override
    public void loadAlbumCover(Context context, String url, ImageView imageView) {
        // Decoded as a bitmap, so an animated image shows a still frame.
        Glide.with(context).asBitmap().load(url).centerCrop().into(imageView);
    }

    @Override
    public void loadGridImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).centerCrop().into(imageView);
    }

    @Override
    public void pauseRequests(Context context) {
        Glide.with(context).pauseRequests();
    }

    @Override
    public void resumeRequests(Context context) {
        Glide.with(context).resumeRequests();
    }
}
