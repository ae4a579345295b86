/*
 * Reports whether the device belongs to one vendor family by matching Build.BRAND, ignoring case,
 * against two fixed names, and checking Build.MANUFACTURER against the same names only when the
 * brand does not match.
 */
package app.chat.support;

import android.os.Build;

/**
 * 小米手机标识
 */
public final class MiuiChecker {

    public static boolean isMiui() {
        boolean isXiaomi = false;
        String brand = Build.BRAND;
        if ("xiaomi".equalsIgnoreCase(brand) || "redmi".equalsIgnoreCase(brand)) {
            isXiaomi = true;
        } else {
            String manufacturer = Build.MANUFACTURER;
            if ("xiaomi".equalsIgnoreCase(manufacturer)
                    || "redmi".equalsIgnoreCase(manufacturer)) {
                isXiaomi = true;
            }
        }
        return isXiaomi;
    }
}
