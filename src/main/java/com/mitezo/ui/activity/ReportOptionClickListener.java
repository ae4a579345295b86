/*
 * Click handler for the report screen's image options, built with an item index and an action
 * code.
 */
package com.mitezo.ui.activity;

import android.view.View;

import picker.ImagePicker;

public final class ReportOptionClickListener implements View.OnClickListener {

    public final int action;
    public final ReportActivity activity;
    public final int index;
    public ReportOptionClickListener(ReportActivity activity,int index,int action){
        this.action = action;
        this.activity = activity;
        this.index = index;
    }
    @Override
    public void onClick(View v) {
        switch (action){
            // Action 0 stores the target position and sets the loading flag before the picker
            // opens. Other actions go through removeImage.
            case 0:
                activity.dialog.dismiss();
                activity.pendingPosition = index;
                activity.isLoading = true;
                // One image is requested, and the result goes to ReportPictureResultListener after
                // the dialog has already been dismissed.
                ImagePicker.pick(activity,1,new ReportPictureResultListener(activity));
                break;
            default:
                // Every action other than 0, not only 1, removes the image at index through the
                // activity's static helper.
                ReportActivity.removeImage(activity, index);
                break;
        }
    }
}
