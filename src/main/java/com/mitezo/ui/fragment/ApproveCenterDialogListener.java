/*
 * Dialog listener that, on submit, opens ApproveCenterActivity from the given RoomFragment's
 * context, while results and cancellation are ignored.
 */
package com.mitezo.ui.fragment;

import com.mitezo.ui.activity.ApproveCenterActivity;
import com.mitezo.ui.dialog.BaseDialog;

public final class ApproveCenterDialogListener implements BaseDialog.ResultListener {
    public final RoomFragment fragment;

    public ApproveCenterDialogListener(RoomFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(String from, Object value, Boolean isPay) {
    }

    @Override
    public void onSubmit(Object value, String from) {
        // Fragment.getContext() returns null once the fragment is detached from its host.
        ApproveCenterActivity.start(fragment.getContext());
    }

    @Override
    public void onCancel() {
    }
}
