/*
 * Shows a generic success toast for any successful result without looking at its data.
 */
package com.mitezo.mvp.present;

import com.blankj.utilcode.util.ToastUtils;
import com.mitezo.base.ApiResult;

import api.ResultCallback;

/** 操作成功提示回调 */
public final class SuccessToastCallback extends ResultCallback {
    @Override
    public final void onSuccess(Object obj) {
        ApiResult apiResult = (ApiResult) obj;
        ToastUtils.showShort("操作成功");
    }
}
