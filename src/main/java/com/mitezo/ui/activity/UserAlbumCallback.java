/*
 * Handles the album screen's actions by index. Index 0 closes the screen. Index 1 sends the ids of
 * every picture in the adapter to the presenter for deletion as one JSON array. Other values start
 * adding a picture unless the album already holds three.
 */
package com.mitezo.ui.activity;

import com.mitezo.R;
import com.mitezo.mvp.model.PicturesBean;

import java.util.ArrayList;
import com.blankj.utilcode.util.GsonUtils;

public final class UserAlbumCallback implements action.ActionCallback {
    public final int action;
    public final UserAlbumActivity activity;

    public UserAlbumCallback(UserAlbumActivity userAlbumActivity, int i) {
        this.action = i;
        this.activity = userAlbumActivity;
    }

    @Override
    public void call(Object obj) {
        int i = this.action;
        UserAlbumActivity userAlbumActivity = this.activity;
        switch (i) {
            case 0:
                userAlbumActivity.finish();
                return;
            case 1:
                ArrayList list = new ArrayList<>();
                for (PicturesBean.ChildBean childBean : userAlbumActivity.adapter.getData()) {
                    boolean isReview = childBean.isReview;
                    // a picture without its own file id falls back to the file under review
                    if (!isReview && childBean.fileId == null) {
                        list.add(childBean.reviewFileId);
                        continue;
                    }
                    // Pictures under review contribute reviewFileId and the others contribute
                    // fileId, so each picture adds exactly one entry to the list.
                    list.add(isReview ? childBean.reviewFileId : childBean.fileId);
                }
                // GsonUtils turns the id list into a JSON array string, for example ["a","b"] for
                // two ids.
                userAlbumActivity.presenter.deleteFiles(GsonUtils.toJson(list));
                return;
            default:
                // Three is the album limit here, the same limit UserAlbumClickListener uses when
                // it works out how many gallery picks to allow.
                if (userAlbumActivity.adapter.getData().size() >= 3) {
                    userAlbumActivity.showMessage(userAlbumActivity.getString(R.string.string_007c));
                    return;
                } else {
                    // The value -1 means no picture is being replaced.
                    userAlbumActivity.showPictureOptions(-1);
                    return;
                }
        }
    }
}
