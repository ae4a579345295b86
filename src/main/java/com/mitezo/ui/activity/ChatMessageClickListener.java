/*
 * Handles taps on the chat message menu for the message stored in activity.selectedMessage, with
 * behaviour chosen by the action code fixed at construction. Code 0 and any unlisted code copy
 * text and close a menu. Code 1 hands revocation to ChatRevokeCallback, which closes the menu once
 * the SDK replies.
 */
package com.mitezo.ui.activity;

import android.view.View;

import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tencent.imsdk.v2.V2TIMManager;

public final class ChatMessageClickListener
  implements View.OnClickListener {
  public final int action;
  public final ChatActivity activity;

  public ChatMessageClickListener(ChatActivity activity, int action) {
    this.action=action; this.activity=activity;
  }

  @Override
  public void onClick(View view) {
    switch (action) {
    // Any code other than 0 or 1 ends here and closes otherMessageMenu instead of selfMessageMenu.
    default:
      if (activity.selectedMessage.getMsgType()==0) {
        ClipboardUtils.copyText(activity.selectedMessage.getExtra().toString());
        ToastUtils.showShort("复制成功");
      } else {
        ToastUtils.showShort("非文本消息");
      }
      activity.otherMessageMenu.dismiss();
      return;
    case 0:
      if (activity.selectedMessage.getMsgType()==0) {
        ClipboardUtils.copyText(activity.selectedMessage.getExtra().toString());
        ToastUtils.showShort("复制成功");
      } else {
        ToastUtils.showShort("非文本消息");
      }
      activity.selfMessageMenu.dismiss();
      return;
    case 1:
      V2TIMManager.getMessageManager().revokeMessage(activity.selectedMessage.getTimMessage(), new ChatRevokeCallback(activity));
    }
  }
}
