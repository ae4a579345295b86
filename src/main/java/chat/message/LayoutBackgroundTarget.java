package chat.message;

import android.graphics.drawable.Drawable;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Load target that paints the loaded resource as a LinearLayout's background.
 */
public final class LayoutBackgroundTarget extends o2.b {

    public final LinearLayout layout;

    public LayoutBackgroundTarget(LinearLayout layout) {
        this.layout = layout;
    }

    @Override
    public final void f(@NonNull Object resource, @Nullable p2.d transition) {
        // A resource that is not a Drawable throws ClassCastException.
        layout.setBackground((Drawable) resource);
    }

    @Override
    public final void onLoadCleared(@Nullable Drawable placeholder) {
    }
}
