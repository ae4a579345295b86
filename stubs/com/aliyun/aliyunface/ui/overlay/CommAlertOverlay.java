// Stand-in for Aliyun face verification's CommAlertOverlay: a confirm/cancel alert.
package com.aliyun.aliyunface.ui.overlay;

import android.app.AlertDialog;
import android.content.Context;

public class CommAlertOverlay {
    public interface d {
        void onConfirm();

        void onCancel();
    }

    public static void show(Context context, String message, d callback) {
        new AlertDialog.Builder(context)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> callback.onConfirm())
                .setNegativeButton(android.R.string.cancel, (dialog, which) -> callback.onCancel())
                .setCancelable(false)
                .show();
    }
}
