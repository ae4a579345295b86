/*
 * Shows a toast saying whether kicking a user succeeded, based on the Boolean in the result's
 * data.
 */
package com.mitezo.mvp.present;

import com.blankj.utilcode.util.ToastUtils;
import com.mitezo.base.ApiResult;

import api.ResultCallback;

/** 踢人结果回调 */
public final class KickUserCallback extends ResultCallback {
    @Override
    public final void onSuccess(Object obj) {
        if (((Boolean) ((ApiResult) obj).data).booleanValue()) {
            ToastUtils.showShort("踢人成功");
        } else {
            ToastUtils.showShort("踢人失败");
        }
    }
}
