/*
 * Flips the global room-message ban flag and shows a success toast when a toggle request returns
 * non-null data.
 */
package com.mitezo.mvp.present;

import com.blankj.utilcode.util.ToastUtils;
import com.mitezo.base.ApiResult;
import com.mitezo.mvp.model.UserInfoEntity;

import api.ResultCallback;

/** 公屏禁言切换结果回调 */
public final class RoomMessageBanCallback extends ResultCallback {
    @Override
    public final void onSuccess(Object obj) {
        ApiResult apiResult = (ApiResult) obj;
        if (apiResult != null && apiResult.data != null) {
            ToastUtils.showShort("操作成功");
            // The new state comes from inverting the local flag; the returned value is not read.
            UserInfoEntity.getInstance().isRoomMessageBan = !UserInfoEntity.getInstance().isRoomMessageBan;
        }
    }
}
