/*
 * Forwards an OrderFragment's load-more request to its presenter with the fragment's index, and
 * answers a reload tap on the loading layout by calling MainActivity.startWithIndex with 1.
 */
package com.mitezo.ui.fragment;

import android.view.View;

import com.mitezo.ui.activity.MainActivity;
import com.mitezo.widget.LoadingLayout;

import listener.LoadMoreListener;

public final class OrderFragmentCallbacks implements LoadMoreListener, LoadingLayout.LoadingListener {

    public final OrderFragment fragment;

    public OrderFragmentCallbacks(OrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore() {
        fragment.presenter.loadOrderPage(fragment.index);
    }

    @Override
    public void onReload(View v) {
        MainActivity.startWithIndex(fragment.hostActivity, 1);
    }
}
