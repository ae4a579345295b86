/*
 * Handles a dialog's positive button: it dismisses the dialog, then sends the callback a "success"
 * result with confirm true and cancel false.
 */
package t9;

import android.content.DialogInterface;

import org.json.JSONException;
import org.json.JSONObject;

import v9.AlertJsCallback;

public final class ConfirmClickListener implements DialogInterface.OnClickListener {
    public final AlertJsCallback callback;

    public ConfirmClickListener(AlertJsCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        try {
            JSONObject result = new JSONObject();
            result.put("confirm", true);
            result.put("cancel", false);
            // The cancel button sends the same status with the two flags swapped, so a receiver
            // tells the buttons apart only by these flags.
            this.callback.sendResult("success", result);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
