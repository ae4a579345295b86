/*
 * Callback for the access-token request. It parses the body on the network thread and posts the
 * result to GetTokenSuccessTask on the main thread. A network failure posts GetTokenFailureTask,
 * and a read or parse error posts GetTokenErrorTask. Both report login failure with -1.
 */
package tormero;

import android.os.Handler;
import android.os.Looper;

import com.misalia.gamelibrary.module.CFGetToken;
import com.misalia.gamelibrary.utils.CFL;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import java.io.IOException;

import strings.JsStringBuilder;

public final class GetTokenCallback implements Callback {

    @Override
    public void onFailure(Call call, IOException e) {
        CFL.error(ApiService.TAG, JsStringBuilder.of("发送结果: ").append(e.toString()).toString());
        new Handler(Looper.getMainLooper()).post(new GetTokenFailureTask());
    }

    @Override
    public void onResponse(Call call, Response response) {

        try {
            String res = response.body().string();
            final CFGetToken.GetTokenRes tokenRes = ApiService.gson.fromJson(res, CFGetToken.GetTokenRes.class);
            // Gson returns null for an empty body; throwing here routes that case to the same
            // error task as a parse failure.
            if (tokenRes == null) {
                throw new IOException("empty token response");
            }

            Handler handler = new Handler(Looper.getMainLooper());
            handler.post(new GetTokenSuccessTask(tokenRes));
        } catch (Exception e) {
            e.printStackTrace();

            Handler handler = new Handler(Looper.getMainLooper());
            handler.post(new GetTokenErrorTask(e));
        }
    }


}
