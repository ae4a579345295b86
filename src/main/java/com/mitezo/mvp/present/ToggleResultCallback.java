package com.mitezo.mvp.present;

import com.blankj.utilcode.util.ToastUtils;
import com.mitezo.base.ApiResult;

import api.ResultCallback;

/** 开关结果回调 */
public final class ToggleResultCallback extends ResultCallback {
    @Override
    public final void onSuccess(Object obj) {
        ApiResult apiResult = (ApiResult) obj;
        // A null result or null data shows no toast at all.
        if (apiResult != null) {
            Object obj2 = apiResult.data;
            if (obj2 != null) {
                ToastUtils.e(((Boolean) obj2).booleanValue() ? "操作成功" : "操作失败");
            }
        }
    }
}
