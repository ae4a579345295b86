/*
 * Click handler for ConfirmDialog buttons, gated on LoginChecker.check(); when that check fails,
 * nothing happens. Action 0 calls onCancel if a listener is set, and dismisses in either case. Any
 * other action calls onSubmit(null, "") and dismisses only when a listener exists, so without a
 * listener the dialog stays open.
 */
package app.dialog;

import android.view.View;

import app.chat.support.LoginChecker;
import com.mitezo.ui.dialog.ConfirmDialog;

public final class ConfirmDialogClickListener implements View.OnClickListener {
    public final int action;
    public final ConfirmDialog dialog;

    public ConfirmDialogClickListener(ConfirmDialog dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                if (LoginChecker.check()) {
                    if (dialog.listener != null) {
                        dialog.listener.onCancel();
                    }
                    dialog.dismiss();
                }
                break;
            case 1:
            default:
                if (LoginChecker.check()) {
                    if (dialog.listener != null) {
                        dialog.listener.onSubmit(null, "");
                        dialog.dismiss();
                    }
                }
                break;
        }
    }
}
