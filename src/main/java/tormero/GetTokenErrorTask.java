/*
 * Main-thread handler for a token response that could not be read or parsed. It logs the exception
 * and reports login failure with -1, the same code a network failure uses.
 */
package tormero;

import com.misalia.gamelibrary.CFGameSDKHelper;
import com.misalia.gamelibrary.utils.CFL;

import strings.JsStringBuilder;

public final class GetTokenErrorTask implements Runnable {
    public final Exception exception;

    public GetTokenErrorTask(Exception e) {
        this.exception = e;
    }

    @Override
    public void run() {
        CFL.error(ApiService.TAG, JsStringBuilder.of("reqAccessToken 接口异常：").append(exception).toString());
        CFGameSDKHelper.handleLoginFail(-1);
    }
}
