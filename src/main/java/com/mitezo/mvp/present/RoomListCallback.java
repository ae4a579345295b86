/*
 * Renders one page of the room list on the RoomListFragment, replacing rows on page 1 and
 * appending them otherwise, then advances the fragment's page counter.
 */
package com.mitezo.mvp.present;

import com.mitezo.base.ApiResult;
import com.mitezo.mvp.model.RoomListBean;
import com.mitezo.ui.fragment.RoomListFragment;

import api.ResultCallback;
import contract.RoomListView;
import com.blankj.utilcode.util.LogUtils;

public final class RoomListCallback extends ResultCallback {
    public final RoomPresenter presenter;

    public RoomListCallback(RoomPresenter presenter) {
        super();
        this.presenter = presenter;
    }

    @Override
    public final void onSuccess(Object response) {
        ApiResult result = (ApiResult) response;
        RoomListView page = this.presenter.roomListView;
        if (page != null) {
            RoomListBean listBean = (RoomListBean) result.data;
            // Any earlier loading state is reset to status 0 before the rows are shown, and the
            // pull-to-refresh indicator is always stopped.
            if (((RoomListFragment) page).binding.loadingLayout.getStatus() != 0) {
                ((RoomListFragment) page).binding.loadingLayout.setStatus(0);
            }
            ((RoomListFragment) page).binding.secondRefreshLayout.finishRefresh();
            // A non-null bean must carry a non-null data list, since its size is read directly.
            if (listBean != null && listBean.data.size() > 0) {
                boolean refresh = ((RoomListFragment) page).page == 1;
                if (refresh) {
                    ((RoomListFragment) page).listAdapter.setList(listBean.data);
                } else {
                    ((RoomListFragment) page).listAdapter.addData(listBean.data);
                }

                // hasNext decides whether load-more stays open or is ended.
                if (listBean.hasNext) {
                    ((RoomListFragment) page).listAdapter.getLoadMoreModule().loadMoreComplete();
                } else {
                    ((RoomListFragment) page).listAdapter.getLoadMoreModule().loadMoreEnd(true);
                }

                // The counter only moves after a non-empty page: once page 1 has loaded it becomes
                // 2, so the next call appends.
                ++((RoomListFragment) page).page;
                LogUtils.d("增加了page" + ((RoomListFragment) page).page);
            } else {
                // An empty first page sets status 1, while an empty later page just ends
                // load-more.
                boolean refresh = ((RoomListFragment) page).page == 1;
                if (refresh) {
                    ((RoomListFragment) page).binding.loadingLayout.setStatus(1);
                } else {
                    ((RoomListFragment) page).listAdapter.getLoadMoreModule().loadMoreEnd(true);
                }
            }
        }
    }
}
