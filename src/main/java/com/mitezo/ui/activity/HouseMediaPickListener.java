/*
 * Takes the first item from the picker result that click type 3 in HouseClickListener starts. It
 * stores the item on HouseActivity as selectedMedia, uploads it as the room cover through the room
 * presenter, and then calls onMediaSelected.
 */
package com.mitezo.ui.activity;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.util.ArrayList;

import app.chat.support.MediaUploadHelper;

public final class HouseMediaPickListener implements OnResultCallbackListener<LocalMedia> {
    public final HouseActivity activity;

    public HouseMediaPickListener(HouseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResult(ArrayList<LocalMedia> result) {
        // A null or empty list leaves the activity untouched, and so does onCancel.
        if (result != null && !result.isEmpty()) {
            LocalMedia media = result.get(0);
            HouseActivity activity = this.activity;
            activity.selectedMedia = media;
            HouseActivity.roomPresenterOf(activity).uploadRoomCover(MediaUploadHelper.buildFilePart(activity.selectedMedia));
            activity.onMediaSelected();
        }

    }

    @Override
    public final void onCancel() {
    }
}
