package com.mitezo.mvp.present;

import com.mitezo.base.ApiResult;

import api.ResultCallback;

/**
 * 空操作回调（仅消费结果）
 * Takes a success result and does nothing with it.
 */
public final class NoOpCallback extends ResultCallback {
    /**
     * Used where only the request itself matters; the reply is read and dropped.
     */
    @Override
    public final void onSuccess(Object obj) {
        ApiResult apiResult = (ApiResult) obj;
    }
}
