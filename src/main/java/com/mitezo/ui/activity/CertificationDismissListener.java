/*
 * A dialog button listener that dismisses its dialog, whichever button was pressed.
 */
package com.mitezo.ui.activity;

import android.content.DialogInterface;

public final class CertificationDismissListener implements DialogInterface.OnClickListener {

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
