/*
 * Wraps each media item chosen in the picture picker as an upload part with
 * MediaUploadHelper.buildFilePart and sends the whole list to the presenter in one uploadFiles
 * call. A null or empty result and a cancel do nothing.
 */
package com.mitezo.ui.activity;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.util.ArrayList;

import app.chat.support.MediaUploadHelper;

public final class AlbumPickRetryCallback implements OnResultCallbackListener<LocalMedia> {
    public final UserAlbumActivity activity;

    public AlbumPickRetryCallback(UserAlbumActivity activity) {
        this.activity = activity;
    }

    // ======================================================================
    // 实现OnResultCallbackListener接口
    // ======================================================================

    @Override
    public void onResult(ArrayList<LocalMedia> result) {
        if (result != null && result.size() > 0) {
            ArrayList parts = new ArrayList<>();

            for (LocalMedia  selectMedia : result) {
                // 构建上传文件的Part
                parts.add(MediaUploadHelper.buildFilePart(selectMedia));
            }

            // The presenter is read from the activity when the result arrives, so the upload goes
            // to whatever presenter the activity holds at that moment, not one captured at
            // construction.
            activity.presenter.uploadFiles(parts);
        }
    }

    @Override
    public void onCancel() {
        // no op
    }
}
