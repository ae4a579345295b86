package com.mitezo.ui.activity;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.util.ArrayList;

import app.chat.support.MediaUploadHelper;

/**
 * Turns every picked media item into one upload part and sends them all to the album presenter in
 * a single call.
 */
public final class AlbumPickCallback implements OnResultCallbackListener<LocalMedia> {

    public final UserAlbumActivity activity;

    public AlbumPickCallback(UserAlbumActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(ArrayList<LocalMedia> result) {
        // A null or empty selection triggers no upload.
        if (result != null && result.size() > 0) {
            ArrayList parts = new ArrayList<>();
            for (LocalMedia  selectMedia : result) {
                parts.add(MediaUploadHelper.buildFilePart(selectMedia));
            }
            activity.presenter.uploadFiles(parts);
        }
    }

    @Override
    public void onCancel() {
    }
}
