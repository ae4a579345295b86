package app.dialog;

import android.app.Dialog;

/**
 * Confirming "放弃本次修改" closes the room message dialog without saving its edits.
 */
public final class DiscardConfirmListener implements n4.b {
    public final Dialog dialog;

    public DiscardConfirmListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onConfirm() {
        dialog.dismiss();
    }
}
