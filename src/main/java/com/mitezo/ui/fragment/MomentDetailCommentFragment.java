/*
 * Shows the paged comments of one moment, whose id and type come from the fragment's arguments,
 * with replies nested under each comment. init builds the adapter and asks MomentPresenter, which
 * has this fragment as its commentView, for the first page; pages arrive in onCommentsLoaded and a
 * comment's replies in onRepliesLoaded. Tapping a comment opens a bottom menu from
 * showReplyOptions, which records the chosen comment and reply, and onReplyAdded later uses that
 * record to place a new reply. onCommentAdded and onReplyAdded post to a Handler with a 300 ms
 * delay when the binding is still null.
 */
package com.mitezo.ui.fragment;

import android.os.Handler;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.chat.support.LogUtil;
import app.chat.support.NicknameFormatter;
import contract.MomentCommentView;
import di.ActivityComponent;
import app.dialog.BottomMenuDialog;
import extras.IntentExtras;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.luck.picture.lib.R;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.mitezo.base.BaseActivity;
import com.mitezo.base.BaseFragment;
import com.mitezo.databinding.FragmentMomentDetailCommentBinding;
import com.mitezo.mvp.model.MomentCommentBean;
import com.mitezo.mvp.model.MomentCommentReplyBean;
import com.mitezo.mvp.model.NextPageBean;
import com.mitezo.mvp.present.MomentPresenter;
import com.mitezo.ui.activity.UserHomePageActivity;
import com.mitezo.ui.activity.mall.MallCallbackDispatcher;
import com.mitezo.ui.adapter.MomentDetailCommentAdapter;
import com.mitezo.widget.LoadingLayout;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * 朋友圈评论
 */
