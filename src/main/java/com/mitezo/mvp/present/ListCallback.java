/*
 * Passes a successful reply's data, cast to a List, to RoomPresenter's ListView through setList,
 * and drops it when that view is null.
 */
package com.mitezo.mvp.present;

import api.ResultCallback;
import contract.ListView;
import com.mitezo.base.ApiResult;

import java.util.List;

public final class ListCallback extends ResultCallback {
    public ListCallback(RoomPresenter presenter) {
        owner = presenter;
    }

    public final RoomPresenter owner;

    @Override
    public final void onSuccess(Object value) {
        ApiResult result = (ApiResult) value;
        ListView view = owner.view;
        if (view != null) {
            view.setList((List) result.data);
        }
    }
}
