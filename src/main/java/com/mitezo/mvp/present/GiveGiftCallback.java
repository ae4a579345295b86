/*
 * Relays a gift-sending reply to the chat presenter's notification view as a GiveGiftBean.
 */
package com.mitezo.mvp.present;

import com.mitezo.base.ApiResult;
import com.mitezo.mvp.model.GiveGiftBean;

import contract.NotificationView;
import api.ResultCallback;

public final class GiveGiftCallback extends ResultCallback {
   public final ChatSettingPresenter presenter;

   public GiveGiftCallback(ChatSettingPresenter presenter) {
      this.presenter = presenter;
   }

   @Override
   public void onSuccess(Object o) {
      Object data = ((ApiResult) o).data;
      // A null payload and a detached view both skip the notification, so the view is never called
      // with null data.
      if (data != null) {
         NotificationView notificationView = this.presenter.view;
         if (notificationView != null) {
            notificationView.onGiftSent((GiveGiftBean) data);
         }
      }
   }
}
