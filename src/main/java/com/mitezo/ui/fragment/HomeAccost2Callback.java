/*
 * Routes the accost tab fragment's reload, pull-to-refresh, tab click, load-more and action events
 * into its HomePresenter. Paging state lives on the fragment. The presenter holds listPageIndex,
 * currentType is both the list type and the tab position, and lastAccostList supplies a
 * nextPageTag string that is parsed into the long cursor passed to loadListByType. Refresh, tab
 * switch and the action path only request a list once lastAccostList exists.
 */
package com.mitezo.ui.fragment;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.mitezo.mvp.present.HomePresenter;
import com.mitezo.widget.LoadingLayout;
import listener.RefreshCallback;

public final class HomeAccost2Callback implements action.ActionCallback, RefreshCallback, LoadingLayout.LoadingListener, listener.OnItemClickListener, listener.LoadMoreListener {
    public final HomeAccostFragment2 fragment;

    public HomeAccost2Callback(HomeAccostFragment2 homeAccostFragment2) {
        this.fragment = homeAccostFragment2;
    }

    @Override
    public final void onReload(View view) {
        HomeAccostFragment2 homeAccostFragment2 = this.fragment;
        // Reload only re-requests the page layout, using the describe argument read from the
        // fragment; it does not touch the list cursor.
        homeAccostFragment2.accostPresenter.loadPageLayout(extras.IntentExtras.getArgString(homeAccostFragment2, "describe"));
    }

    @Override
    public final void onRefresh() {
        HomeAccostFragment2 homeAccostFragment2 = this.fragment;
        // The page index is reset even when no list has loaded yet, in which case nothing is
        // requested.
        homeAccostFragment2.accostPresenter.listPageIndex = 1;
        if (this.fragment.lastAccostList != null) {
            HomePresenter homePresenter = this.fragment.accostPresenter;
            int currentType = this.fragment.currentType;
            // The cursor comes from the previous result: a nextPageTag of "120" gives 120 and a
            // null tag gives 0. A non-numeric tag makes Long.parseLong throw
            // NumberFormatException.
            homePresenter.loadListByType(currentType, true, this.fragment.lastAccostList.getNextPageTag() == null ? 0 : Long.parseLong(this.fragment.lastAccostList.getNextPageTag()));
        }
    }

    @Override
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, int i) {
        if (this.fragment.currentType != i) {
            // The button row is updated from the newly clicked item before currentType moves,
            // while currentType still names the old tab that must be unflagged and redrawn.
            this.fragment.updateAccostButtons(this.fragment.headAdapter.getItem(i));
            this.fragment.headAdapter.getItem(i).isType = true;
            this.fragment.headAdapter.getItem(this.fragment.currentType).isType = false;
            this.fragment.headAdapter.notifyItemChanged(i);
            this.fragment.headAdapter.notifyItemChanged(this.fragment.currentType);
            HomeAccostFragment2 homeAccostFragment2 = this.fragment;
            homeAccostFragment2.currentType = i;
            homeAccostFragment2.accostPresenter.listPageIndex = 1;
            if (this.fragment.lastAccostList != null) {
                // A tab switch passes false, while a refresh passes true. The new tab starts from
                // cursor 0.
                this.fragment.accostPresenter.loadListByType(i, false, 0);
            }
        }
    }

    @Override
    public final void onLoadMore() {
        // Load-more passes false and uses the same cursor rule as refresh, but reads
        // lastAccostList without a null check, so a list must already have been loaded.
        this.fragment.accostPresenter.loadListByType(this.fragment.currentType, false, this.fragment.lastAccostList.getNextPageTag() != null ? Long.parseLong(this.fragment.lastAccostList.getNextPageTag()) : 0);
    }

    @Override
    public final void call(Object obj) {
        Void unused = (Void) obj;
        HomeAccostFragment2 homeAccostFragment2 = this.fragment;
        homeAccostFragment2.getClass();
        // VIP users get refresh enabled and an automatic refresh. Non-VIP users either reload with
        // the current cursor, when showVipDialog is already true, or are shown the VIP dialog for
        // pendingUserId.
        if (config.AppConfig.getInstance().isUserVip()) {
            SmartRefreshLayout refreshLayout = this.fragment.binding.refreshLayout;
            refreshLayout.setEnableRefresh(true);
            refreshLayout.autoRefresh();
        } else if (this.fragment.showVipDialog) {
            if (this.fragment.lastAccostList != null) {
                HomePresenter homePresenter = this.fragment.accostPresenter;
                int currentType = this.fragment.currentType;
                homePresenter.loadListByType(currentType, true, this.fragment.lastAccostList.getNextPageTag() == null ? 0 : Long.parseLong(this.fragment.lastAccostList.getNextPageTag()));
            }
        } else {
            this.fragment.showVipDialog(this.fragment.pendingUserId, this.fragment.showVipDialog);
        }
    }
}
