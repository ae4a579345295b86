/*
 * Result callback that ignores the result and shows a short success toast.
 */
package com.mitezo.mvp.present;

import com.blankj.utilcode.util.ToastUtils;

import api.ResultCallback;

public final class OperationSuccessCallback extends ResultCallback {

    @Override
    public final void onSuccess(Object result) {
        ToastUtils.showShort("操作成功");
    }
}
