/*
 * Stores the boolean from the real-name check started by MainPresenter.checkRealName in
 * UserInfoEntity.isRealName.
 */
package com.mitezo.mvp.present;

import api.ResultCallback;

import com.mitezo.base.ApiResult;
import com.mitezo.mvp.model.UserInfoEntity;

/**
 * 实名认证回调
 */
public final class RealNameCallback extends ResultCallback<ApiResult<Boolean>> {

    public RealNameCallback() {
    }

    @Override
    public void onSuccess(ApiResult<Boolean> data) {
        UserInfoEntity.getInstance().isRealName = data.data;
    }
}
