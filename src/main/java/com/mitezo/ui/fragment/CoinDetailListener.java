/*
 * Sends both a coin-detail fragment's load-more and the loading layout's reload to
 * presenter.loadCoinDetail(fragment.index). A retry after a failed load therefore makes the same
 * request a scroll to the end would make.
 */
package com.mitezo.ui.fragment;

import android.view.View;

import com.mitezo.widget.LoadingLayout;

import listener.LoadMoreListener;

public final class  CoinDetailListener implements LoadMoreListener, LoadingLayout.LoadingListener {
    public final CoinDetailFragment fragment;

    public CoinDetailListener(CoinDetailFragment fragment) {
        this.fragment = fragment;
    }



    @Override
    public final void onLoadMore() {
        int defaultIndex = CoinDetailFragment.DEFAULT_INDEX;
        fragment.presenter.loadCoinDetail(fragment.index);
    }

    @Override
    public final void onReload(View view) {
        fragment.presenter.loadCoinDetail(fragment.index);
    }

}
