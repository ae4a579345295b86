/*
 * Passes the chat-conditions reply to the chat presenter's notification view, with the reply's
 * data cast to ChatConditionsBean.
 */
package com.mitezo.mvp.present;

import com.mitezo.base.ApiResult;
import com.mitezo.mvp.model.ChatConditionsBean;

import contract.NotificationView;
import api.ResultCallback;

public final class ChatConditionsCallback extends ResultCallback {
   public final ChatSettingPresenter presenter;

   public ChatConditionsCallback(ChatSettingPresenter presenter) {
      this.presenter = presenter;
   }

   @Override
   public void onSuccess(Object o) {
      ApiResult t = (ApiResult) o;
      NotificationView notificationView = this.presenter.view;
      // If no view is attached when the reply arrives, the result is dropped.
      if (notificationView != null) {
         notificationView.onChatConditions((ChatConditionsBean) t.data);
      }
   }
}
