// Stand-in for Alipay's identity-verification SDK entry point (it opens the Alipay app, which is not here):
// the verification ends at once as left by the user, and the app then asks its backend for the outcome.
package certify;

import android.app.Activity;

import com.alibaba.fastjson.JSONObject;

import java.util.HashMap;
import java.util.Map;

public final class CertifyService {

    public interface Callback {
        void onResponse(Map<String, String> response);
    }

    public void startService(Activity activity, JSONObject authInfo, Callback callback) {
        Map<String, String> response = new HashMap<>();
        response.put("resultStatus", "6001");
        response.put("certifyId", authInfo.getString("certifyId"));
        callback.onResponse(response);
    }
}
