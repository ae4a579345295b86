/*
 * Shows a toast saying whether a decoration delete succeeded, reading the response data as a
 * Boolean; when the data is null no toast appears.
 */
package com.mitezo.mvp.present;

import com.blankj.utilcode.util.ToastUtils;
import com.mitezo.base.ApiResult;

import api.ResultCallback;

public final class DeleteBubbleCallback extends ResultCallback {
    @Override
    public final void onSuccess(Object response) {
        Object data = ((ApiResult) response).data;
        if (data != null) {
            Boolean isSuccess = (Boolean) data;
            ToastUtils.showShort(isSuccess ? "删除成功" : "删除失败");
        }
    }
}
