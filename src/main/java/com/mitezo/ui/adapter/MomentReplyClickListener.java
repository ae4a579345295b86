/*
 * Click handler for one reply under a moment comment. When the comment adapter has an action
 * listener, the click goes to the detail comment fragment, which gets both the parent comment and
 * the reply so its options can act on that reply.
 */
package com.mitezo.ui.adapter;

import android.view.View;

import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.mitezo.mvp.model.MomentCommentBean;
import com.mitezo.mvp.model.MomentCommentReplyBean;
import com.mitezo.ui.fragment.MomentDetailCommentFragment;

public final class MomentReplyClickListener implements View.OnClickListener {
    public final MomentDetailCommentAdapter adapter;
    public final MomentCommentBean comment;
    public final MomentCommentReplyBean reply;

    public MomentReplyClickListener(MomentDetailCommentAdapter adapter, MomentCommentBean comment, MomentCommentReplyBean reply) {
        this.adapter = adapter;
        this.comment = comment;
        this.reply = reply;
    }

    @Override
    public final void onClick(View v) {
        // With no listener set, the click is ignored, so the fragment must register itself on the
        // adapter before reply rows react.
        if (adapter.mCommentListener != null) {
            MomentDetailCommentAdapter momentDetailCommentAdapter = adapter;
            MomentCommentBean momentCommentBean = comment;
            MomentCommentReplyBean item = reply;

            MomentDetailCommentAdapter.CommentActionListener listener = momentDetailCommentAdapter.mCommentListener;
            // mCommentListener must be a MomentDetailCommentFragment. Any other implementation
            // throws ClassCastException here.
            MomentDetailCommentFragment fragment = (MomentDetailCommentFragment) listener;
            // Deleted accounts cannot be replied to
            if (!item.replyUserIsDelete && !item.toUserIsDelete) {
                fragment.showReplyOptions(momentCommentBean, item);
            } else {
                // This toast replaces the options whenever either deletion flag is set, whether on
                // the replying user or on the user being replied to.
                ToastUtil.toastShortMessage("用户已注销");
            }
        }
    }
}
