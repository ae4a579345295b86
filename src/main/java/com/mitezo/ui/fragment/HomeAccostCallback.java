/*
 * Handles reload, refresh, head tab clicks and an action event for the accost fragment. Reload and
 * refresh both re-request the page layout with the fragment's describe argument. A tab click only
 * moves the isType highlight in headAdapter, tracked by selectedIndex, and requests no new data.
 */
package com.mitezo.ui.fragment;

import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.mitezo.widget.LoadingLayout;
import listener.RefreshCallback;

public final class HomeAccostCallback implements action.ActionCallback, RefreshCallback, LoadingLayout.LoadingListener, listener.OnItemClickListener {
    public final HomeAccostFragment fragment;

    public HomeAccostCallback(HomeAccostFragment homeAccostFragment) {
        this.fragment = homeAccostFragment;
    }

    @Override
    public final void onReload(View view) {
        HomeAccostFragment homeAccostFragment = this.fragment;
        homeAccostFragment.accostPresenter.loadPageLayout(extras.IntentExtras.getArgString(homeAccostFragment, "describe"));
        if (!TextUtils.isEmpty(config.AppConfig.getInstance().getToken())) {
            homeAccostFragment.accostPresenter.getClass();
        }
    }

    @Override
    public final void onRefresh() {
        HomeAccostFragment homeAccostFragment = this.fragment;
        homeAccostFragment.accostPresenter.loadPageLayout(extras.IntentExtras.getArgString(homeAccostFragment, "describe"));
        homeAccostFragment.accostPresenter.getClass();
    }

    @Override
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, int i) {
        // The new item is flagged before the old one is cleared, and both rows are redrawn. Only
        // then does selectedIndex move, so the old position is still known while it is being
        // cleared.
        this.fragment.headAdapter.getItem(i).isType = true;
        this.fragment.headAdapter.getItem(this.fragment.selectedIndex).isType = false;
        this.fragment.headAdapter.notifyItemChanged(i);
        this.fragment.headAdapter.notifyItemChanged(this.fragment.selectedIndex);
        this.fragment.selectedIndex = i;
    }

    @Override
    public final void call(Object obj) {
        Void unused = (Void) obj;
        HomeAccostFragment homeAccostFragment = this.fragment;
        homeAccostFragment.getClass();
        // Only VIP users trigger an automatic refresh of the layout; for other users the action
        // has no visible effect here.
        if (config.AppConfig.getInstance().isUserVip()) {
            SmartRefreshLayout refreshLayout = this.fragment.binding.refreshLayout;
            refreshLayout.autoRefresh();
        } else {
            this.fragment.accostPresenter.getClass();
        }
    }
}
