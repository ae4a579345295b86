package com.mitezo.mvp.present;

import com.blankj.utilcode.util.ToastUtils;
import com.mitezo.base.ApiResult;

import api.ResultCallback;
import contract.CharmView;

/**
 * 开关结果回调
 * Built with a presenter, it reports a successful toggle to the charm view with the id and key it
 * was built with; the returned Boolean is never checked.
 */
public final class ToggleResultCallback extends ResultCallback {

	public final CharmRankPresenter presenter;
	public final String key;
	public final int id;

	public ToggleResultCallback() {
		this(null, null, 0);
	}

	public ToggleResultCallback(CharmRankPresenter presenter, String key, int id) {
		this.presenter = presenter;
		this.key = key;
		this.id = id;
	}

    @Override
    public final void onSuccess(Object obj) {
        ApiResult apiResult = (ApiResult) obj;
        if (presenter != null) {
		CharmView charmView = presenter.view;
		if (charmView != null) {
			Boolean data = (Boolean) apiResult.data;
			charmView.onCareChanged(id, key);
		}
		return;
        }
        // A null result or null data shows no toast at all.
        if (apiResult != null) {
            Object obj2 = apiResult.data;
            if (obj2 != null) {
                ToastUtils.showShort(((Boolean) obj2).booleanValue() ? "操作成功" : "操作失败");
            }
        }
    }
}
