/*
 * Passes a loaded accost list to the home presenter's view, stamping it with the type given at
 * construction before handing it over.
 */
package com.mitezo.mvp.present;

import com.mitezo.base.ApiResult;
import com.mitezo.mvp.model.AccostListBean;

import api.ResultCallback;

public final class AccostListCallback extends ResultCallback {
    public final HomePresenter presenter;
    public final int type;

    public AccostListCallback(HomePresenter presenter, int type) {
        super();
        this.presenter = presenter;
        this.type = type;
    }

    @Override
    public final void onSuccess(Object response) {
        ApiResult result = (ApiResult) response;
        HomePresenter page = this.presenter;
        // Delivery is skipped when the view is gone or the bean's inner data is null; result.data
        // itself must be non-null here because getData is called on it directly.
        if (page.pageView != null && ((AccostListBean) result.data).getData() != null) {
            AccostListBean viewModel = (AccostListBean) result.data;
            viewModel.type = this.type;
            page.pageView.onAccostListLoaded(viewModel);
        }
    }
}
