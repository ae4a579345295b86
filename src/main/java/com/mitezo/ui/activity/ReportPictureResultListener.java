/*
 * Puts pictures chosen in the picture selector into ReportActivity's adapter as ReportBean entries
 * of type 1. The activity's isLoading and pendingPosition fields decide where each picture goes. A
 * picture either replaces the slot at pendingPosition, replaces position 2, or is inserted at
 * pendingPosition, which then advances.
 */
package com.mitezo.ui.activity;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.mitezo.mvp.model.ReportBean;

import java.util.ArrayList;

public final class ReportPictureResultListener implements OnResultCallbackListener<LocalMedia> {
    public final ReportActivity activity;

    public ReportPictureResultListener(ReportActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onResult(ArrayList<LocalMedia> arrayList) {
        // A null or empty result changes nothing.
        if (arrayList != null && arrayList.size() > 0) {
            for (LocalMedia localMedia : arrayList) {
                if (activity.isLoading) {
                    activity.adapter.removeAt(activity.pendingPosition);
                    activity.adapter.addData(activity.pendingPosition, new ReportBean(1, localMedia.getPath(), localMedia));
                    // isLoading is cleared after the first replacement, so later pictures in the
                    // same batch take the other branches.
                    activity.isLoading = false;
                } else if (activity.pendingPosition == 2) {
                    activity.adapter.removeAt(2);
                    activity.adapter.addData(new ReportBean(1, localMedia.getPath(), localMedia));
                } else {
                    activity.adapter.addData(activity.pendingPosition, new ReportBean(1, localMedia.getPath(), localMedia));
                    activity.pendingPosition++;
                }
            }
        }
    }
}
