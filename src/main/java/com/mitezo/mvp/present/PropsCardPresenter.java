/*
 * Requests one page of props cards, filtered by a status and a sort order the caller passes, and
 * shows the returned NextPageBean in PropsCardFragment.
 */
package com.mitezo.mvp.present;

import android.util.Pair;

import api.ApiClient;
import api.ResultCallback;
import api.ResultObserver;

import com.blankj.utilcode.util.MapUtils;
import com.mitezo.base.ApiResult;
import com.mitezo.mvp.model.NextPageBean;
import com.mitezo.ui.fragment.PropsCardFragment;

import contract.PropsCardView;

import java.util.HashMap;

import javax.inject.Inject;

import app.chat.support.RequestSigner;

public final class PropsCardPresenter {
    @Inject ApiClient api;
    public PropsCardView view;
    /**
     * Starts at 1 and is sent as pageIndex; this class never advances it.
     */
    public int page = 1;

    @Inject
    public PropsCardPresenter() {
    }

    public void loadPropsCards(int status, int sort) {
        // type is always sent as 100, and the page size is fixed at 20.
        HashMap map = MapUtils.newHashMap(
                Pair.create("status", status),
                Pair.create("type", 100),
                Pair.create("sort", sort),
                Pair.create("pageIndex", page),
                Pair.create("pageSize", 20)
        );
        // There is no onResponseError override here, so failures get ResultCallback's own
        // handling, and the page data is passed on even when it is null.
        ResultCallback callback = new ResultCallback() {
            @Override
            public void onSuccess(Object o) {
                ApiResult t = (ApiResult) o;
                if (view != null) {
                    NextPageBean data = (NextPageBean) t.data;
                    ((PropsCardFragment) view).showPage(data);
                }
            }
        };
        ApiClient.applySchedulers(api.api.queryPropsCard(RequestSigner.sign(map), map))
                .subscribe(new ResultObserver(callback, api.context, false));
    }
}
