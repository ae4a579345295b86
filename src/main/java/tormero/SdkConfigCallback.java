/*
 * Callback for the SDK config request. The body is parsed on the network thread and an OK result
 * is posted to SdkConfigSuccessTask. Network failures and read or parse errors are only logged: no
 * listener is told, and the engine keeps whatever config it had.
 */
package tormero;

import android.os.Handler;
import android.os.Looper;

import com.misalia.gamelibrary.module.CFGetConfig;
import com.misalia.gamelibrary.utils.CFL;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import java.io.IOException;

public final class SdkConfigCallback implements Callback {
    @Override
    public void onFailure(Call call, IOException e) {
        CFL.error(ApiService.TAG, "reqSDKConfig error: " + e.toString());
    }

    @Override
    public void onResponse(Call call, Response response) {
        CFL.info(ApiService.TAG, "reqSDKConfig success.");

        try {
            String res = response.body().string();
            final CFGetConfig.GetConfigRes configRes = ApiService.gson.fromJson(res, CFGetConfig.GetConfigRes.class);
            // Gson returns null for an empty body; throwing routes that case to the logging catch
            // block below.
            if (configRes == null) throw new IOException("reqSDKConfig empty response body");
            new Handler(Looper.getMainLooper()).post(new SdkConfigSuccessTask(configRes));
        } catch (Exception e) {
            e.printStackTrace();

            CFL.error(ApiService.TAG, "reqSDKConfig 接口异常：" + e);
        }
    }
}
