/*
 * Login-gated handler for AuthorizationDialog buttons; when LoginChecker.check() fails, nothing
 * happens. Action 0 calls onCancel if a listener exists, then dismisses. Other actions call
 * onSubmit(null, "") and dismiss only when a listener is present, so without one the dialog stays
 * open.
 */
package app.dialog;

import android.view.View;

import app.chat.support.LoginChecker;
import com.mitezo.ui.dialog.AuthorizationDialog;

public final class SkillDialogClickListener implements View.OnClickListener {
    public final int action;
    public final AuthorizationDialog dialog;

    public SkillDialogClickListener(AuthorizationDialog dialog, int action) {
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
