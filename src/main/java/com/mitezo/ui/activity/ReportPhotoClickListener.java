/*
 * Handles the report screen's photo options, closing activity.dialog on each path. Action 0
 * previews the picked images, 1 picks media, and any other code picks photos; both pickers report
 * back through callbacks that hold the activity.
 */
package com.mitezo.ui.activity;

import android.content.Context;
import android.view.View;

import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.style.PictureSelectorStyle;

import picture.ImageEngine;
import picker.ImagePicker;

public final class ReportPhotoClickListener
  implements View.OnClickListener {
  public final int action;
  public final ReportActivity activity;

  public ReportPhotoClickListener(ReportActivity activity, int action) {
    this.action=action; this.activity=activity;
  }

  @Override
  public void onClick(View view) {
    switch (action) {
    default:
      activity.dialog.dismiss();
      // The picker limit is 3 minus pendingPosition; for example, a pendingPosition of 1 allows 2.
      ImagePicker.pickPhotos(activity, 3-activity.pendingPosition, new ReportPhotoResultCallback(activity));
      return;
    case 0:
      int i=0;
      // The list is cleared first so repeated previews don't stack duplicates; only items of type
      // 1 are collected, and the preview opens at the first one.
      activity.images.clear();
      while (i<activity.adapter.getData().size()) {
        if (activity.adapter.getItem(i).getItemType()==1) {
          activity.images.add(activity.adapter.getItem(i).getPart());
        }
        i += 1;
      }
      activity.dialog.dismiss();
      PictureSelector.create((Context) activity).openPreview().setImageEngine(ImageEngine.Holder.INSTANCE).setSelectorUIStyle(new PictureSelectorStyle()).startActivityPreview(0, false, activity.images);
      return;
    // Case 1 has no statements, so it leaves the switch and runs the media pick below; case 0 and
    // default return before reaching it.
    case 1:
    }
    activity.dialog.dismiss();
    ImagePicker.pickMedia(activity, new ReportMediaResultCallback(activity));
  }
}
