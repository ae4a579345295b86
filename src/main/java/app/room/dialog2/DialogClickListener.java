/*
 * Handles the clicks on ApplyJoinRoomDialog's buttons. Kind 0 only dismisses the dialog. Any other
 * kind dismisses it and then, if a result listener is set, submits the dialog's stored applyStatus
 * with the tag "click".
 */
package app.room.dialog2;

import android.view.View;

import com.mitezo.ui.dialog.BaseDialog;

public final class DialogClickListener implements View.OnClickListener {
    public final int kind;
    public final ApplyJoinRoomDialog dialog;

    public DialogClickListener(ApplyJoinRoomDialog applyJoinRoomDialog, int i) {
        this.kind = i;
        this.dialog = applyJoinRoomDialog;
    }

    @Override
    public final void onClick(View view) {
        final ApplyJoinRoomDialog applyJoinRoomDialog = this.dialog;
        switch (this.kind) {
            case 0:
                applyJoinRoomDialog.dismiss();
                return;
            // The dialog is dismissed before onSubmit is called. With no listener set, the click
            // just closes the dialog.
            default:
                applyJoinRoomDialog.dismiss();
                BaseDialog.ResultListener resultListener = applyJoinRoomDialog.listener;
                if (resultListener != null) {
                    resultListener.onSubmit(applyJoinRoomDialog.applyStatus, "click");
                    return;
                }
                return;
        }
    }
}
