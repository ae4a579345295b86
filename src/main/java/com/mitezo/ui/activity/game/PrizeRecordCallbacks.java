/*
 * Routes the prize-record screen's refresh, load-more and title-click events to its activity and
 * presenter.
 */
package com.mitezo.ui.activity.game;

import listener.LoadMoreListener;

import action.ActionCallback;

import listener.RefreshCallback;

public final class PrizeRecordCallbacks implements
        RefreshCallback,
        ActionCallback<Void>,
        LoadMoreListener {

    public final PrizeRecordActivity activity;

    public PrizeRecordCallbacks(PrizeRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onRefresh() {
        // Refresh restarts at page 1 so showRecords replaces the list. Load-more leaves pageIndex
        // where showRecords last advanced it.
        activity.presenter.pageIndex = 1;
        activity.presenter.loadPrizeRecords(activity.recordId);
    }

    @Override
    public final void onLoadMore() {
        activity.presenter.loadPrizeRecords(activity.recordId);
    }

    @Override
    public final void call(Void unused) {
        activity.closeActivity();
    }
}
