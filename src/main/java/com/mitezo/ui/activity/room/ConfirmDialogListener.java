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
     * Only submit has an effect (the room-info dialog's cover was tapped): it opens the cover
     * picker of the owner's room, and ignores `content` and `tag`. onResult and onCancel do nothing.
     */
    @Override
    public void onSubmit(Object tag, String content) {

        ((VoiceActivity) host.activity).pickRoomCover();
    }

    @Override
    public void onCancel() {

    }
}
