package com.mitezo.ui.activity.room;

import com.mitezo.ui.dialog.BaseDialog;

public final class ConfirmDialogListener implements BaseDialog.ResultListener {
    public final VoiceAnchorActivity.ConfirmHost host;

    public ConfirmDialogListener(VoiceAnchorActivity.ConfirmHost host) {
        this.host = host;
    }

    @Override
    public void onResult(String content, Object tag, Boolean isSure) {

    }

    /**
     * Only submit has an effect, and it ignores `content` and `tag`. onResult and onCancel do
     * nothing.
     */
    @Override
    public void onSubmit(Object tag, String content) {

        host.activity.onGiftSent();
    }

    @Override
    public void onCancel() {

    }
}
