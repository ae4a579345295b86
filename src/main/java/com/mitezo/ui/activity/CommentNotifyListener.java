/*
 * Bridges the comment-notification list's callbacks to its activity, reading the activity's
 * adapter, presenter and type fields directly. Load-more asks the presenter for another page of
 * the current type. A row tap opens the commenter's home page, and a child-view tap opens the
 * commented moment in MomentDetailActivity. The action callback closes the screen.
 */
package com.mitezo.ui.activity;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mitezo.mvp.model.CommentNBean;

public final class CommentNotifyListener implements action.ActionCallback, listener.LoadMoreListener, listener.OnItemClickListener, listener.ItemChildClickListener {
    public final CommentNotifiyActivity activity;

    public CommentNotifyListener(CommentNotifiyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore() {
        int i2 = CommentNotifiyActivity.defaultValue;
        // showComments has already raised the page index after a page with hasNext, so loadList
        // fetches the next page for the current type.
        activity.presenter.loadList(activity.type);
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, int i) {
        // Position i indexes the adapter's data, so the tapped row's bean supplies the commenter's
        // user id.
        UserHomePageActivity.start(activity, ((CommentNBean.DataBean) activity.adapter.getItem(i)).getCommentUserId(), 0);
    }

    @Override
    public void call(Object obj) {
        int i2 = CommentNotifiyActivity.defaultValue;
        activity.finish();
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        String momentId = ((CommentNBean.DataBean) activity.adapter.getItem(i)).getMomentId();
        String commendId = ((CommentNBean.DataBean) activity.adapter.getItem(i)).getCommendId();
        Intent intent = new Intent(activity, MomentDetailActivity.class);
        // MomentDetailActivity receives the moment id under "id" and the comment id under "type".
        intent.putExtra("id", momentId);
        intent.putExtra("type", commendId);
        activity.startActivity(intent);
    }
}
