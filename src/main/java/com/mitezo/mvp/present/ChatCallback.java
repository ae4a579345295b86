/*
 * Hands the result of an accost request to the home screen. On success it casts the payload to a
 * ToChatBean and passes it on with the room id and list index given at construction. Nothing
 * happens if the presenter has no page view attached.
 */
package com.mitezo.mvp.present;

import com.mitezo.base.ApiResult;
import com.mitezo.mvp.model.ToChatBean;

import api.ResultCallback;
import contract.AccostView;

public final class ChatCallback extends ResultCallback {
    public final HomePresenter presenter;
    public final String roomId;
    public final int index;

    public ChatCallback(HomePresenter presenter,
                 String roomId, int index) {
        this.presenter = presenter;
        this.roomId = roomId;
        this.index = index;
    }

    @Override
    public final void onSuccess(Object o) {
        ApiResult vb = (ApiResult) o;
        AccostView pageView = presenter.pageView;
        if (pageView != null) {
            pageView.onAccostResponse(roomId, (ToChatBean) vb.data, index);
        }
    }
}
