/*
 * Adds photos picked for the report screen to its image adapter, using the activity's isLoading
 * flag and pendingPosition as shared state. One item is either replaced at pendingPosition, or new
 * items are inserted there while pendingPosition advances. Position 2 is handled apart from the
 * others.
 */
package com.mitezo.ui.activity;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.mitezo.mvp.model.ReportBean;

import java.util.ArrayList;

public final class ReportPhotoResultCallback implements OnResultCallbackListener<LocalMedia> {
    public final ReportActivity activity;

    public ReportPhotoResultCallback(ReportActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel() {

    }

    @Override
    public void onResult(ArrayList<LocalMedia> mediaList) {
        if (mediaList != null && mediaList.size() > 0) {
            for (LocalMedia media : mediaList) {
                // isLoading means one existing item is replaced. Only the first media in the list
                // can take this path, because the flag is cleared straight afterwards.
                if (activity.isLoading) {
                    activity.adapter.removeAt(activity.pendingPosition);
                    activity.adapter.addData(activity.pendingPosition, new ReportBean(1, media.getPath(), media));
                    activity.isLoading = false;
                } else {
                    // At pendingPosition 2 nothing is inserted and the position does not advance;
                    // the item at 2 is removed and the new one appended, so pendingPosition stays
                    // at 2.
                    if (activity.pendingPosition == 2) {
                        activity.adapter.removeAt(2);
                        activity.adapter.addData(new ReportBean(1, media.getPath(), media));
                    } else {
                        activity.adapter.addData(activity.pendingPosition, new ReportBean(1, media.getPath(), media));
                        activity.pendingPosition++;
                    }
                }
            }
        }
    }
}
