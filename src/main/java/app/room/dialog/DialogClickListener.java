/*
 * Handles AnonymityDialog's two buttons. Action 0 sends an @-mention of the anonymous alias once
 * the login check passes, and any other action toggles the user's mute state. Both paths act only
 * when the dialog has a listener, and only then dismiss it.
 */
package app.room.dialog;

import android.view.View;

import app.chat.support.LoginChecker;

public final class DialogClickListener implements View.OnClickListener {
    public final AnonymityDialog dialog;
    public final int action;

    public DialogClickListener(AnonymityDialog dialog, int action) {
        this.dialog = dialog;
        this.action = action;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            default:
            if (dialog.listener != null) {
                // The user counts as not muted when there is no manager info or no flag is set.
                // This value is sent as the toggle request and also decides the local update
                // below.
                boolean notMuted = dialog.roomUser.managerInfo == null
                    || dialog.roomUser.managerInfo.silentFlags == 0;
                dialog.listener.onResult("ben_on_off", dialog.roomUser.userId, notMuted);

                if (notMuted) {
                    if (dialog.roomUser.managerInfo != null) {
                        // Stores bit 1 locally, so the next show() labels the button as unmute.
                        // Without manager info nothing is stored, and the label then falls back to
                        // layout text.
                        dialog.roomUser.managerInfo.silentFlags = 1;
                    }
                    dialog.binding.banTextView.setText("取消禁言");
                } else {
                    dialog.roomUser.managerInfo.silentFlags = 0;
                }
                dialog.dismiss();
            }
            break;
            case 0:
            if (dialog.listener != null && LoginChecker.check()) {
                dialog.listener.onSubmit("@神秘人", "at_anonymity");
                dialog.dismiss();
            }

            break;
        }
    }
}
