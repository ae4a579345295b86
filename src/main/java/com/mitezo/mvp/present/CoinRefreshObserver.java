package com.mitezo.mvp.present;

import com.mitezo.base.ApiResult;

import api.ResultCallback;
import contract.ListView;

/**
 * Tells the presenter's ListView to refresh after a coin request succeeds, ignoring the Boolean
 * payload. Results that arrive with no view attached are dropped.
 */
public final class CoinRefreshObserver extends ResultCallback {
    public final RoomPresenter presenter;
    /**
     * Fixed at 1 by the only constructor and passed unchanged to ListView.refresh.
     */
    public final int refreshType;

    public CoinRefreshObserver(RoomPresenter presenter) {
        this.presenter = presenter;
        this.refreshType = 1;
    }


    @Override
    public void onSuccess(Object obj) {
        ApiResult<Boolean> apiResult = (ApiResult) obj;
        RoomPresenter housePresenter = this.presenter;
        ListView listView = housePresenter.view;
        if (listView != null) {
            listView.refresh(this.refreshType);
        }
    }

}
