/*
 * Bridges an API reply to a support-library callback. When the room view is attached, it unwraps
 * the RoomQueryUserBean payload and passes its inner user list to the callback's onNext.
 */
package com.mitezo.mvp.present;

import com.mitezo.base.ApiResult;
import com.mitezo.mvp.model.room.RoomQueryUserBean;
import com.mitezo.mvp.model.room.RoomQueryUserListBean;

import java.util.List;

import api.ResultCallback;

public final class RoomUserListCallback extends ResultCallback {
	public final RoomPresenter presenter;
	public final app.chat.support.ResultCallback callback;

	public RoomUserListCallback(RoomPresenter presenter, app.chat.support.ResultCallback callback) {
		this.presenter = presenter;
		this.callback = callback;
	}

	@Override
	public final void onSuccess(Object o) {
		ApiResult result = (ApiResult) o;
		// If the view is gone, the callback never receives onNext, so its caller gets no list.
		if (presenter.view != null) {
			List<RoomQueryUserListBean> userList = ((RoomQueryUserBean) result.data).data;
			callback.onNext(userList);
		}
	}
}
