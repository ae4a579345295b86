/*
 * Sends the callback a "fail" status with a null payload when the dialog is cancelled without a
 * button, for instance by the back key.
 */
package t9;

import android.content.DialogInterface;

import v9.AlertJsCallback;

public final class FailOnCancelListener implements DialogInterface.OnCancelListener {
    public final AlertJsCallback callback;

    public FailOnCancelListener(AlertJsCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        this.callback.sendResult("fail", null);
    }
}
