/*
 * Acts on the system notification chat screen through three hooks that share one action code.
 * onSelected wires the message popup's views to SystemNotificationClickListener. call handles
 * screen actions such as closing the screen or opening the help notice. onGiftListener shows the
 * gift dialog, or asks the presenter for the gift menu when no gifts are held.
 */
package com.mitezo.ui.activity;

import android.view.View;
import android.widget.TextView;

import com.tencent.qcloud.tim.uikit.modules.chat.layout.input.InputLayout;
import com.mitezo.R;
import com.mitezo.mvp.model.GiftMenuBean;
import com.mitezo.ui.dialog.ConfirmDialog;

import java.util.List;

import action.ActionCallback;
import app.popup3.BackgroundPopup;

public final class SystemNotificationCallback
  implements InputLayout.giftImgListener, ActionCallback, BackgroundPopup.SelectionListener {
  public final int action;
  public final SystemNotificationActivity activity;

  public SystemNotificationCallback(SystemNotificationActivity activity, int action) {
    this.action=action; this.activity=activity;
  }

  @Override
  public void onSelected(View view) {
    switch (action) {
    // Code 5 wires only the text view, to listener code 2, which copies; other codes wire the text
    // view to copy (code 0) and tv_time to revoke (code 1).
    case 5:
      ((TextView) view.findViewById(R.id.text)).setOnClickListener(new SystemNotificationClickListener(activity, 2));
      return;
    default:
      TextView productTextView = view.findViewById(R.id.text);
      TextView productQualityTextView = view.findViewById(R.id.tv_time);
      productTextView.setOnClickListener(new SystemNotificationClickListener(activity, 0));
      productQualityTextView.setOnClickListener(new SystemNotificationClickListener(activity, 1));
    }
  }

  @Override
  public void call(Object t) {
    switch (action) {

    // Codes other than 1, 2 and 3 show a confirmation dialog, kept in activity.dialog, whose
    // buttons are handled by ProblemHelpListener.
    default:
      ConfirmDialog dialog=new ConfirmDialog(activity, "温馨提示", "宝，使用人工客服前，请一定要先查看《常见问题的帮助说明》，常见问题里面没有说明的，再使用人工客服，感谢支持！", "人工客服", "去阅读");
      activity.dialog = dialog;
      dialog.listener = new ProblemHelpListener(activity);
      dialog.show();
      return;
    // Codes 2 and 3 open the same page with the same title.
    case 3:
      BrowserActivity.start(activity, "https://m.app.example/#/pages/notice/problemHelpNotice", "常见问题详情");
      return;
    case 2:
      BrowserActivity.start(activity, "https://m.app.example/#/pages/notice/problemHelpNotice", "常见问题详情");
      return;
    case 1:
      activity.finish();
    }
  }

  @Override
  public void onGiftListener() {
    SystemNotificationActivity activity = this.activity;
    List<GiftMenuBean> gift = activity.giftList;
    // A null or empty list triggers a load through the presenter instead, and this tap doesn't
    // show the dialog.
    if ((gift!=null) && (gift.size()>0)) {
      activity.giftDialog.show();
    } else {
      activity.presenter.loadGiftMenu();
    }
  }
}
