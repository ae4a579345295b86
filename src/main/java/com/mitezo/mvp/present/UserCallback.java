/*
 * Copies the user fields returned for MainPresenter.loadUser into the UserInfoEntity singleton.
 */
package com.mitezo.mvp.present;

import api.ResultCallback;

import com.mitezo.base.ApiResult;
import com.mitezo.mvp.model.UserBean;
import com.mitezo.mvp.model.UserInfoEntity;

/**
 * 用户回调
 */
public final class UserCallback extends ResultCallback<ApiResult<UserBean>> {

    public UserCallback() {
    }

    @Override
    public void onSuccess(ApiResult<UserBean> data) {

        // A null payload leaves earlier values in place; unlike loadMainUser, values are passed as
        // received, and VIP level, authentication and gender are not written.
        if (data.data != null) {
            //用户明细
            UserInfoEntity.getInstance().setUserId(data.data.userId);
            UserInfoEntity.getInstance().setUserAvatar(data.data.userAvatar);
            UserInfoEntity.getInstance().setUserNickname(data.data.userNickname);
            UserInfoEntity.getInstance().setUserIsVip(data.data.userIsVip);
            UserInfoEntity.getInstance().setUserCharm(data.data.userCharm);
            UserInfoEntity.getInstance().setUserWealth(data.data.userWealth);
        }

    }
}
