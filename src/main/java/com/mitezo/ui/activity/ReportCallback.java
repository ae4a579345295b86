/*
 * Serves the report screen as item-click, child-click and action listener. Tapping a top item
 * keeps a single selection whose index lives in activity.type, where -1 means none. Child clicks
 * go to a static handler on ReportActivity. Action 0 closes the screen, and any other code uploads
 * the picked evidence images through the upload presenter.
 */
package com.mitezo.ui.activity;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.util.ArrayList;

import listener.ItemChildClickListener;
import listener.OnItemClickListener;
import action.ActionCallback;
import app.chat.support.MediaUploadHelper;

public final class ReportCallback
  implements ItemChildClickListener, OnItemClickListener, ActionCallback {
  public final int action;
  public final ReportActivity activity;

  public ReportCallback(ReportActivity activity, int action) {
    this.action=action; this.activity=activity;
  }

  @Override
  public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
    ReportActivity.onItemChildClick(activity, view, position);
  }

  @Override
  public void onItemClick(BaseQuickAdapter adapter, int position) {
    // Tapping the selected item again does nothing, so the selection can't be cleared here.
    if (position != activity.type) {
      activity.topAdapter.getItem(position).setIs(true);
      activity.topAdapter.notifyItemChanged(position);
      int previous = activity.type;
      // Example: with type 2, tapping item 4 marks item 4 and unmarks item 2, then sets type to 4.
      // activity.type still holds the old index when it is notified, because it is assigned last.
      if (previous != -1) {
        activity.topAdapter.getItem(previous).setIs(false);
        activity.topAdapter.notifyItemChanged(activity.type);
      }
      activity.type = position;
    }
  }

  @Override
  public void call(Object t) {
    switch (action) {
    default:
      ArrayList parts = new ArrayList<>();
      int i = 0;
      while (i<activity.adapter.getData().size()) {
        // Only items whose getImg() is 1 become upload parts; if none qualify, no upload happens
        // and a toast asks for image evidence.
        if (activity.adapter.getItem(i).getImg()==1) {
          parts.add(MediaUploadHelper.buildFilePart(activity.adapter.getItem(i).getPart()));
        }
        i += 1;
      }
      if (parts.size()>=1) {
        activity.uploadPresenter.uploadFiles(parts);
      } else {
        ToastUtil.toastShortMessage("请上传图片凭证");
      }
      return;
    case 0:
      activity.finish();
    }
  }
}
