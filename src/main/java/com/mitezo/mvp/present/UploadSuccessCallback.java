/*
 * Shows a short success toast for any successful upload reply and ignores its payload.
 */
package com.mitezo.mvp.present;

import com.blankj.utilcode.util.ToastUtils;
import com.mitezo.base.ApiResult;

import api.ResultCallback;

public final class UploadSuccessCallback extends ResultCallback {
	@Override
	public final void onSuccess(Object o) {
		ApiResult result = (ApiResult) o;
		ToastUtils.showShort("上传成功");
	}
}
