/*
 * Handles the server's reply to recording a do-not-disturb change; data must be a Boolean, and
 * only true writes a debug log.
 */
package com.mitezo.mvp.present;

import api.ResultCallback;
import com.mitezo.base.ApiResult;
import com.blankj.utilcode.util.LogUtils;

public final class DoNotDisturbCallback extends ResultCallback {
    @Override
    public final void onSuccess(Object value) {
        ApiResult result = (ApiResult) value;
        boolean data = (Boolean) result.data;
        if (data) {
            LogUtils.d("记录免打扰操作");
        }
    }
}
