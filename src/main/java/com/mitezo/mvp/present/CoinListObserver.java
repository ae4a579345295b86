/*
 * Passes the list carried by a coin query result straight to the presenter's ListView, unchecked
 * and possibly null. When no view is attached, the result is discarded.
 */
package com.mitezo.mvp.present;

import com.mitezo.base.ApiResult;

import api.ResultCallback;
import contract.ListView;

import java.util.List;

public final class CoinListObserver extends ResultCallback {
    public final RoomPresenter presenter;

    public CoinListObserver(RoomPresenter presenter) {
        this.presenter = presenter;
    }


    @Override
    public void onSuccess(Object obj) {
        ApiResult apiResult = (ApiResult) obj;
        RoomPresenter housePresenter = this.presenter;
        ListView listView = housePresenter.view;
        if (listView != null) {

            List list = (List) apiResult.data;
            listView.showList(list);
        }
    }

}
