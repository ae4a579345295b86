/*
 * Handles three kinds of click on MomentPublishActivity, chosen by the action code. Code 0 removes
 * the topic at position and redraws the topic views, and code 1 closes the action sheet and opens
 * the camera. Any other code closes the sheet and opens the gallery. Camera and gallery picks both
 * go to a new AlbumPickCallback bound to uploadPresenter.
 */
package com.mitezo.ui.activity;

import android.view.View;

import picker.ImagePicker;

public final class MomentPublishClickListener2 implements View.OnClickListener {
    public final int action;
    public final MomentPublishActivity activity;
    public final int position;

    /**
     * The constructor takes position before action, in the reverse of the field order.
     */
    public MomentPublishClickListener2(MomentPublishActivity activity2, int i, int i2) {
        this.action = i2;
        this.activity = activity2;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        int i2 = this.position;
        MomentPublishActivity momentPublishActivity = this.activity;
        switch (i) {
            case 0:
                momentPublishActivity.selectedTopics.remove(i2);
                momentPublishActivity.refreshTopicViews();
                return;
            case 1:
                momentPublishActivity.actionSheet.dismiss();
                ImagePicker.openCamera(momentPublishActivity, new AlbumPickCallback(momentPublishActivity.uploadPresenter));
                return;
            default:
                momentPublishActivity.actionSheet.dismiss();
                // The gallery opens only when position is -1, and any other position just closes
                // the sheet. For example, with maxSelectImage 9 and 3 images already in
                // albumAdapter, the gallery is asked for 6.
                if (i2 == -1) {
                    // the gallery offers the places left under maxSelectImage
                    int count = momentPublishActivity.maxSelectImage - momentPublishActivity.albumAdapter.getData().size();
                    ImagePicker.openGallery(momentPublishActivity, count, new AlbumPickCallback(momentPublishActivity.uploadPresenter));
                    return;
                }
                return;
        }
    }
}
