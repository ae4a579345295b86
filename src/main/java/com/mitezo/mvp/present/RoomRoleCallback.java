/*
 * Saves the role and room token from the request MainPresenter.loadRoomRole starts into
 * UserInfoEntity, then calls setSp after both are set; a null payload writes nothing.
 */
package com.mitezo.mvp.present;

import api.ResultCallback;

import com.mitezo.base.ApiResult;
import com.mitezo.mvp.model.UserInfoEntity;
import com.mitezo.mvp.model.room.GainAdminBean;

/**
 * 房间角色回调
 */
public final class RoomRoleCallback extends ResultCallback<ApiResult<GainAdminBean>> {

    public RoomRoleCallback() {
    }

    @Override
    public void onSuccess(ApiResult<GainAdminBean> data) {

        if (data.data != null) {
            //用户角色明细
            UserInfoEntity.getInstance().setRole(data.data.getRole());
            UserInfoEntity.getInstance().setRoomToken(data.data.getRoomToken());
            UserInfoEntity.getInstance().setSp();
        }

    }

}
