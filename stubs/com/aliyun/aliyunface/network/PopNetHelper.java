// Stand-in for Aliyun face verification's PopNetHelper: the verification cloud is not reachable here, so every call reports a network error.
package com.aliyun.aliyunface.network;

import java.util.HashMap;

import app.verify.callback.NetEnv;
import app.verify.callback.VerifyCallback;

public class PopNetHelper {
    public static String a;
    public static String b;
    public static String c;

    /** Whether the device check is done on the device for this certify id; it never is here. */
    public static boolean c(String certifyId) {
        return false;
    }

    public static void d(NetEnv env, String apiName, String version, HashMap params, VerifyCallback callback) {
        callback.onError("verification service unavailable: " + apiName, null);
    }
}
