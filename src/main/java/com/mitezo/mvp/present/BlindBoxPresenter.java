/*
 * Requests a ranking list for the given id and shows it in the fragment behind the view. Entries
 * are numbered from 1 and loaded into its adapter, or the empty status is shown when nothing came
 * back. Results are dropped while view is null, and view must be a BlindBoxFragment because the
 * callback casts it.
 */
package com.mitezo.mvp.present;

import android.util.Pair;

import com.blankj.utilcode.util.MapUtils;
import com.mitezo.base.ApiResult;
import com.mitezo.mvp.model.GameListBean;
import com.mitezo.ui.fragment.BlindBoxFragment;

import api.ApiClient;
import api.ResultCallback;
import api.ResultObserver;
import contract.BlindBoxView;
import app.chat.support.RequestSigner;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

public final class BlindBoxPresenter {

    @Inject
    ApiClient api;
    public BlindBoxView view;

    @Inject
    public BlindBoxPresenter() {
    }

    public final void loadBoxList(long currentID) {
        // The id is the only request parameter; the same map is passed to RequestSigner.sign and
        // sent as the parameters.
        HashMap map = MapUtils.newHashMap(Pair.create("id", currentID));
        ApiClient.applySchedulers(api.api.getDrawLotsRanking(RequestSigner.sign(map), map))
                .subscribe(new ResultObserver(new ResultCallback<ApiResult<List<GameListBean>>>() {
                    @Override
                    public void onSuccess(ApiResult<List<GameListBean>> data) {
                        if (view != null) {
                            List<GameListBean> list = data.data;
                            BlindBoxFragment fragment = (BlindBoxFragment) view;
                            // The refresh indicator is stopped first, so it ends whether the list
                            // turns out full, empty or null.
                            fragment.binding.refreshLayout.finishRefresh();
                            if (list != null) {
                                //序号从1开始
                                int i = 0;
                                // The counter is raised before it is stored, so three entries get
                                // indexes 1, 2 and 3.
                                while (i < list.size()) {
                                    GameListBean bean = list.get(i);
                                    i++;
                                    bean.index = i;
                                }
                                if (list.size() > 0) {
                                    fragment.binding.loadingLayout.setStatus(0);
                                    fragment.adapter.setList(list);
                                    // The whole list comes in one response, so load-more is marked
                                    // ended right away, and the return skips the empty status
                                    // below.
                                    fragment.adapter.getLoadMoreModule().loadMoreEnd(true);
                                    return;
                                }
                            }
                            //无数据
                            fragment.binding.loadingLayout.setStatus(1);
                        }
                    }
                }, api.context, false));
    }

}
