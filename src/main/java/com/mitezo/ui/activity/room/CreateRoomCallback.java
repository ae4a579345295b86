/*
 * Receives the result of a VoiceRoomManager room creation for a VoiceActivity. Success does
 * nothing. Each error except one code is forwarded to the activity's onError, which tears the room
 * down for two specific codes.
 */
package com.mitezo.ui.activity.room;

import com.tencent.liteav.trtcvoiceroom.model.VoiceRoomManager;

public final class CreateRoomCallback implements VoiceRoomManager.ActionCallback {
    private final VoiceActivity activity;

    public CreateRoomCallback(VoiceActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess() {
    }

    @Override
    public final void onError(final int errorCode, final String errorMsg) {
        // -1301 is not reported to the activity
        if (errorCode != -1301)
        activity.onError(errorCode, errorMsg);
    }
}
