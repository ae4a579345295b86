package app.chat.support;

import com.blankj.utilcode.util.NetworkUtils;

/**
 * Whether the device has a connected network; routes and links are dropped without one.
 */
public final class ConnectivityCheck {

    public static boolean check() {
        return NetworkUtils.isConnected();
    }
}
