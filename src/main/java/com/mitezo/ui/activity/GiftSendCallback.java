/*
 * Continues a gift send after a check that delivers a Boolean through onNext. True blocks the gift
 * with a toast, and false asks the chat settings presenter to send a gift in this chat. The
 * status, message, completion and error callbacks are empty, so they give no feedback.
 */
package com.mitezo.ui.activity;

import com.blankj.utilcode.util.ToastUtils;
import com.mitezo.mvp.present.ChatSettingPresenter;

import java.io.Serializable;

import app.chat.support.ResultCallback;

public final class GiftSendCallback
  implements ResultCallback {
  public final ChatActivity activity;
  public final String userId;

  public GiftSendCallback(ChatActivity activity, String userId) {
    this.activity=activity; this.userId=userId;
  }

  @Override
  public void onStatus(int status, Serializable message) {}

  @Override
  public void onMessage(String message) {}

  @Override
  public void onComplete() {}

  @Override
  public void onError(int errorCode, String errorMessage) {}

  @Override
  public void onNext(Object t) {
    // t must be a Boolean, because the cast fails for any other type.
    if (((Boolean) t)) {
      ToastUtils.showShort("该用户已被您拉黑,无法送礼");
    } else {
      ChatActivity activity = this.activity;
      ChatSettingPresenter presenter = activity.presenter;
      String id=activity.chatInfo.getId();
      // The recipient is the userId given to this callback's constructor, read before the local
      // variable on the next line shadows the field.
      String toUserId = userId;
      String userId = activity.userId;
      presenter.sendGift(id, toUserId);
    }
  }
}
