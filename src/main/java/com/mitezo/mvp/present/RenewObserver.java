/*
 * Reports a renewal: a true or false payload shows one of two fixed toasts, and a null payload
 * shows nothing. A response error goes to MallFragment.handleBuyResult, as in MallObserver,
 * provided the presenter's mallView is attached.
 */
package com.mitezo.mvp.present;

import com.blankj.utilcode.util.ToastUtils;
import com.mitezo.base.ApiResult;
import com.mitezo.ui.fragment.mall.MallFragment;

import api.ResultCallback;

public final class RenewObserver extends ResultCallback {
    public final MallPresenter mallView;

    public RenewObserver(MallPresenter mallView) {
        this.mallView = mallView;
    }


    @Override
    public void onSuccess(Object obj) {
        ApiResult<Boolean> apiResult = (ApiResult) obj;

        Boolean data = apiResult.data;
        if (data != null) {
            ToastUtils.showShort(data ? "续费成功" : "续费失败");
        }

    }

    @Override
    public void onResponseError(ApiResult apiResult) {
        MallPresenter mallPresenter = this.mallView;
        if (mallPresenter.mallView != null) {
            ((MallFragment) mallPresenter.mallView).handleBuyResult(apiResult);

        }
    }
}
