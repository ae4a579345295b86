package app.chat.support;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

public final class PermissionUtils {

    /**
     * @param context
     * @param permissionStr
     * @return true denied ; false Granted
     */
    public static boolean isPermissionDenied(Context context, String permissionStr) {
        return ContextCompat.checkSelfPermission(context, permissionStr) == PackageManager.PERMISSION_DENIED;
    }
}
