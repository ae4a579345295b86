// Stand-in for Aliyun number auth's PhoneNumberAuthHelper: the carrier lookup is replaced by the number in system property mitezo.device.phone; with none set, login fails with 600008.
package com.mobile.auth.gatewayauth;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.mobile.auth.gatewayauth.model.TokenRet;

import java.util.LinkedHashMap;
import java.util.Map;

public class PhoneNumberAuthHelper {
    public static final String CODE_SUCCESS = "600000";
    public static final String CODE_NO_MOBILE_NETWORK = "600008";

    private static PhoneNumberAuthHelper instance;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Map<String, AuthRegisterViewConfig> registerViews = new LinkedHashMap<>();
    private TokenResultListener listener;

    private PhoneNumberAuthHelper() {
    }

    public static synchronized PhoneNumberAuthHelper getInstance(Context context, TokenResultListener listener) {
        if (instance == null) {
            instance = new PhoneNumberAuthHelper();
        }
        instance.listener = listener;
        return instance;
    }

    public void setAuthListener(TokenResultListener listener) {
        this.listener = listener;
    }

    public void addAuthRegistViewConfig(String name, AuthRegisterViewConfig config) {
        registerViews.put(name, config);
    }

    private static String devicePhone() {
        return System.getProperty("mitezo.device.phone");
    }

    public void accelerateLoginPage(int timeout, PreLoginResultListener preListener) {
        if (preListener == null) {
            return;
        }
        String phone = devicePhone();
        handler.post(() -> {
            if (TextUtils.isEmpty(phone)) {
                preListener.onTokenFailed("device", new TokenRet(CODE_NO_MOBILE_NETWORK, "no mobile number on this device", null).toJsonString());
            } else {
                preListener.onTokenSuccess("device");
            }
        });
    }

    /**
     * The timeout is ignored and no login page or registered view is shown here, while the SDK
     * opens the carrier's login page with those views and delivers the token after the user
     * confirms.
     */
    public void getLoginToken(Context context, int timeout) {
        String phone = devicePhone();
        if (TextUtils.isEmpty(phone)) {
            deliver(new TokenRet(CODE_NO_MOBILE_NETWORK, "no mobile number on this device", null), false);
        } else {
            deliver(new TokenRet(CODE_SUCCESS, "get token success", "phone:" + phone), true);
        }
    }

    private void deliver(TokenRet ret, boolean success) {
        String json = ret.toJsonString();
        handler.post(() -> {
            TokenResultListener l = listener;
            if (l == null) {
                return;
            }
            if (success) {
                l.onTokenSuccess(json);
            } else {
                l.onTokenFailed(json);
            }
        });
    }
}
