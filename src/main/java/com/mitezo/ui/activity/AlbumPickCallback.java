package com.mitezo.ui.activity;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.util.ArrayList;

import app.chat.support.MediaUploadHelper;
import com.mitezo.mvp.present.UserInfoPresenter2;

/**
 * Turns every picked media item into one upload part and sends them all to the album presenter in
 * a single call. The moment publish screen hands its own upload presenter.
 */
public final class AlbumPickCallback implements OnResultCallbackListener<LocalMedia> {

    public final UserInfoPresenter2 presenter;

    public AlbumPickCallback(UserAlbumActivity activity) {
        this(activity.presenter);
    }

    public AlbumPickCallback(UserInfoPresenter2 presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(ArrayList<LocalMedia> result) {
        // A null or empty selection triggers no upload.
        if (result != null && result.size() > 0) {
            ArrayList parts = new ArrayList<>();
            for (LocalMedia  selectMedia : result) {
                parts.add(MediaUploadHelper.buildFilePart(selectMedia));
            }
            presenter.uploadFiles(parts);
        }
    }

    @Override
    public void onCancel() {
    }
}
