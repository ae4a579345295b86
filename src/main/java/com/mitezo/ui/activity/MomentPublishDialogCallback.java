/*
 * Closes MomentPublishActivity when the dialog is submitted. The cancel and result callbacks do
 * nothing, so cancelling leaves the screen open.
 */
package com.mitezo.ui.activity;

import com.mitezo.ui.dialog.BaseDialog;

public final class MomentPublishDialogCallback implements BaseDialog.ResultListener {
    public final MomentPublishActivity activity;

    public MomentPublishDialogCallback(MomentPublishActivity activity2) {
        this.activity = activity2;
    }

    @Override
    public final void onCancel() {
    }

    @Override
    public final void onResult(String token, Object data, Boolean result) {
    }

    @Override
    public final void onSubmit(Object data, String value) {
        this.activity.finish();
    }
}
