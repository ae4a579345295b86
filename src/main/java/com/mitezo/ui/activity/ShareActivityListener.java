package com.mitezo.ui.activity;

import action.ActionCallback;
import listener.RefreshCallback;
import listener.LoadMoreListener;

public final class ShareActivityListener implements ActionCallback, RefreshCallback, LoadMoreListener {
    public final ShareActivity activity;

    public ShareActivityListener(ShareActivity shareActivity) {
        this.activity = shareActivity;
    }

    @Override
    public void onLoadMore() {
        this.activity.presenter.loadShareList();
    }

    @Override
    public void call(Object obj) {
        Void unused = (Void) obj;
        this.activity.finish();
    }

    @Override
    public void onRefresh() {
        ShareActivity shareActivity = this.activity;
        shareActivity.presenter.pageIndex = 1;
        shareActivity.presenter.loadShareList();
        shareActivity.adapter.getLoadMoreModule().setEnableLoadMore(true);
    }
}
