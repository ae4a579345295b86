/*
 * Loads charm ranking pages from the server and passes them to the view: one method for a fixed
 * list, one that picks between two lists by a tab key, and one that looks up another user through
 * a separate callback. Every ranking request sends RankingsType, the current pageIndex and a fixed
 * PageSize of 20, signed with RequestSigner. A non-null CharmListBean goes to
 * view.onCharmListLoaded and an error to view.showError; replies that arrive while view is null
 * are dropped.
 */
package com.mitezo.mvp.present;

import android.util.Pair;

import api.ApiClient;
import api.ResultCallback;
import api.ResultObserver;
import contract.CharmView;
import com.blankj.utilcode.util.MapUtils;
import com.mitezo.base.ApiResult;
import com.mitezo.mvp.model.CharmListBean;
import app.chat.support.RequestSigner;

import java.util.HashMap;

import javax.inject.Inject;

public final class CharmRankPresenter {
    @Inject ApiClient api;
    public CharmView view;
    /**
     * Page number sent with every ranking request; it starts at 1 and no method here changes it,
     * so callers move pages by setting it before a load.
     */
    public int pageIndex = 1;

    @Inject
    public CharmRankPresenter() {
        CharmListBean charmListBean = new CharmListBean();
    }

    /**
     * Queries the boss rankings list; a successful reply with null data is ignored rather than
     * passed on.
     */
    public final void loadRankings(int rankingsType) {
        ApiClient client = api;
        HashMap map = MapUtils.newHashMap(Pair.create("RankingsType", rankingsType), Pair.create("PageIndex", pageIndex),
                Pair.create("PageSize", 20));
        ResultCallback callback = new ResultCallback() {
            @Override
            public final void onSuccess(Object value) {
                ApiResult result = (ApiResult) value;
                CharmView view = CharmRankPresenter.this.view;
                if (view != null && result.data != null) {
                    view.onCharmListLoaded((CharmListBean) result.data);
                }

            }

            @Override
            public final void onResponseError(ApiResult result) {
                CharmView view = CharmRankPresenter.this.view;
                if (view != null) {
                    view.showError((ApiResult) result.data);
                }
            }
        };
        ApiClient.applySchedulers(client.api.queryBossRankings(RequestSigner.sign(map), map))
                .subscribe(new ResultObserver(callback, client.context, false));
    }

    /**
     * Picks the list by an exact, case-sensitive match: "index_girl" queries the goddess rankings,
     * "index_BOY" the handsome rankings, and any other value sends no request. type must not be
     * null, since equals is called on it.
     */
    public final void loadRankingsByTab(int rankingsType, String type) {
        ResultCallback callback;
        if (type.equals("index_girl")) {
            ApiClient client = api;
            HashMap map = MapUtils.newHashMap(Pair.create("RankingsType", rankingsType),
                    Pair.create("PageIndex", pageIndex), Pair.create("PageSize", 20));
            callback = new ResultCallback() {
                @Override
                public final void onSuccess(Object value) {
                    ApiResult result = (ApiResult) value;
                    CharmView view = CharmRankPresenter.this.view;
                    if (view != null && result.data != null) {
                        view.onCharmListLoaded((CharmListBean) result.data);
                    }
                }

                @Override
                public final void onResponseError(ApiResult result) {
                    CharmView view = CharmRankPresenter.this.view;
                    if (view != null) {
                        view.showError((ApiResult) result.data);
                    }
                }
            };
            ApiClient.applySchedulers(client.api.queryGoddessRankings(RequestSigner.sign(map), map))
                    .subscribe(new ResultObserver(callback, client.context, false));
        } else if (type.equals("index_BOY")) {
            ApiClient client = api;
            HashMap map = MapUtils.newHashMap(Pair.create("RankingsType", rankingsType),
                    Pair.create("PageIndex", pageIndex), Pair.create("PageSize", 20));
            callback = new ResultCallback() {
                @Override
                public final void onSuccess(Object value) {
                    ApiResult result = (ApiResult) value;
                    CharmView view = CharmRankPresenter.this.view;
                    if (view != null && result.data != null) {
                        view.onCharmListLoaded((CharmListBean) result.data);
                    }
                }

                @Override
                public final void onResponseError(ApiResult result) {
                    CharmView view = CharmRankPresenter.this.view;
                    if (view != null) {
                        view.showError((ApiResult) result.data);
                    }
                }
            };
            ApiClient.applySchedulers(client.api.queryHandsomeRankings(RequestSigner.sign(map), map))
                    .subscribe(new ResultObserver(callback, client.context, false));
        }
    }

    /**
     * Sends offset as otherUserId through a signed form post; ToggleResultCallback, given offset
     * and rankingsType, handles the reply.
     */
    public final void loadOtherUserCharm(int rankingsType, String offset) {
        ToggleResultCallback callback =
                new ToggleResultCallback(this, offset, rankingsType);
        api.postSignedFromForm(MapUtils.newHashMap(Pair.create("otherUserId", offset)), callback);
    }
}
