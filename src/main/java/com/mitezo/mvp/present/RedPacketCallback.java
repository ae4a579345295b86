/*
 * Shows a toast only when creating a red packet fails; a true result shows nothing.
 */
package com.mitezo.mvp.present;

import com.blankj.utilcode.util.ToastUtils;
import com.mitezo.base.ApiResult;

import api.ResultCallback;

/** 创建红包结果回调 */
public final class RedPacketCallback extends ResultCallback {
    @Override
    public final void onSuccess(Object obj) {
        if (!((Boolean) ((ApiResult) obj).data).booleanValue()) {
            ToastUtils.showShort("红包创建失败！");
        }
    }
}
