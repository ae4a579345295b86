/*
 * Tags a loaded accost list with the type this callback was built with and passes it to the
 * presenter's page view. Nothing happens when that view is null or the list's data is null.
 */
package com.mitezo.mvp.present;

import com.mitezo.base.ApiResult;
import com.mitezo.mvp.model.AccostListBean;

import api.ResultCallback;

public final class AccostTypeCallback extends ResultCallback {

    public final HomePresenter presenter;
    public final int type;

    public AccostTypeCallback(HomePresenter presenter, int type) {
        this.presenter = presenter;
        this.type = type;
    }

    @Override
    public final void onSuccess(Object o) {
        ApiResult apiResult = (ApiResult) o;
        HomePresenter homePresenter = this.presenter;
        // The view is checked first, so a detached page returns before the payload is cast or
        // read.
        if (homePresenter.pageView != null && ((AccostListBean) apiResult.data).getData() != null) {
            AccostListBean accostListBean = (AccostListBean) apiResult.data;
            accostListBean.type = this.type;
            homePresenter.pageView.onAccostListLoaded(accostListBean);
        }
    }
}
