/*
 * Loads three ranking lists into RoomRankingListFragment. loadCoinsRanking fills the fragment's
 * adapter itself: it numbers the entries and picks the loading layout status. The house and weekly
 * loads instead pass the bean to onRankingLoaded, and they end the refresh themselves only on a
 * response error. Each callback reads view at response time and does nothing when it is null.
 */
package com.mitezo.mvp.present;

import com.mitezo.base.ApiResult;
import com.mitezo.mvp.model.room.RoomRankingBean;
import com.mitezo.mvp.model.room.RoomRankingListBean;
import com.mitezo.ui.fragment.RoomRankingListFragment;
import com.mitezo.widget.LoadingLayout;

import java.util.List;

import javax.inject.Inject;

import api.ApiClient;
import api.ResultCallback;
import contract.RoomRankingView;

public final class RoomRankingPresenter {
    /**
     * This is read in every callback; while it is null, results are dropped.
     */
    public RoomRankingView view;
    @Inject
    ApiClient apiService;

    @Inject
    public RoomRankingPresenter() {
    }

    /**
     * Every answer first sets the count text, ends the refresh and empties the adapter, so the new
     * entries are added to an empty list.
     */
    public final void loadCoinsRanking() {
        this.apiService.coinsRanking(new ResultCallback() {

            @Override
            public final void onSuccess(Object o) {
                ApiResult result = (ApiResult) o;
                RoomRankingView rankingView = view;
                if (rankingView != null) {
                    RoomRankingBean data = (RoomRankingBean) result.data;
                    RoomRankingListFragment fragment = (RoomRankingListFragment) rankingView;
                    fragment.binding.countText.setText("\u5df2\u7ed3\u699c~");
                    fragment.binding.refreshLayout.finishRefresh();
                    fragment.adapter.setList(null);
                    List<RoomRankingListBean> list = data.list;
                    // Status choice: a null list gives 2, an empty list gives 1, and any entries
                    // give 0, after which they are numbered and added.
                    if (list == null) {
                        fragment.binding.loadingLayout.setStatus(2);
                    } else if (list.size() <= 0) {
                        fragment.binding.loadingLayout.setStatus(1);
                    } else {
                        LoadingLayout loadingLayout = fragment.binding.loadingLayout;
                        int i = 0;
                        loadingLayout.setStatus(0);
                        // ranks are numbered from 1
                        while (i < data.list.size()) {
                            RoomRankingListBean bean = data.list.get(i);
                            // i is incremented before it is assigned, so three entries get the
                            // indexes 1, 2 and 3.
                            i++;
                            bean.index = i;
                        }
                        fragment.adapter.addData(data.list);
                    }
                }
            }
        });
    }


    public final void loadRankingHouse() {
        this.apiService.rankingListHouse(new ResultCallback() {
            @Override
            public final void onResponseError(ApiResult result) {
                RoomRankingView rankingView = view;
                if (rankingView != null) {
                    ((RoomRankingListFragment) rankingView).binding.refreshLayout.finishRefresh();
                }
            }


            @Override
            public final void onSuccess(Object o) {
                ApiResult result = (ApiResult) o;
                RoomRankingView rankingView = view;
                if (rankingView != null) {
                    RoomRankingBean data = (RoomRankingBean) result.data;
                    ((RoomRankingListFragment) rankingView).onRankingLoaded(data);
                }
            }
        });
    }


    /**
     * This has the same handling as loadRankingHouse, but requests the weekly list.
     */
    public final void loadRankingWeeks() {
        this.apiService.rankingListWeeks(new ResultCallback() {
            @Override
            public final void onResponseError(ApiResult result) {
                RoomRankingView rankingView = view;
                if (rankingView != null) {
                    ((RoomRankingListFragment) rankingView).binding.refreshLayout.finishRefresh();
                }
            }


            @Override
            public final void onSuccess(Object o) {
                ApiResult result = (ApiResult) o;
                RoomRankingView rankingView = view;
                if (rankingView != null) {
                    RoomRankingBean data = (RoomRankingBean) result.data;
                    ((RoomRankingListFragment) rankingView).onRankingLoaded(data);
                }
            }
        });
    }
}
