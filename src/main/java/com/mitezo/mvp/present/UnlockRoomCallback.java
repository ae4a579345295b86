/*
 * After a successful unlock response, sets the current user's isRoomLock to "1" and shows a
 * success toast, whatever the response data holds.
 */
package com.mitezo.mvp.present;

import com.blankj.utilcode.util.ToastUtils;
import com.mitezo.base.ApiResult;
import com.mitezo.mvp.model.UserInfoEntity;

import api.ResultCallback;

/**
 * Description:房间开锁请求的响应回调
 *
 */
public final class UnlockRoomCallback extends ResultCallback {
    @Override
    public void onSuccess(Object result) {
        ApiResult r = (ApiResult) result;
        UserInfoEntity.getInstance().isRoomLock = "1";
        ToastUtils.showShort("开锁成功！");
    }
}
