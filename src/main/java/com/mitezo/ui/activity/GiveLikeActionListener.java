/*
 * Routes a GiveLikeActivity's events. Load-more asks the presenter to load the list for the
 * activity's current type. A child click opens the item's star user's home page, an item click
 * opens that item's moment detail, and call finishes the activity.
 */
package com.mitezo.ui.activity;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import listener.ItemChildClickListener;
import listener.LoadMoreListener;
import listener.OnItemClickListener;
import action.ActionCallback;

public final class GiveLikeActionListener implements ActionCallback, LoadMoreListener, OnItemClickListener, ItemChildClickListener {
    public final GiveLikeActivity activity;

    public GiveLikeActionListener(GiveLikeActivity giveLikeActivity) {
        this.activity = giveLikeActivity;
    }

    @Override
    public final void onLoadMore() {
        int i = GiveLikeActivity.DEFAULT_TYPE;
        GiveLikeActivity giveLikeActivity = this.activity;
        giveLikeActivity.presenter.loadList(giveLikeActivity.type);
    }

    @Override
    public final void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        GiveLikeActivity giveLikeActivity = this.activity;
        // Both click handlers read the adapter item at the clicked position, so the adapter must
        // still hold that position when the click arrives.
        UserHomePageActivity.start(giveLikeActivity, giveLikeActivity.adapter.getItem(i).getStarUserId(), 0);
    }

    @Override
    public final void call(Object obj) {
        Void unused = (Void) obj;
        int i = GiveLikeActivity.DEFAULT_TYPE;
        this.activity.finish();
    }

    @Override
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, int i) {
        GiveLikeActivity giveLikeActivity = this.activity;
        MomentDetailActivity.start(giveLikeActivity, giveLikeActivity.adapter.getItem(i).getMomentId());
    }
}
