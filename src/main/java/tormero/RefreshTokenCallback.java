/*
 * Callback for the refresh-token request, built like GetTokenCallback. Parsing happens on the
 * network thread and the outcome is posted to the main thread. A network failure and a read or
 * parse error both end in login failure with -1. A read or parse error is logged here on the
 * network thread, and again by RefreshTokenErrorTask.
 */
package tormero;

import android.os.Handler;
import android.os.Looper;

import com.misalia.gamelibrary.module.CFRefreshToken;
import com.misalia.gamelibrary.utils.CFL;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import java.io.IOException;

import strings.JsStringBuilder;

public final class RefreshTokenCallback implements Callback {

    @Override
    public void onFailure(Call call, IOException e) {
        CFL.error(ApiService.TAG, JsStringBuilder.of("发送结果: ").append(e.toString()).toString());
        new Handler(Looper.getMainLooper()).post(new RefreshTokenFailureTask());
    }

    @Override
    public void onResponse(Call call, Response response) {

        try {
            String res = response.body().string();
            final CFRefreshToken.RefreshTokenRes tokenRes = ApiService.gson.fromJson(res, CFRefreshToken.RefreshTokenRes.class);
            // Gson returns null for an empty body; throwing sends that case down the same error
            // path as a parse failure.
            if (tokenRes == null) {
                throw new IOException("empty refresh token response");
            }

            Handler handler = new Handler(Looper.getMainLooper());
            handler.post(new RefreshTokenSuccessTask(tokenRes));
        } catch (Exception e) {
            e.printStackTrace();

            CFL.error(ApiService.TAG, "reqAccessToken 接口异常：" + e);
            Handler handler = new Handler(Looper.getMainLooper());
            handler.post(new RefreshTokenErrorTask(e));
        }
    }

}
