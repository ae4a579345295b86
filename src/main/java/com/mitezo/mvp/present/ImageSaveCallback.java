/*
 * Chains a second request after an upload. The reply is read as a list of UploadBean, and for the
 * allowed positions the first entry's fileId is sent to saveHeadPortrait, with SaveImageCallback
 * handling that reply. Upload failures reach the presenter's view as onUploadError.
 */
package com.mitezo.mvp.present;

import android.text.TextUtils;
import android.util.Pair;

import com.blankj.utilcode.util.MapUtils;
import com.mitezo.base.ApiResult;
import com.mitezo.mvp.model.UploadBean;

import java.util.HashMap;
import java.util.List;

import contract.ImageSaveView;
import api.ApiClient;
import api.ResultCallback;
import api.ResultObserver;
import app.chat.support.LogUtil;
import app.chat.support.RequestSigner;

/**
 * After an upload, and only for positions 2 and 152, saves the first uploaded file as the avatar
 * (152 is the avatar pick) using its fileId.
 */
public final class ImageSaveCallback extends ResultCallback {

	public final String status;
	public final UploadPresenter presenter;
	public final int position;

	public ImageSaveCallback(UploadPresenter presenter, int position) {
		this.presenter = presenter;
		this.position = position;
		this.status = "0";
	}

	@Override
	public final void onSuccess(Object o) {
		ApiResult result = (ApiResult) o;
		// A null result or null data, or any other position, ends here with no further request and
		// no view call.
		if (result != null && result.data != null && (position == 2
				|| position == 152)) {
			LogUtil.log("正在保存图片");
			if (TextUtils.equals(status, "0")) {
				LogUtil.log("正在保存图片+1");
				// An empty list means no save request is made; for example, data = [a, b] saves
				// only a's fileId.
				if (!((List) result.data).isEmpty()) {
					LogUtil.log("正在保存图片+2");
					String fileId = ((UploadBean) ((List) result.data).get(0)).fileId;
					UploadPresenter presenter = this.presenter;
					LogUtil.log("正在保存图片+3");
					ApiClient api = presenter.repository;
					// The signature is computed from this same map, which is then sent as the
					// request body.
					HashMap<String, Object> map = MapUtils.newHashMap(
							Pair.create("fileId", fileId));
					SaveImageCallback callback = new SaveImageCallback(presenter);
					// ResultObserver routes the save reply to SaveImageCallback, using the
					// client's context.
					ApiClient.applySchedulers(api.api.saveHeadPortrait(RequestSigner.sign(map), map))
							.subscribe(new ResultObserver(callback, api.context, false));
				}
			}
		}
	}

	@Override
	public final void onError(ResultObserver.ErrorKind kind) {
		ImageSaveView view = presenter.view;
		// With no view attached, the error is dropped.
		if (view != null) {
			kind.toString();
			view.onUploadError();
		}
	}
}
