/*
 * Serves the VIP record screen. Load-more asks the presenter for more records, while both the
 * action callback and the loading layout's reload close the screen rather than retrying.
 */
package com.mitezo.ui.activity;

import android.view.View;

import com.mitezo.widget.LoadingLayout;

public final class VipRecordCallback implements action.ActionCallback, LoadingLayout.LoadingListener, listener.LoadMoreListener {
    public final VipRecordActivity activity;

    public VipRecordCallback(VipRecordActivity vipRecordActivity) {
        this.activity = vipRecordActivity;
    }

    @Override
    public void onLoadMore() {
        int i2 = VipRecordActivity.DEFAULT_VALUE;
        activity.presenter.loadVipRecords();
    }

    @Override
    public void call(Object obj) {
        int i2 = VipRecordActivity.DEFAULT_VALUE;
        activity.finish();
    }

    @Override
    public void onReload(View view) {
        activity.finish();
    }
}
