/*
 * Stamps the requested type onto a loaded accost list and hands it to the presenter's page view,
 * with the same steps as AccostTypeCallback. Nothing happens when that view is null or the list's
 * data is null.
 */
package com.mitezo.mvp.present;

import com.mitezo.base.ApiResult;
import com.mitezo.mvp.model.AccostListBean;

import api.ResultCallback;

public final class ChatterboxAccostListCallback extends ResultCallback {

    public final HomePresenter presenter;
    public final int type;

    public ChatterboxAccostListCallback(HomePresenter presenter, int type) {
        this.presenter = presenter;
        this.type = type;
    }

    @Override
    public final void onSuccess(Object o) {
        ApiResult apiResult = (ApiResult) o;
        HomePresenter homePresenter = this.presenter;
        if (homePresenter.pageView != null && ((AccostListBean) apiResult.data).getData() != null) {
            AccostListBean accostListBean = (AccostListBean) apiResult.data;
            accostListBean.type = this.type;
            homePresenter.pageView.onAccostListLoaded(accostListBean);
        }
    }
}
