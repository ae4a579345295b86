/*
 * Handles the system notification message popup for activity.selectedMessage by action code. Code
 * 0 and any unlisted code copy the message's text, and code 1 revokes it through
 * RevokeMessageCallback. The copy paths close activity.messagePopup whatever the outcome, while
 * the revoke path leaves it open here.
 */
package com.mitezo.ui.activity;

import android.view.View;

import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tencent.imsdk.v2.V2TIMManager;

public final class SystemNotificationClickListener
  implements View.OnClickListener {
  public final int action;
  public final SystemNotificationActivity activity;

  public SystemNotificationClickListener(SystemNotificationActivity activity, int action) {
    this.action=action; this.activity=activity;
  }

  @Override
  public void onClick(View view) {
    switch (action) {
    case 0:
      // Only message type 0 is copied, using getExtra().toString(); any other type gets a toast
      // instead.
      if (activity.selectedMessage.getMsgType()==0) {
        ClipboardUtils.copyText(activity.selectedMessage.getExtra().toString());
        ToastUtils.showShort("复制成功");
        activity.messagePopup.dismiss();
      } else {
        ToastUtils.showShort("非文本消息");
        activity.messagePopup.dismiss();
      }
      return;
    case 1:
      V2TIMManager.getMessageManager().revokeMessage(activity.selectedMessage.getTimMessage(), new RevokeMessageCallback(activity));
      return;
    default:
      // Same as case 0 with the condition inverted; code 2, which SystemNotificationCallback
      // assigns, ends up here.
      if (activity.selectedMessage.getMsgType()!=0) {
        ToastUtils.showShort("非文本消息");
        activity.messagePopup.dismiss();
      } else {
        ClipboardUtils.copyText(activity.selectedMessage.getExtra().toString());
        ToastUtils.showShort("复制成功");
        activity.messagePopup.dismiss();
      }
    }
  }
}
