/*
 * Puts picked media into the report screen's image adapter, steered by the activity's shared
 * isLoading flag and pendingPosition. With isLoading set, the item at pendingPosition is replaced
 * by the first media and the flag is cleared. Otherwise each media is inserted at pendingPosition,
 * which then moves forward, except at position 2, where item 2 is removed and the media is added
 * at the end.
 */
package com.mitezo.ui.activity;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.mitezo.mvp.model.ReportBean;

import java.util.ArrayList;

public final class ReportMediaResultCallback implements OnResultCallbackListener<LocalMedia> {
    public final ReportActivity activity;
    public ReportMediaResultCallback(ReportActivity activity){
        this.activity = activity;
    }

    @Override
    public void onCancel() {

    }

    @Override
    public void onResult(ArrayList<LocalMedia> mediaList) {
        if (mediaList != null && mediaList.size() > 0) {
            for (LocalMedia media : mediaList) {
                if (activity.isLoading){
                    activity.adapter.removeAt(activity.pendingPosition);
                    activity.adapter.addData(activity.pendingPosition,new ReportBean(1,media.getPath(),media));
                    activity.isLoading = false;
                }else{
                    // Example: with pendingPosition 2, picking one image removes item 2 and
                    // appends the new item without moving pendingPosition, so later picks keep
                    // replacing that slot.
                    if (activity.pendingPosition == 2){
                        activity.adapter.removeAt(2);
                        activity.adapter.addData(new ReportBean(1,media.getPath(),media));
                    }else{
                        activity.adapter.addData(activity.pendingPosition,new ReportBean(1,media.getPath(),media));
                        activity.pendingPosition++;
                    }
                }
            }
        }
    }
}
