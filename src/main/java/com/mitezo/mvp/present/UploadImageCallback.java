/*
 * After an image upload, takes the first returned URL and asks the server to make it the room's
 * background image, sending roomId and userId along with it. An upload error only shows a timed
 * toast.
 */
package com.mitezo.mvp.present;

import android.util.Pair;

import com.blankj.utilcode.util.MapUtils;
import com.mitezo.base.ApiResult;
import com.mitezo.mvp.model.UploadBean;

import java.util.HashMap;
import java.util.List;

import api.ApiClient;
import api.ResultCallback;
import api.ResultObserver;
import app.chat.support.RequestSigner;
import app.chat.support.TimedToast;

public final class UploadImageCallback extends ResultCallback {
   public final RoomPresenter $presenter;
   public final String $roomId;
   public final String $userId;

   public UploadImageCallback(RoomPresenter presenter, String roomId, String userId) {
      this.$presenter = presenter;
      this.$roomId = roomId;
      this.$userId = userId;
   }

   @Override
   public void onResponseError(ApiResult t) {
      TimedToast.showText("上传失败", 3.0D);
   }

   @Override
   public void onSuccess(Object o) {
      ApiResult t = (ApiResult) o;
      Object data = t.data;
      // The follow-up request needs a non-empty list whose first item has a URL. Otherwise nothing
      // else happens and no message is shown. Items after the first are ignored.
      if (data != null && ((List) data).size() > 0 && ((UploadBean) ((List) t.data).get(0)).url != null) {
         String URL = ((UploadBean) ((List) t.data).get(0)).url;
         ApiClient client = this.$presenter.apiService;
         HashMap map = MapUtils.newHashMap(Pair.create("imgUrl", URL), Pair.create("roomId", this.$roomId), Pair.create("userid", this.$userId));
         UploadSuccessCallback callback = new UploadSuccessCallback();
         ApiClient.applySchedulers(client.api.applyChangeBackgroundImage(RequestSigner.sign(map), map)).subscribe(new ResultObserver(callback, client.context, false));
      }
   }
}
