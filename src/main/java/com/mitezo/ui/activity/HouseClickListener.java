/*
 * Dispatches clicks on HouseActivity views by a type chosen at construction. Types 0 and 1 switch
 * roomMode and refresh the tabs and the submit button. Types 2 and up first dismiss the activity's
 * dialog and then either preview the current cover or start a single-item picker.
 */
package com.mitezo.ui.activity;

import android.view.View;

import com.mitezo.widget.ninegrid.NineGridImageInfo;

import java.util.ArrayList;

import picker.ImagePicker;

public final class HouseClickListener implements View.OnClickListener {
    public final int type;
    public final HouseActivity activity;

    public HouseClickListener(HouseActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        HouseActivity activity = this.activity;
        switch (this.type) {
            case 0:
                // roomMode is set before the two refresh calls so that they read the new mode.
                activity.roomMode = 0;
                activity.updateTabStyles();
                activity.updateSubmitButton();
                break;
            case 1:
                activity.roomMode = 1;
                activity.updateTabStyles();
                activity.updateSubmitButton();
                break;
            case 2: {
                activity.dialog.dismiss();
                // The preview receives a one-element list whose bigImageUrl is the current
                // roomCoverImage, and it opens at index 0.
                ArrayList<NineGridImageInfo> list = new ArrayList<>();
                NineGridImageInfo info = new NineGridImageInfo();
                info.bigImageUrl = activity.roomCoverImage;
                list.add(info);
                PhotoReviewActivity.start(activity, 0, list);
                break;
            }
            case 3:
                activity.dialog.dismiss();
                // Type 3 uses HouseMediaPickListener, while every other type above 2 uses
                // HouseAlbumPickListener; both store, upload and notify in the same way.
                ImagePicker.pick(activity, 1, new HouseMediaPickListener(activity));
                break;
            default:
                activity.dialog.dismiss();
                ImagePicker.pick(activity, 1, new HouseAlbumPickListener(activity));
                break;
        }

    }
}
