/*
 * Serves SkillCommentActivity's list callbacks. Load-more fetches further comments through the
 * activity's presenter, and a child click on the R.id.tv_report_comment view opens the commenter's
 * home page through UserHomePageActivity.start.
 */
package com.mitezo.ui.activity;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mitezo.R;

/**
 * a() passes commentId to loadSkillComments. call() ignores its argument and closes the screen.
 */
public final class SkillCommentCallback implements com.chad.library.adapter.base.listener.OnLoadMoreListener, rx.functions.Action1, com.chad.library.adapter.base.listener.OnItemChildClickListener {
    public final SkillCommentActivity activity;

    public SkillCommentCallback(SkillCommentActivity activity2) {
        this.activity = activity2;
    }

    @Override
    public final void onLoadMore() {
        int i = SkillCommentActivity.DEFAULT_INDEX;
        SkillCommentActivity skillCommentActivity = this.activity;
        // No page value is passed here; the presenter receives only commentId, so this class keeps
        // no paging state.
        skillCommentActivity.presenter.loadSkillComments(skillCommentActivity.commentId);
    }

    @Override
    public final void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        int i = SkillCommentActivity.DEFAULT_INDEX;
        SkillCommentActivity skillCommentActivity = this.activity;
        skillCommentActivity.getClass();
        // Only taps on R.id.tv_report_comment count, and a commentUserId of "0" is skipped so that
        // no page opens for it. Otherwise the id is passed with 0 to UserHomePageActivity.start.
        if (view.getId() == R.id.tv_report_comment && !skillCommentActivity.adapter.getItem(position).commentUserId.equals("0")) {
            UserHomePageActivity.start(skillCommentActivity, skillCommentActivity.adapter.getItem(position).commentUserId, 0);
        }
    }

    @Override
    public final void call(Object obj) {
        this.activity.finish();
    }
}
