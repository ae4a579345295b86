/*
 * Receives the result of a gateway-auth token request made for LoginActivity. On success, the JSON
 * string is parsed into a TokenRet. Only code "600000" leads on to a login through the presenter
 * with the token, after which authHelper's auth listener is cleared and a config built with a null
 * view is registered under "textView". On failure, the message is logged and the auth listener is
 * cleared.
 */
package com.mitezo.ui.activity;

import com.blankj.utilcode.util.LogUtils;
import com.mobile.auth.gatewayauth.AuthRegisterViewConfig;
import com.mobile.auth.gatewayauth.TokenResultListener;
import com.mobile.auth.gatewayauth.model.TokenRet;

public final class LoginTokenListener implements TokenResultListener {

    public final LoginActivity activity;

    public LoginTokenListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTokenSuccess(String s) {
        TokenRet tokenRet;
        // An exception from parsing or from the login steps is only printed. Any code other than
        // "600000" is ignored, and in both cases the auth listener stays set.
        try {
            tokenRet = TokenRet.fromJson(s);
            if ("600000".equals(tokenRet.getCode())) {
                LogUtils.e("获取token成功");
                activity.presenter.loginByToken(tokenRet.getToken());
                activity.authHelper.setAuthListener(null);
                AuthRegisterViewConfig config = new AuthRegisterViewConfig.Builder().setView(null).setRootViewId(0).build();
                activity.authHelper.addAuthRegistViewConfig("textView", config);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onTokenFailed(String s) {
        LogUtils.e("获取token失败：" + s);
        activity.authHelper.setAuthListener(null);
    }
}
