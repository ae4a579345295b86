package tormero;

import com.misalia.gamelibrary.CFGameSDKHelper;
import com.misalia.gamelibrary.module.CFGetToken;
import com.misalia.gamelibrary.utils.CFHttpUtil;
import com.misalia.gamelibrary.utils.CFL;

import strings.JsStringBuilder;

/**
 * Applies a parsed token response on the main thread. An OK code stores the token and its
 * left_time. Any other code is logged and passed on as the login-failure code, so server
 * rejections differ from the local -1 failures.
 */
public final class GetTokenSuccessTask implements Runnable {
    public final CFGetToken.GetTokenRes tokenRes;

    public GetTokenSuccessTask(CFGetToken.GetTokenRes tokenRes) {
        this.tokenRes = tokenRes;
    }

    @Override
    public void run() {
        CFGetToken.GetTokenRes res = tokenRes;
        // Success is judged by the response code, not by the HTTP status of the call.
        if (CFHttpUtil.isHttpOk(res.code)) {
            CFGetToken.AccessToken token = res.data;
            CFGameSDKHelper.setUserToken(token.token, token.left_time);
        } else {

            CFL.error(ApiService.TAG, JsStringBuilder.of("reqAccessToken 接口异常：code=").append(res.code).toString());
            CFGameSDKHelper.handleLoginFail(res.code);
        }
    }
}
