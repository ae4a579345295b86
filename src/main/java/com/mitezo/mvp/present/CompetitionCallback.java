/*
 * Delivers the response to LookingFriendPresenter.loadCompetitionList to the presenter's
 * CompetitionView. A success passes on the loaded bean, and a response error reports a load
 * failure.
 */
package com.mitezo.mvp.present;

import com.mitezo.base.ApiResult;
import com.mitezo.mvp.model.CompetitionBean;

import api.ResultCallback;
import contract.CompetitionView;

/**
 * Description:请求组局列表的响应回调
 *
 */
public final class CompetitionCallback extends ResultCallback {

    public final LookingFriendPresenter presenter;

    public CompetitionCallback(LookingFriendPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResponseError(ApiResult result) {
        // The view is read when the response arrives. If none is attached, the failure is dropped
        // without any message.
        CompetitionView view = presenter.competitionView;
        if (view != null) {
            view.onCompetitionLoadFailed();
        }
    }

    @Override
    public void onSuccess(Object result) {
        ApiResult<CompetitionBean> r = (ApiResult<CompetitionBean>) result;

        CompetitionView view = presenter.competitionView;
        if (view != null) {
            // r.data goes through as it is, so the view must handle a null bean itself.
            view.showCompetitions(r.data);
        }
    }
}
