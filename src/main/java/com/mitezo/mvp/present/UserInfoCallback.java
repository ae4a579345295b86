/*
 * Copies the profile returned for MainPresenter.loadInformation into UserInfoEntity, converting
 * wealth and charm from strings.
 */
package com.mitezo.mvp.present;

import api.ResultCallback;

import com.mitezo.base.ApiResult;
import com.mitezo.mvp.model.UserInfoBean;
import com.mitezo.mvp.model.UserInfoEntity;

/**
 * 加载用户
 */
public final class UserInfoCallback extends ResultCallback<ApiResult<UserInfoBean>> {

    public UserInfoCallback() {
    }

    @Override
    public void onSuccess(ApiResult<UserInfoBean> data) {
        UserInfoEntity.getInstance().setUserId(data.data.userId);
        UserInfoEntity.getInstance().setUserNickname(data.data.nickname);
        UserInfoEntity.getInstance().setUserAvatar(data.data.headPortraitUrl);
        // Integer.parseInt turns a total like "1200" into 1200; a non-numeric, decimal or null
        // string throws, leaving this field and the ones after it unwritten.
        UserInfoEntity.getInstance().setUserWealth(Integer.parseInt(data.data.wealthTotal));
        UserInfoEntity.getInstance().setUserCharm(Integer.parseInt(data.data.charmTotal));
        UserInfoEntity.getInstance().isKillServer = data.data.isSkillServer;
        UserInfoEntity.getInstance().isAuthentication = data.data.isAuthentication;
        UserInfoEntity.getInstance().userVipLevel = data.data.vipLevel;
        UserInfoEntity.getInstance().idcardImageUrl = data.data.idcardImageUrl;
    }

}
