/*
 * Glide target that casts each loaded resource to Drawable and sets it on one ImageView, so it
 * fits only requests that produce Drawables; any other resource type throws ClassCastException.
 */
package app.chat.support;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class DrawableImageTarget extends com.bumptech.glide.request.target.SimpleTarget {

    public final ImageView imageView;

    public DrawableImageTarget(ImageView imageView) {
        this.imageView = imageView;
    }

    @Override
    public void onResourceReady(@NonNull Object obj, @Nullable com.bumptech.glide.request.transition.Transition transition) {
        this.imageView.setImageDrawable((Drawable) obj);
    }
}
