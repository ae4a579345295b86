/*
 * Click handler for a SignInDialog, where the action code picks the behavior. Action 0 forwards
 * onSubmit(null, "") to the dialog's listener when one is set, and leaves the dialog open. Action
 * 1, or any other code, only dismisses.
 */
package app.dialog;

import android.view.View;

import com.mitezo.ui.dialog.SignInDialog;

public final class CallbackClickListener implements View.OnClickListener {
    public final int action;
    public final SignInDialog dialog;

    public CallbackClickListener(SignInDialog dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                if (dialog.listener != null) {
                    dialog.listener.onSubmit(null, "");
                }
                break;
            case 1:
            default:
                dialog.dismiss();
                break;
        }
    }
}
