/*
 * Handles taps on the entries of the bottom menus that ApproveUploadDialogListener builds for an
 * ApproveUploadFragment, with the action code given at construction choosing the branch. Every
 * branch first dismisses the fragment's current dialog. Code 2 opens PhotoReviewActivity at index
 * 0 with a one-item list built from imageBean's photo, and any code above 3 also calls
 * setUploadState(1, "").
 */
package com.mitezo.ui.fragment;

import android.view.View;

import com.mitezo.ui.activity.PhotoReviewActivity;
import com.mitezo.widget.ninegrid.NineGridImageInfo;

import java.util.ArrayList;
import java.util.List;
import com.blankj.utilcode.util.CollectionUtils;

public final class ApproveUploadClickListener implements View.OnClickListener {

    /**
     * Codes 0 and 1 come from the photo-source menu and codes 2, 3 and 4 from the preview menu;
     * the dialog field is assigned before either menu is shown, so it is set when these items
     * fire.
     */
    public final int action;
    public final ApproveUploadFragment approveUploadFragment;

    public ApproveUploadClickListener(ApproveUploadFragment approveUploadFragment, int action) {
        this.action = action;
        this.approveUploadFragment = approveUploadFragment;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            case 0: {
                approveUploadFragment.dialog.dismiss();
                break;
            }
            case 1: {
                approveUploadFragment.dialog.dismiss();
                break;
            }
            case 2: {
                approveUploadFragment.dialog.dismiss();
                // Without an imageBean there is no photo to preview, so PhotoReviewActivity is not
                // started.
                if (approveUploadFragment.imageBean != null) {
                    NineGridImageInfo imageInfo = new NineGridImageInfo();
                    imageInfo.bigImageUrl = approveUploadFragment.imageBean.getPhoto();
                    PhotoReviewActivity.start(approveUploadFragment.getContext(), 0,
                            CollectionUtils.newArrayList(new NineGridImageInfo[]{imageInfo}));
                } else {
                    final List<String> list = new ArrayList<>();
                    list.add(null);
                }
                break;
            }
            case 3: {
                approveUploadFragment.dialog.dismiss();
                break;
            }
            // Code 4, the third item of the preview menu, lands here, and setUploadState(1, "")
            // runs after the dismiss.
            default: {
                approveUploadFragment.dialog.dismiss();
                approveUploadFragment.setUploadState(1, "");
                break;
            }
        }
    }
}
