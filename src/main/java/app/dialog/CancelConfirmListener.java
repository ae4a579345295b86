/*
 * Click handler for a tip dialog's buttons. Type 0 reports submit and any other type reports
 * cancel. Both then dismiss the dialog.
 */
package app.dialog;

import android.view.View;

import com.mitezo.ui.dialog.RealNameTipDialog;

public final class CancelConfirmListener implements View.OnClickListener {
    public final RealNameTipDialog dialog;
    public final int actionType;

    public CancelConfirmListener(RealNameTipDialog dialog, int actionType) {
        this.actionType = actionType;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        switch (this.actionType) {
            default:
                if (dialog.listener != null) {
                    dialog.listener.onCancel();
                }
                // Dismissal runs even when listener is null, so either button always closes the
                // dialog.
                dialog.dismiss();
                return;
            case 0:
                if (dialog.listener != null) {
                    dialog.listener.onSubmit(null, "");
                }
                dialog.dismiss();
        }

    }
}
