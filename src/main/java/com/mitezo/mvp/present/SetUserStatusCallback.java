/*
 * Saves the requested status into the global user info once the server confirms it with true, and
 * toasts the outcome. A null result or null data shows no toast.
 */
package com.mitezo.mvp.present;

import com.blankj.utilcode.util.ToastUtils;
import com.mitezo.base.ApiResult;
import com.mitezo.mvp.model.UserInfoEntity;

import api.ResultCallback;
import text.StringConcat;

/** 用户状态设置回调 */
public final class SetUserStatusCallback extends ResultCallback {
    /**
     * Status sent with the request, kept so it can be stored after success.
     */
    public final int status;

    public SetUserStatusCallback(int i) {
        this.status = i;
    }

    @Override
    public final void onSuccess(Object obj) {
        ApiResult apiResult = (ApiResult) obj;
        if (apiResult != null) {
            Object obj2 = apiResult.data;
            if (obj2 != null) {
                if (((Boolean) obj2).booleanValue()) {
                    // Stored as a decimal string, so status 2 becomes "2".
                    UserInfoEntity.getInstance().userStatus = StringConcat.appendInt(new StringBuilder(), status, "");
                    ToastUtils.showShort("设置成功");
                } else {
                    ToastUtils.showShort("设置失败");
                }
            }
        }
    }
}
