/*
 * Routes a mall purchase response to MallFragment.handleBuyResult on both success and response
 * error, so the fragment alone decides how to report the outcome from the ApiResult. Responses are
 * dropped while the presenter's mallView is null.
 */
package com.mitezo.mvp.present;

import com.mitezo.base.ApiResult;
import com.mitezo.ui.fragment.mall.MallFragment;

import api.ResultCallback;

public final class MallObserver extends ResultCallback {
    public final MallPresenter mallView;

    public MallObserver(MallPresenter mallView) {
        this.mallView = mallView;
    }


    @Override
    public void onSuccess(Object obj) {
        ApiResult apiResult = (ApiResult) obj;
        MallPresenter mallPresenter = this.mallView;
        if (mallPresenter.mallView != null) {
            ((MallFragment) mallPresenter.mallView).handleBuyResult(apiResult);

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
