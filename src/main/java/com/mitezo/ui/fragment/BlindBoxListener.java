/*
 * Connects a blind-box list fragment's widget events to its presenter and to navigation. Load-more
 * and refresh both call presenter.loadBoxList with the fragment's long "id" argument, so any
 * paging state lives in the presenter. An item tap opens the tapped entry's user home page, but
 * only after a login check.
 */
package com.mitezo.ui.fragment;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mitezo.mvp.model.GameListBean;
import com.mitezo.ui.activity.UserHomePageActivity;

import listener.LoadMoreListener;
import listener.OnItemClickListener;
import listener.RefreshCallback;
import app.chat.support.LoginChecker;

public final class BlindBoxListener implements LoadMoreListener, OnItemClickListener, RefreshCallback {
    public final BlindBoxFragment fragment;

    public BlindBoxListener(BlindBoxFragment fragment) {
        this.fragment = fragment;
    }



    @Override
    public final void onLoadMore() {
        int defaultIndex = BlindBoxFragment.DEFAULT_VALUE;
        // This is the same request onRefresh makes. Nothing here touches a page counter, so any
        // difference between paging and reloading has to come from the presenter.
        this.fragment.presenter.loadBoxList(this.fragment.getLongArgument("id"));
    }

    @Override
    public final void onRefresh() {
        int defaultIndex = BlindBoxFragment.DEFAULT_VALUE;
       fragment.presenter.loadBoxList(fragment.getLongArgument("id"));
    }




    @Override
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, int i) {
        if (LoginChecker.check()) {
            // userID becomes a String by concatenation with "". The trailing 0 is passed to
            // UserHomePageActivity.start unchanged.
            UserHomePageActivity.start(fragment.getContext(), ((GameListBean) fragment.adapter.getItem(i)).userID + "", 0);
        }
    }


}
