/*
 * Four stateless static wrappers, each passing its arguments to one platform call and keeping no
 * state of its own.
 */
package androidx.camera.camera2.internal.compat.params;

import android.app.AppOpsManager;
import android.app.Notification;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.Icon;

/**
 * Static helper methods for working with {@link Icon} and system services.
 */
public final class a_2 {

    public static Drawable loadIconDrawable(Context context, Icon icon) {
        return icon.loadDrawable(context);
    }

    public static void applyTint(Icon icon, ColorStateList colors) {
        icon.setTintList(colors);
    }

    /**
     * The AppOpsManager comes back typed as Object, so callers must cast it.
     */
    public static Object getAppOpsService(Context context) {
        return context.getSystemService(AppOpsManager.class);
    }

    public static void setBigLargeIcon(Notification.BigPictureStyle bigPictureStyle, Icon icon) {
        bigPictureStyle.bigLargeIcon(icon);
    }
}
