/*
 * Logs save progress and passes the save reply to the upload presenter's view, cast to
 * UploadBaseActivity.
 */
package com.mitezo.mvp.present;

import com.mitezo.base.ApiResult;
import com.mitezo.base.UploadBaseActivity;

import api.ResultCallback;
import app.chat.support.LogUtil;

public final class SaveImageCallback extends ResultCallback {
   public final UploadPresenter presenter;

   public SaveImageCallback(UploadPresenter presenter) {
      this.presenter = presenter;
   }

   @Override
   public void onSuccess(Object o) {
      ApiResult t = (ApiResult) o;
      LogUtil.log("正在保存图片+4");
      UploadPresenter presenter = this.presenter;
      // With no view attached, only the first log line is written.
      if (presenter.view != null) {
         LogUtil.log("保存图片成功");
         ((UploadBaseActivity) presenter.view).onImageSaved(t);
      }
   }
}