public class MomentDetailCommentFragment extends BaseFragment implements MomentCommentView, listener.ItemChildClickListener,
    MomentDetailCommentAdapter.CommentActionListener {
    public static final int defaultIndex = 0;
    @Inject
    MomentPresenter momentPresenter;
    public FragmentMomentDetailCommentBinding binding;
    public String momentId;
    public String commentType;
    public BottomMenuDialog actionDialog;
    public MomentDetailCommentAdapter adapter;
    /**
     * Comment and reply chosen in the last showReplyOptions; the reply is null when the comment
     * itself was tapped. onReplyAdded adds to selectedComment.
     */
    public MomentCommentBean selectedComment;
    public MomentCommentReplyBean selectedReply;

    @Override
    public final void injectDependencies() {
        ActivityComponent activityComponent = (ActivityComponent) ((BaseActivity) getActivity()).getActivityComponent();
        FragmentInjector.injectMomentDetailCommentPresenter(this, activityComponent.provideMomentPresenter());
        this.momentPresenter.commentView = this;
    }

    @Override
    public final void initListeners() {
    }

    @Override
    public final View createContentView() {
        // i records the ID being looked up so the exception can name the missing child; the
        // inflated root must be a NestedScrollView.
        View v = getLayoutInflater().inflate(R.layout.fragment_moment_detail_comment, null, false);
        int i = R.id.loading;
        LoadingLayout loadingLayout = (LoadingLayout) ViewBindings.findChildViewById(v, R.id.loading);

        if (loadingLayout != null) {
            i = R.id.comment_recycler_view;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(v, R.id.comment_recycler_view);

            if (recyclerView != null) {
                this.binding = new FragmentMomentDetailCommentBinding((NestedScrollView) v, loadingLayout, recyclerView);
                return binding.getRoot();
            }
        }

        String missingId = v.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final void init() {
        // Both values are read before the first request, since loadComments passes them to the
        // presenter.
        momentId = IntentExtras.getString(this, "id");
        commentType = IntentExtras.getString(this, "type");
        binding.loadingLayout.setStatus(4);
        adapter = new MomentDetailCommentAdapter();
        adapter.addChildClickViewIds(R.id.view_013f, R.id.view_0807, R.id.round_view);
        adapter.setOnItemChildClickListener(this);
        adapter.mCommentListener = this;
        // The footer stays hidden while the list is empty, and the end-of-list footer does not
        // respond to clicks.
        adapter.setFooterWithEmptyEnable(false);
        binding.commentRecyclerView.setLayoutManager(new LinearLayoutManager(hostActivity));
        binding.commentRecyclerView.setAdapter(adapter);
        adapter.getLoadMoreModule().setEnableLoadMoreEndClick(false);
        adapter.getLoadMoreModule().setOnLoadMoreListener(new MallCallbackDispatcher(this, 28));
        loadComments();
    }

    public final void loadComments() {
        LogUtil.log("评论ID" + commentType);
        momentPresenter.loadCommentReplies(momentId, commentType);
    }

    public final void onCommentsLoaded(NextPageBean<MomentCommentBean> data) {
        // Same paging rule as the moment list: a page counts as full only with 20 or more items
        // and hasNext, so 20 with hasNext allows another load-more while 15 ends it; an empty
        // first page shows status 1.
        if (data.data != null && data.data.size() > 0) {
            binding.loadingLayout.setStatus(0);
            if (momentPresenter.isFirstPage()) {
                adapter.setList(data.data);
            } else {
                adapter.addData(data.data);
            }

            if (data.data != null && data.data.size() >= 20 && data.hasNext) {
                adapter.getLoadMoreModule().loadMoreComplete();
            } else {
                adapter.getLoadMoreModule().loadMoreEnd(true);
            }

            if (data.hasNext) {
                momentPresenter.advancePage();
            }
        } else if (momentPresenter.isFirstPage()) {
            binding.loadingLayout.setStatus(1);
        } else {
            adapter.getLoadMoreModule().loadMoreEnd(true);
        }
    }

    public final void onCommentAdded(MomentCommentBean data) {
        // binding is null until createContentView has run. new Handler() binds to the calling
        // thread's Looper, so this must be called on a thread that has one.
        if (binding != null) {
            binding.loadingLayout.setStatus(0);
            adapter.addData(0, data);
        } else {
            // view not created yet, retry shortly
            new Handler().postDelayed(new androidx.constraintlayout.motion.widget.a_2(14, this, data), 300);
        }
    }

    public final void onReplyAdded(MomentCommentReplyBean reply) {
        if (binding != null) {
            binding.loadingLayout.setStatus(0);
            NextPageBean<MomentCommentReplyBean> replies;
            // A new reply goes to the top of selectedComment's replies, creating the NextPageBean
            // and its list when the comment had none; showReplyOptions must have set
            // selectedComment first.
            if (selectedComment.dataReply != null) {
                replies = selectedComment.dataReply;
                {
                    replies.data.add(0, reply);
                }
            } else {
                selectedComment.dataReply = new NextPageBean<>();
                selectedComment.dataReply.data = new ArrayList<>();
                selectedComment.dataReply.data.add(0, reply);
            }

            // The whole list is redrawn because the position of selectedComment is not tracked.
            adapter.notifyDataSetChanged();
        } else {
            new Handler().postDelayed(new androidx.constraintlayout.motion.widget.a_2(15, this, reply), 300);
        }
    }

    public final void onRepliesLoaded(NextPageBean<MomentCommentReplyBean> data, int commentPosition) {
        // commentPageIndex moves on only when more replies exist; the loaded page replaces the
        // comment's replies rather than being added to them.
        if (data.hasNext) {
            momentPresenter.commentPageIndex++;
        }

        adapter.getItem(commentPosition).dataReply = data;
        adapter.notifyItemChanged(commentPosition);
    }

    /**
     * 留给评论内容和回复内容点击都能够直接点击进行回复或者是删除
     */
    public final void showReplyOptions(MomentCommentBean commentBean, MomentCommentReplyBean reply) {
        //判断注销没注销
        if (commentBean.userIsDelete) {
            // Deleted users get a toast and no menu, and the previous selection is left as it was.
            ToastUtil.toastShortMessage("用户已注销");
            return;
        }
        selectedComment = commentBean;
        selectedReply = reply;

        // Any earlier menu is dismissed so only one is open at a time.
        if (actionDialog != null) {
            actionDialog.dismiss();
        }

        BottomMenuDialog.MenuBuilder builder = new BottomMenuDialog.MenuBuilder(hostActivity);

        // The title shows the tapped item's author and text, e.g. the reply's nickname and reply
        // text when a reply was tapped.
        if (reply != null) {
            builder.params.title = NicknameFormatter.format(reply.replyUserNickname)
                + ":" + reply.replyText;
        } else {
            builder.params.title = NicknameFormatter.format(commentBean.userNickname)
                + ":" + commentBean.commentText;
        }

        // Reply is always offered; delete only for the viewer's own reply or comment, with replies
        // and comments handled by different listeners.
        builder.addItem("回复", new DiscardConfirmListener(this, 0, commentBean, reply));
        if (reply != null) {
            if (reply.isMe) {
                builder.addItem("删除", new DiscardConfirmListener(this, 1, commentBean, reply));
            }
        } else {
            if (commentBean.isMe) {
                builder.addItem("删除", new com.tencent.liteav.trtcvoiceroom.ui.widget.msg.a_2(6, this, commentBean));
            }
        }
        actionDialog = builder.build();
        actionDialog.show();
    }

    @Override
    public final void onItemChildClick(@NonNull BaseQuickAdapter quickAdapter, @NonNull View v, int position) {
        MomentCommentBean commentBean = adapter.getItem(position);

        switch (v.getId()) {
            case R.id.round_view://头像
                //判断注销没注销
                if (!commentBean.userIsDelete) {
                    UserHomePageActivity.start(hostActivity, commentBean.userId, 0);
                } else {
                    ToastUtil.toastShortMessage("用户已注销");
                }
                break;
            case R.id.view_013f:
                // Tapping the comment body opens the menu with no reply selected.
                showReplyOptions(commentBean, (MomentCommentReplyBean) null);
                break;
            case R.id.view_0807:
                // The row position goes along with the request; onRepliesLoaded uses a position to
                // attach replies to that row.
                momentPresenter.loadRepliesForComment(position, momentId, commentBean.commentId);
                break;
        }
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        momentPresenter.release();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();

        // The menu is dismissed with the fragment, not with its view, and the field is cleared.
        if (actionDialog != null) {
            actionDialog.dismiss();
            actionDialog = null;
        }
    }

    public static void deleteComment(MomentDetailCommentFragment fragment, MomentCommentBean commentBean) {
        // Uses the fragment's momentId with the comment's id, then closes the menu; actionDialog
        // must be non-null, as it is once showReplyOptions has built a menu.
        fragment.momentPresenter.deleteComment(fragment.momentId, commentBean.commentId);
        fragment.actionDialog.dismiss();
    }
}
