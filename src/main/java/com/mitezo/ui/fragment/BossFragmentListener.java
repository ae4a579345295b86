/*
 * Routes a ranking list fragment's refresh, done notice and child-view clicks to its presenter and
 * to the user home page. onRefresh sets presenter.pageIndex to 1 before calling
 * loadRankings(fragment.index). notifyDone makes the same call without the reset, so it continues
 * from whatever page the presenter holds. Child clicks do nothing unless LoginChecker.check()
 * passes.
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

public final class BossFragmentListener implements RefreshCallback, PlainCallback, ItemChildClickListener {
    public final BossFragment fragment;

    public BossFragmentListener(BossFragment fragment) {
        this.fragment = fragment;
    }



    @Override
    public final void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        if (LoginChecker.check()) {
            switch (view.getId()) {
                case R.id.avatar_0336:
                case R.id.username_tv:
                    // The avatar and name open the home page only when the item isCare() or a_2.p
                    // returns true for its user id. Otherwise the tap does nothing.
                    if (fragment.adapter.getItem(i).isCare() || com.shuyu.gsyvideoplayer.video.a_2.p(fragment.adapter.getItem(i).getUserId())) {
                        UserHomePageActivity.start(fragment.getContext(), fragment.adapter.getItem(i).getUserId(), 0);
                    }

                    return;
                // For a cared item, the second text view opens the home page with hostActivity as
                // the context. For any other item it asks the presenter for that user's charm and
                // passes the row position i along with the id.
                case R.id.second_text_view:
                    if (fragment.adapter.getItem(i).isCare()) {
                        UserHomePageActivity.start(fragment.hostActivity, fragment.adapter.getItem(i).getUserId(), 0);
                    } else {
                        fragment.presenter.loadOtherUserCharm(i, fragment.adapter.getItem(i).getUserId());
                    }


            }
        }

    }


    @Override
    public final void onRefresh() {
        fragment.presenter.pageIndex = 1;
        fragment.presenter.loadRankings(fragment.index);
    }


    @Override
    public final void notifyDone() {
        fragment.presenter.loadRankings(fragment.index);
    }
}
