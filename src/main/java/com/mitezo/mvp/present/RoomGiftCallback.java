/*
 * Passes the room gift bean from the response to RoomPresenter's list view through onGiftSent, but
 * only if a view is attached when the response arrives.
 */
package com.mitezo.mvp.present;

import com.mitezo.base.ApiResult;
import com.mitezo.mvp.model.room.RoomGiftBean;

import api.ResultCallback;
import contract.ListView;

/**
 * Description:获取房间礼物响应回调
 *
 */
public final class RoomGiftCallback extends ResultCallback {

    public final RoomPresenter presenter;

    public RoomGiftCallback(RoomPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object result) {
        ApiResult<RoomGiftBean> r = (ApiResult<RoomGiftBean>) result;

        ListView view = presenter.view;
        if (view != null) {
            view.onGiftSent(r.data);
        }
    }
}
