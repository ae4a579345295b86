/*
 * Routes a tabbed ranking fragment's refresh, done notice and child-view clicks to its presenter.
 * onRefresh sets presenter.pageIndex to 1 and then calls loadRankingsByTab with the fragment's
 * type and describe. notifyDone repeats that call without the reset. After a login check, the
 * avatar and name always open the home page, and the second text view requests the row user's
 * charm.
 */
package com.mitezo.ui.fragment;

import com.mitezo.R;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mitezo.ui.activity.UserHomePageActivity;

import listener.ItemChildClickListener;
import listener.PlainCallback;
import listener.RefreshCallback;
import app.chat.support.LoginChecker;

public final class CharmFragmentListener implements RefreshCallback, PlainCallback, ItemChildClickListener {
    public final CharmFragment fragment;

    public CharmFragmentListener(CharmFragment fragment) {
        this.fragment = fragment;
    }



    @Override
    public final void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        if (LoginChecker.check()) {
            switch (view.getId()) {
                case R.id.avatar_0336:
                case R.id.username_tv:
                    UserHomePageActivity.start(fragment.getContext(), fragment.adapter.getItem(i).getUserId(), 0);
                    return;
                case R.id.second_text_view:
                    // This case needs no break: it is the last one, so falling out of the switch
                    // ends the method.
                    fragment.presenter.loadOtherUserCharm(i, fragment.adapter.getItem(i).getUserId());
            }
        }

    }



    @Override
    public final void onRefresh() {
        fragment.presenter.pageIndex = 1;
        fragment.presenter.loadRankingsByTab(fragment.type, fragment.describe);
    }


    @Override
    public final void notifyDone() {
        fragment.presenter.loadRankingsByTab(fragment.type, fragment.describe);
    }


}
