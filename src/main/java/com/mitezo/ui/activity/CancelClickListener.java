// Replaces the absent negative-button listener of CertificationHandler's "download Alipay" dialog: it only closes the dialog.
package com.mitezo.ui.activity;

import android.content.DialogInterface;

public final class CancelClickListener implements DialogInterface.OnClickListener {
    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
