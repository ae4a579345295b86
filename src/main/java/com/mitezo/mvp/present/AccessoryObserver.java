/*
 * Fills the mall fragment's product list from an accessory query result. It reaches the fragment
 * through the presenter's mallView, cast to MallFragment. Nothing happens unless both the result
 * data and that view are present.
 */
package com.mitezo.mvp.present;

import com.mitezo.base.ApiResult;
import com.mitezo.mvp.model.AccessoryBean;
import com.mitezo.mvp.model.MallItemBean;
import com.mitezo.ui.fragment.mall.MallFragment;

import api.ResultCallback;

import java.util.List;

public final class AccessoryObserver extends ResultCallback {
    public final MallPresenter mallView;

    public AccessoryObserver(MallPresenter mallView) {
        this.mallView = mallView;
    }


    @Override
    public void onSuccess(Object obj) {
        ApiResult<AccessoryBean> apiResult = (ApiResult) obj;
        MallPresenter mallPresenter = this.mallView;
        if (apiResult.data != null ) {
            if (mallPresenter.mallView != null ) {
                AccessoryBean bean = apiResult.data;
                MallFragment mallFragment = (MallFragment) mallPresenter.mallView;
                // The refresh indicator is stopped before the list check, so it also ends when the
                // returned list is empty.
                mallFragment.binding.refreshLayout.finishRefresh();
                List<MallItemBean> list = bean.data;
                if (list == null || list.size() <= 0) {
                    mallFragment.binding.loadingLayout.setStatus(2);
                    return;
                }
                mallFragment.binding.loadingLayout.setStatus(0);
                // Clearing with setList(null) before addData makes the new items replace whatever
                // the adapter held, rather than extend it.
                mallFragment.mountAdapter.setList(null);
                mallFragment.mountAdapter.addData(bean.data);
                mallFragment.mountAdapter.getLoadMoreModule().setEnableLoadMore(true);
                mallFragment.binding.productList.setAdapter(mallFragment.mountAdapter);
            }
        }
    }

}
