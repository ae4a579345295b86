/*
 * Takes the result of setting unread state and does nothing further with it.
 */
package com.mitezo.mvp.present;

import com.mitezo.base.ApiResult;

import api.ResultCallback;

/** 设置未读状态的回调 */
public final class UnreadCallback extends ResultCallback {
    @Override
    public final void onSuccess(Object obj) {
        ApiResult apiResult = (ApiResult) obj;
    }
}
