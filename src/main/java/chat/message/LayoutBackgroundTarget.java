/*
 * Glide target that installs the loaded drawable as a LinearLayout's background; clearing the load
 * leaves the last background in place, because onLoadCleared does nothing.
 */
package chat.message;

import android.graphics.drawable.Drawable;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class LayoutBackgroundTarget extends com.bumptech.glide.request.target.CustomTarget {

    public final LinearLayout layout;

    public LayoutBackgroundTarget(LinearLayout layout) {
        this.layout = layout;
    }

    @Override
    public final void onResourceReady(@NonNull Object resource, @Nullable com.bumptech.glide.request.transition.Transition transition) {
        layout.setBackground((Drawable) resource);
    }

    @Override
    public final void onLoadCleared(@Nullable Drawable placeholder) {
    }
}
