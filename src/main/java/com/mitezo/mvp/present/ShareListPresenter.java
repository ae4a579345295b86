/*
 * Loads one page of the invite list, page pageIndex with 20 entries, as a signed request. The
 * resulting NextPageBean goes to ShareActivity.onPageLoaded, and a response error marks the
 * adapter's load-more as failed. onError is not overridden, so other failures leave the load-more
 * state alone.
 */
package com.mitezo.mvp.present;

import android.util.Pair;

import com.blankj.utilcode.util.MapUtils;
import com.mitezo.base.ApiResult;
import com.mitezo.mvp.model.NextPageBean;
import com.mitezo.ui.activity.ShareActivity;

import java.util.HashMap;

import javax.inject.Inject;

import api.ApiClient;
import api.ResultCallback;
import api.ResultObserver;
import contract.ShareView;
import app.chat.support.RequestSigner;

public final class ShareListPresenter {
    /**
     * This is read when each request is built and never changed in this class, so it must already
     * hold the wanted page before loadShareList is called.
     */
    public int pageIndex = 1;
    public ShareView view;
    @Inject
    ApiClient apiService;

    @Inject
    public ShareListPresenter() {
    }

    public final void loadShareList() {
        ApiClient client = apiService;
        HashMap params = MapUtils.newHashMap(Pair.create("pageIndex", pageIndex), Pair.create("pageSize", 20));
        ResultCallback callback = new ResultCallback() {
            @Override
            public final void onResponseError(ApiResult result) {
                ShareView v = view;
                if (v == null) {
                    return;
                }
                ((ShareActivity) v).adapter.getLoadMoreModule().loadMoreFail();
            }

            @Override
            public final void onSuccess(Object o) {
                ApiResult result = (ApiResult) o;
                ShareView v = view;
                if (v == null) return;
                NextPageBean bean = (NextPageBean) result.data;
                ((ShareActivity) v).onPageLoaded(bean);
            }
        };
        ApiClient.applySchedulers(client.api.getInviteUserList(RequestSigner.sign(params), params))
                .subscribe(new ResultObserver(callback, client.context, false));
    }
}
