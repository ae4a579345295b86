/*
 * Sends the blacklist query and shows its result in the attached BlackListView, cast to
 * BlackListActivity. The view field is assigned from outside, and responses are dropped while it
 * is null.
 */
package com.mitezo.mvp.present;

import android.util.Pair;

import com.blankj.utilcode.util.MapUtils;
import com.google.gson.Gson;
import com.mitezo.base.ApiResult;
import com.mitezo.ui.activity.BlackListActivity;

import api.ApiClient;
import api.ResultCallback;
import api.ResultObserver;
import contract.BlackListView;
import app.chat.support.RequestSigner;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

public final class BlackListPresenter {
    @Inject
    ApiClient repository;
    public BlackListView view;

    @Inject
    public BlackListPresenter() {
    }



    public final void updateBlackList(List<String> list) {
        // The whole list is serialized to one JSON string and sent as the single "userJson"
        // parameter; the same map instance is passed to RequestSigner.sign and sent as the body.
        String json = new Gson().toJson(list);
        final ApiClient apiClient = this.repository;
        final HashMap m = MapUtils.newHashMap(
                Pair.create("userJson", json));


        final ResultCallback blListCallback = (new ResultCallback() {
            public void onSuccess(Object obj) {
                ApiResult apiResult = (ApiResult) obj;
                BlackListView blackListView = BlackListPresenter.this.view;
                if (blackListView != null) {
                    List list = (List) apiResult.data;
                    // Old rows are removed first, so every response replaces the shown list. A
                    // null list, an empty list and a non-empty list each set a different
                    // loadingLayout status: 2, 1 and 0.
                    if (((BlackListActivity) blackListView).adapter.getData().size() > 0) {
                        ((BlackListActivity) blackListView).adapter.setList(null);
                    }
                    if (list == null) {
                        ((BlackListActivity) blackListView).binding.loadingLayout.setStatus(2);
                    } else if (list.size() <= 0) {
                        ((BlackListActivity) blackListView).binding.loadingLayout.setStatus(1);
                    } else {
                        ((BlackListActivity) blackListView).binding.loadingLayout.setStatus(0);
                        ((BlackListActivity) blackListView).adapter.addData(list);
                    }
                }
            }
        });


        ApiClient.applySchedulers(apiClient.api.queryImBlacklistUsers(RequestSigner.sign(m), m))
                .subscribe(new ResultObserver(blListCallback, apiClient.context, false));


    }

}
