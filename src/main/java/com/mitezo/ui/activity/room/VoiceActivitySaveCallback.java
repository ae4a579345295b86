package com.mitezo.ui.activity.room;

import com.mitezo.widget.EditPopupDialog;

/**
 * The room notice popup's save target: the voice room whose presenter saves and edits the notice.
 */
public final class VoiceActivitySaveCallback implements EditPopupDialog.SaveCallback {
    public final VoiceActivity voiceActivity;

    public VoiceActivitySaveCallback(VoiceActivity voiceActivity) {
        this.voiceActivity = voiceActivity;
    }
}
