/*
 * Handles an upload reply for RoomPresenter: a failure shows a timed toast with duration argument
 * 3.0, and success adds the returned list to the room view through addList.
 */
package com.mitezo.mvp.present;

import api.ResultCallback;
import contract.ListView;
import com.mitezo.base.ApiResult;
import app.chat.support.TimedToast;

import java.util.List;

public final class ListResultCallback extends ResultCallback {
    public ListResultCallback(RoomPresenter presenter) {
        owner = presenter;
    }

    public final RoomPresenter owner;

    @Override
    public final void onResponseError(ApiResult result) {
        TimedToast.showText("上传失败", 3.0);
    }

    @Override
    public final void onSuccess(Object value) {
        ApiResult result = (ApiResult) value;
        ListView view = owner.view;
        if (view != null) {
            // Without a room view, the first item's url is used only when houseView is set and the
            // list is non-empty; otherwise the reply is dropped.
            view.addList((List) result.data);
        } else if (owner.houseView != null && !((List) result.data).isEmpty()) {
            // The house screen's presenter has no room view: the cover goes to its form.
            ((com.mitezo.ui.activity.HouseActivity) owner.houseView).roomCoverImage = ((com.mitezo.mvp.model.UploadBean) ((List) result.data).get(0)).url;
        }
    }
}
