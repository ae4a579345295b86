/*
 * Receives the outcome of a message revocation started from the chat menu. It shows a toast for
 * the result and closes activity.selfMessageMenu on both success and failure.
 */
package com.mitezo.ui.activity;

import com.blankj.utilcode.util.ToastUtils;
import com.tencent.imsdk.v2.V2TIMCallback;

public final class ChatRevokeCallback
  implements V2TIMCallback {
  public final ChatActivity activity;

  public ChatRevokeCallback(ChatActivity activity) {
    this.activity=activity;
  }

  @Override
  public void onError(int code, String desc) {
    // Error code 6223 gets its own message, and every other code shares one generic failure toast.
    if (code==6223) {
      ToastUtils.showShort("撤回失败，消息已发送超过2分中");
    } else {
      ToastUtils.showShort("撤回失败");
    }
    activity.selfMessageMenu.dismiss();
  }

  @Override
  public void onSuccess() {
    ToastUtils.showShort("撤回成功");
    activity.selfMessageMenu.dismiss();
  }
}
