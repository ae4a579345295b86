package com.mitezo.mvp.present;

import com.blankj.utilcode.util.ToastUtils;
import com.mitezo.base.ApiResult;

import api.ResultCallback;

/** 创建派单结果回调 */
public final class CreateOrderCallback extends ResultCallback {
    @Override
    public final void onSuccess(Object obj) {
        ApiResult apiResult = (ApiResult) obj;
        if (apiResult != null) {
            Object obj2 = apiResult.data;
            if (obj2 != null) {
                if (((Boolean) obj2).booleanValue()) {
                    ToastUtils.e("创建派单成功！");
                } else {
                    // The failure toast appends message and code; msg "busy" with code 3 ends in
                    // "busy|3".
                    ToastUtils.e("创建派单失败" + apiResult.msg + "|" + apiResult.errorCode);
                }
            }
        }
    }
}
