/*
 * Listener for a ConfirmDialog that dismisses it on both submit and cancel, and on submit also
 * opens VipDredgeActivity from the fragment's context; onResult does nothing.
 */
package com.mitezo.ui.fragment;

import com.mitezo.ui.activity.VipDredgeActivity;
import com.mitezo.ui.dialog.BaseDialog;
import com.mitezo.ui.dialog.ConfirmDialog;

public final class VipDredgeDialogListener implements BaseDialog.ResultListener {
    public final RoomFragment fragment;
    /**
     * Held so that both handlers can dismiss the dialog.
     */
    public final ConfirmDialog dialog;

    public VipDredgeDialogListener(RoomFragment fragment, ConfirmDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onResult(String from, Object value, Boolean isPay) {
    }

    @Override
    public void onSubmit(Object value, String from) {
        dialog.dismiss();
        VipDredgeActivity.start(fragment.getContext());
    }

    @Override
    public void onCancel() {
        dialog.dismiss();
    }
}
