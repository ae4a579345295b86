/*
 * Handles the album's two option dialogs for one picture position. Actions 0 to 2 come from the
 * action dialog: view all pictures starting at this one, reopen the picture options for this
 * position, or remove it. Actions 3 and higher come from the picture dialog. Action 3 opens the
 * camera and any other value opens the gallery, and both first store replacePosition when a
 * position is given.
 */
package com.mitezo.ui.activity;

import android.content.Intent;
import android.view.View;

import com.mitezo.mvp.model.PicturesBean;
import picker.ImagePicker;

import java.util.ArrayList;

public final class UserAlbumClickListener implements View.OnClickListener {
    public final int action;
    public final UserAlbumActivity activity;
    public final int position;

    public UserAlbumClickListener(UserAlbumActivity userAlbumActivity, int i, int i2) {
        this.action = i2;
        this.activity = userAlbumActivity;
        this.position = i;
    }

    @Override
    public void onClick(View view) {
        int i = this.action;
        int i2 = this.position;
        UserAlbumActivity userAlbumActivity = this.activity;
        switch (i) {
            case 0:
                userAlbumActivity.actionDialog.dismiss();
                ArrayList arrayList = new ArrayList<>();
                // The viewer gets one URL per adapter item, in adapter order, so index i2 points
                // at the tapped picture.
                for (PicturesBean.ChildBean childBean : userAlbumActivity.adapter.getData()) {
                    if (childBean.isReview) {
                        arrayList.add(childBean.reviewUrl);
                    } else {
                        arrayList.add(childBean.url);
                    }
                }
                Intent intent = new Intent(userAlbumActivity, PictureViewActivity.class);
                intent.putExtra("url", arrayList);
                intent.putExtra("index", i2);
                userAlbumActivity.startActivity(intent);
                return;
            case 1:
                userAlbumActivity.actionDialog.dismiss();
                // Passes this position on; the camera and gallery actions then store it as
                // replacePosition.
                userAlbumActivity.showPictureOptions(i2);
                return;
            case 2:
                userAlbumActivity.actionDialog.dismiss();
                userAlbumActivity.adapter.removeAt(i2);
                return;
            case 3:
                userAlbumActivity.pictureDialog.dismiss();
                // With -1, replacePosition keeps its earlier value.
                if (i2 != -1) {
                    userAlbumActivity.replacePosition = i2;
                }
                ImagePicker.openCamera(userAlbumActivity, new AlbumPickCallback(userAlbumActivity));
                return;
            default:
                userAlbumActivity.pictureDialog.dismiss();
                int count;
                // replacing one picture allows a single pick, otherwise fill up to three
                if (i2 != -1) {
                    userAlbumActivity.replacePosition = i2;
                    count = 1;
                } else {
                    // For example, with one picture already in the album the gallery allows 3 - 1
                    // = 2 picks.
                    count = 3 - userAlbumActivity.adapter.getData().size();
                }
                ImagePicker.openGallery(userAlbumActivity, count, new AlbumPickRetryCallback(userAlbumActivity));
                return;
        }
    }
}
