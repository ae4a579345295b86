/*
 * Receives the picture picker's result and uploads the first chosen item through the
 * UserInfoActivity presenter, which it reaches through the static presenterOf accessor.
 */
package com.mitezo.ui.activity;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.util.ArrayList;

import app.chat.support.MediaUploadHelper;

public final class AvatarPickListener implements OnResultCallbackListener<LocalMedia> {
    public final UserInfoActivity activity;

    public AvatarPickListener(UserInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResult(ArrayList<LocalMedia> result) {
        // Only the first item is uploaded; a null or empty result does nothing, as does onCancel.
        if (result != null && result.size() > 0) {
            UserInfoActivity.presenterOf(this.activity).uploadImage(MediaUploadHelper.buildFilePart(result.get(0)), 152);
        }

    }

    @Override
    public final void onCancel() {
    }
}
