/*
 * Reports which list item was tapped: the index that Android passes as which goes to the callback
 * as tapIndex in a "success" result. Unlike the confirm and cancel listeners, it does not call
 * dismiss itself.
 */
package t9;

import android.content.DialogInterface;

import org.json.JSONException;
import org.json.JSONObject;

import v9.AlertJsCallback;

public final class TapIndexClickListener implements DialogInterface.OnClickListener {
    public final AlertJsCallback callback;

    public TapIndexClickListener(AlertJsCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        try {
            JSONObject result = new JSONObject();
            result.put("tapIndex", which);
            this.callback.sendResult("success", result);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
