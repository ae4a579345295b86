/*
 * Closes the given ReportDialog when it submits. Results and cancellation are ignored, so
 * submitting only dismisses the dialog and passes nothing on.
 */
package com.mitezo.ui.activity;

import com.mitezo.ui.dialog.BaseDialog;
import com.mitezo.ui.dialog.ReportDialog;

public final class UserDialogCloseListener implements BaseDialog.ResultListener {
    public final ReportDialog dialog;

    public UserDialogCloseListener(ReportDialog reportDialog) {
        this.dialog = reportDialog;
    }

    @Override
    public void onSubmit(Object obj, String str) {
        this.dialog.dismiss();
    }

    @Override
    public void onResult(String str, Object obj, Boolean bool) {
    }

    @Override
    public void onCancel() {
    }
}
