/*
 * Uploads files and images as multipart requests and saves uploaded voice files by id, reporting
 * replies to an attached ImageSaveView. Each request is signed over its parameter map before the
 * call. Results come back through callbacks that are given this presenter, so view must be set for
 * replies to reach the screen.
 */
package com.mitezo.mvp.present;

import android.util.Pair;

import com.blankj.utilcode.util.MapUtils;
import com.google.gson.Gson;
import com.mitezo.base.ApiResult;
import com.mitezo.base.UploadBaseActivity;
import com.mitezo.mvp.model.LoadUpBean;

import java.util.HashMap;

import javax.inject.Inject;

import contract.ImageSaveView;
import api.ApiClient;
import api.ResultCallback;
import api.ResultObserver;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import util.RequestBodyHelper;
import app.chat.support.RequestSigner;

public final class UploadPresenter {
   @Inject
   ApiClient repository;

   /**
    * Save replies cast this to UploadBaseActivity, so only that activity type may be assigned.
    */
   public ImageSaveView view;

   @Inject
   public UploadPresenter() {
   }

   public final void loadFile(String fileId) {
      ApiClient client = this.repository;
      HashMap map = MapUtils.newHashMap(Pair.create("fileId", fileId));
      ResultCallback callback = new ResultCallback() {
         @Override
         public void onSuccess(Object o) {
            ApiResult t = (ApiResult) o;
            ImageSaveView saveView = UploadPresenter.this.view;
            if (saveView != null) {
               ((UploadBaseActivity) saveView).onImageSaved(t);
            }
         }
      };
      // The recorded voice introduction (the voice screen's result, 262) is saved by its file id.
      ApiClient.applySchedulers(client.api.saveVoice(RequestSigner.sign(map), map)).subscribe(new ResultObserver(callback, client.context, false));
   }

   public final void uploadFile(MultipartBody.Part file) {
      this.repository.postSignedMultipart(MapUtils.newHashMap(Pair.create("fileType", "0")), RequestBodyHelper.fromString("0"), file, new SkillListCallback(this));
   }

   /**
    * The same fileType "0" and bizType 1 go both into the signed map and, as Gson JSON, into a
    * multipart/form-data body. index is passed to ImageSaveCallback together with this presenter.
    */
   public final void uploadImage(MultipartBody.Part file, final int index) {
      ApiClient client = this.repository;
      HashMap map = MapUtils.newHashMap(Pair.create("fileType", "0"), Pair.create("bizType", 1));
      LoadUpBean data = new LoadUpBean();
      data.fileType = "0";
      data.bizType = 1;
      String fileTypeData = (new Gson()).toJson(data);
      RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data"), fileTypeData);
      ImageSaveCallback callback = new ImageSaveCallback(this, index);
      // Unlike the other requests in this class, this observer is created with true as its last
      // flag.
      ApiClient.applySchedulers(client.api.uploadFile(RequestSigner.sign(map), body, file)).subscribe(new ResultObserver(callback, client.context, true));
   }
}
