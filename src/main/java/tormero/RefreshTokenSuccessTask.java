package tormero;

import com.misalia.gamelibrary.CFGameSDKHelper;
import com.misalia.gamelibrary.module.CFRefreshToken;
import com.misalia.gamelibrary.utils.CFHttpUtil;
import com.misalia.gamelibrary.utils.CFL;

import strings.JsStringBuilder;

/**
 * Applies a parsed refresh response on the main thread. An OK code replaces the stored token and
 * its left_time through setUserToken. Any other code is logged and passed on as the login-failure
 * code, separating server rejections from the local -1 failures.
 */
public final class RefreshTokenSuccessTask implements Runnable {
    public final CFRefreshToken.RefreshTokenRes tokenRes;

    public RefreshTokenSuccessTask(CFRefreshToken.RefreshTokenRes tokenRes) {
        this.tokenRes = tokenRes;
    }

    @Override
    public void run() {
        CFRefreshToken.RefreshTokenRes res = tokenRes;
        // Success depends on the code field of the parsed body, not on the HTTP status.
        if (CFHttpUtil.isHttpOk(res.code)) {
            CFRefreshToken.AccessToken token = res.data;
            CFGameSDKHelper.setUserToken(token.token, token.left_time);
        } else {

            CFL.error(ApiService.TAG, JsStringBuilder.of("reqAccessToken 接口异常：code=").append(res.code).toString());
            CFGameSDKHelper.handleLoginFail(res.code);
        }
    }
}
