// Stand-in for Alipay's identity-verification SDK entry point: as the SDK does, it hands the Alipay app the
// certify url (Alipay itself is not here); Alipay's end comes back through the return_url deep link, after
// which the app asks its backend for the outcome.
package certify;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.alibaba.fastjson.JSONObject;

import java.util.Map;

public final class CertifyService {

    public interface Callback {
        void onResponse(Map<String, String> response);
    }

    public void startService(Activity activity, JSONObject authInfo, Callback callback) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("alipays://platformapi/startapp?appId=20000067&url=" + Uri.encode(authInfo.getString("url")))));
    }
}
