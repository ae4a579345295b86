/*
 * Connects refresh, load-more and item-child taps to a PropsCardFragment. A refresh resets the
 * presenter's page to 1 before loadData, while load-more calls loadData with the page left as it
 * is, so the two differ only in that reset.
 */
package com.mitezo.ui.fragment;

import com.mitezo.R;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mitezo.ui.activity.MomentPublishActivity;

import listener.ItemChildClickListener;
import listener.LoadMoreListener;
import listener.RefreshCallback;

public final class PropsCardListener implements RefreshCallback, LoadMoreListener, ItemChildClickListener {

    public final PropsCardFragment propsCardFragment;

    public PropsCardListener(PropsCardFragment propsCardFragment) {
        this.propsCardFragment = propsCardFragment;
    }

    @Override
    public void onRefresh() {
        propsCardFragment.presenter.page = 1;
        propsCardFragment.loadData();
    }

    @Override
    public void onLoadMore() {
        propsCardFragment.loadData();
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            // Only view_08cc is handled; it opens MomentPublishActivity with null as its second
            // argument, and other child ids do nothing.
            case R.id.view_08cc: {
                MomentPublishActivity.start(propsCardFragment.hostActivity, null);
                break;
            }
        }
    }
}
