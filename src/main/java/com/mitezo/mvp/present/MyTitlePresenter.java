/*
 * Drives the my-title screen. It loads a page of the user's titles, clears the active title, or
 * switches to another one, each through one signed API call whose reply goes to MyTitleActivity.
 * Clear and use both update the title fields of the UserInfoEntity singleton on a true result,
 * then call initData to reload. The view field is set from outside and checked for null in every
 * reply.
 */
package com.mitezo.mvp.present;

import android.util.Pair;

import com.blankj.utilcode.util.MapUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.mitezo.base.ApiResult;
import com.mitezo.mvp.model.HasNetEntity;
import com.mitezo.mvp.model.MyTitleBean;
import com.mitezo.mvp.model.UserInfoEntity;
import com.mitezo.ui.activity.MyTitleActivity;

import java.util.HashMap;

import javax.inject.Inject;

import contract.MyTitleView;
import api.ApiClient;
import api.ResultCallback;
import api.ResultObserver;
import app.chat.support.RequestSigner;

public final class MyTitlePresenter {

	/**
	 * Sent as pageIndex and starts at 1. Nothing in this class changes it, so repeated loads ask
	 * for the same page of 20 unless a caller updates it.
	 */
	public int pageIndex = 1;
	public MyTitleView view;

	@Inject
	ApiClient api;

	@Inject
	public MyTitlePresenter() {
	}

	public final void loadTitleList(String userID) {
		ApiClient apiClient = api;
        final HashMap<String, Object> hashMap = MapUtils.newHashMap(Pair.create("UserID", userID),
                Pair.create("pageIndex", pageIndex), Pair.create("PageSize", 20));
		final ResultCallback callback = new ResultCallback() {
			@Override
			public final void onSuccess(Object o) {
				ApiResult result = (ApiResult) o;
				MyTitleView view = MyTitlePresenter.this.view;
				if (view != null) {
					HasNetEntity data = (HasNetEntity) result.data;
					((MyTitleActivity) view).onTitlesLoaded(data);
				}
			}
		};
		// The signature comes from the same map that is sent, so the map must be complete before
		// this call.
		ApiClient.applySchedulers(apiClient.api.queryLiveRoomMyTitles(RequestSigner.sign(hashMap), hashMap))
				.subscribe(new ResultObserver(callback, apiClient.context, false));
	}

	public final void clearTitle(String id) {
		ApiClient apiClient = api;
        final HashMap<String, Object> hashMap = MapUtils.newHashMap(Pair.create("id", id));
		final ResultCallback callback = new ResultCallback() {
			// Only clearTitle overrides onResponseError, which shows the server's msg as a toast;
			// the other calls keep the default handling.
			@Override
			public final void onResponseError(ApiResult apiResult) {
				ToastUtils.showShort(apiResult.msg);
			}

			@Override
			public final void onSuccess(Object o) {
				ApiResult result = (ApiResult) o;
				MyTitlePresenter presenter = MyTitlePresenter.this;
				if (presenter.view != null) {
					// The toast shows whenever a view is attached, even when data is false.
					ToastUtils.showShort("操作成功");
					// Null or false data leaves the cached title as it is; only true clears the
					// name, image URL and colour.
					if (result.data != null && (Boolean) result.data) {
						UserInfoEntity instance = UserInfoEntity.getInstance();
						instance.titleName = null;
						UserInfoEntity.getInstance().titleImgUrl = null;
						UserInfoEntity.getInstance().titleColor = null;
					}
					((MyTitleActivity) presenter.view).initData();
				}
			}
		};
		ApiClient.applySchedulers(apiClient.api.disboardMyTitle(RequestSigner.sign(hashMap), hashMap))
				.subscribe(new ResultObserver(callback, apiClient.context, false));
	}

	public final void saveTitle(final MyTitleBean title) {
		ApiClient apiClient = api;
        final HashMap<String, Object> hashMap = MapUtils.newHashMap(Pair.create("id", title.id));
		final ResultCallback callback = new ResultCallback() {
			@Override
			public final void onSuccess(Object o) {
				ApiResult result = (ApiResult) o;
				MyTitlePresenter presenter = MyTitlePresenter.this;
				if (presenter.view != null) {
					ToastUtils.showShort("操作成功");
					// Boolean.TRUE.equals treats a null result.data as false without unboxing.
					if (result != null && Boolean.TRUE.equals(result.data)) {
						UserInfoEntity instance = UserInfoEntity.getInstance();
						// The captured title supplies the name, image URL and font colour that
						// become the cached current title.
						MyTitleBean bean = title;
						instance.titleName = bean.titleName;
						UserInfoEntity.getInstance().titleImgUrl = bean.imageUrl;
						UserInfoEntity.getInstance().titleColor = bean.fontColor;
					}
					((MyTitleActivity) presenter.view).initData();
				}
			}
		};
		ApiClient.applySchedulers(apiClient.api.useMyTitle(RequestSigner.sign(hashMap), hashMap))
				.subscribe(new ResultObserver(callback, apiClient.context, false));
	}
}
