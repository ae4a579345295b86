/*
 * Handles a dialog's negative button: it dismisses the dialog, then sends the stored callback a
 * "success" result whose confirm flag is false and cancel flag is true.
 */
package t9;

import android.content.DialogInterface;

import org.json.JSONException;
import org.json.JSONObject;

import v9.AlertJsCallback;

public final class CancelClickListener implements DialogInterface.OnClickListener {
    public final AlertJsCallback callback;

    public CancelClickListener(AlertJsCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        try {
            JSONObject result = new JSONObject();
            result.put("confirm", false);
            result.put("cancel", true);
            this.callback.sendResult("success", result);
        } catch (JSONException e) {
            // If building the JSON fails, sendResult is skipped and only the stack trace is
            // printed.
            e.printStackTrace();
        }
    }
}
