/*
 * Dispatches the moment detail screen's clicks, label taps and reload requests. There is one
 * instance per action index; call switches on it and reads the activity's moment, momentId,
 * presenter and dialogs directly. Most actions need the moment to be loaded, and while it is null
 * they do nothing or show a toast. A label tap opens that topic's detail page. Reload resets the
 * loading layout and runs initData again.
 */
package com.mitezo.ui.activity;

import android.app.Dialog;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.mitezo.mvp.model.TopicBean;
import com.mitezo.widget.LabelsView;
import com.mitezo.widget.LoadingLayout;
import app.dialog.BottomMenuDialog;

public final class MomentDetailCallback implements action.ActionCallback, LabelsView.OnLabelSelectListener, LoadingLayout.LoadingListener {
    public final int action;
    public final MomentDetailActivity activity;

    public MomentDetailCallback(MomentDetailActivity momentDetailActivity, int i) {
        this.action = i;
        this.activity = momentDetailActivity;
    }

    @Override
    public void onLabelClick(int i, Object obj) {
        int i2 = MomentDetailActivity.DEFAULT_VALUE;
        // The label's object is cast to TopicBean, so the labels must be bound with TopicBean
        // values.
        TopicDetailActivity.start(this.activity, ((TopicBean) obj).topicId);
    }

    @Override
    public void call(Object obj) {
        int i = this.action;
        MomentDetailActivity momentDetailActivity = this.activity;
        switch (i) {
            case 0:
                momentDetailActivity.finish();
                return;
            // Opens SkillDetailActivity for the moment's author with the fixed arguments 5 and an
            // empty string. Before the moment loads, it only shows a toast.
            case 3:
                if (momentDetailActivity.moment != null) {
                    SkillDetailActivity.start(momentDetailActivity, 5, "", momentDetailActivity.moment.userId);
                } else {
                    ToastUtil.toastShortMessage("\u8bf7\u8010\u5fc3\u7b49\u5f85\u6570\u636e\u52a0\u8f7d\u5b8c\u6210\u540e\u518d\u6b21\u70b9\u51fb");
                }
                return;
            case 4:
                // The more menu requires dataLoaded. When dataLoaded is set but there is no moment
                // yet, a toast is shown instead.
                if (momentDetailActivity.dataLoaded) {
                    if (momentDetailActivity.moment == null) {
                        ToastUtils.showShort("\u6b63\u5728\u52a0\u8f7d\u4e2d\uff0c\u8bf7\u7a0d\u540e\u70b9\u51fb");
                        return;
                    }
                    BottomMenuDialog.MenuBuilder menuBuilder = new BottomMenuDialog.MenuBuilder(momentDetailActivity);
                    // The menu label depends on moment.isMe, while the item's handler is built the
                    // same way in both cases.
                    menuBuilder.addItem(momentDetailActivity.moment.isMe ? "\u5220\u9664" : "\u4e3e\u62a5", new com.luck.lib.camerax.a_2(momentDetailActivity, 3));
                    // Any earlier menu is dismissed and cleared before the new one is built, so at
                    // most one moreDialog is showing.
                    Dialog dialog = momentDetailActivity.moreDialog;
                    if (dialog != null) {
                        dialog.dismiss();
                        momentDetailActivity.moreDialog = null;
                    }
                    momentDetailActivity.moreDialog = menuBuilder.build();
                    momentDetailActivity.moreDialog.show();
                    return;
                }
                return;
            case 5:
                // Following is toggled on the author's user id, not on the moment id.
                if (momentDetailActivity.moment != null) {
                    momentDetailActivity.presenter.toggleFollowUser(momentDetailActivity.moment.userId);
                    return;
                }
                return;
            case 6:
                // Actions 6 and 7 differ only in the last argument to showReplyDialog.
                momentDetailActivity.showReplyDialog(null, null, false);
                return;
            case 7:
                momentDetailActivity.showReplyDialog(null, null, true);
                return;
            case 8:
                // Unlike the author-based actions, starring passes momentId with false and does
                // not check moment.
                momentDetailActivity.presenter.toggleStar(momentDetailActivity.momentId, false);
                return;
            case 9:
                if (momentDetailActivity.moment != null) {
                    UserHomePageActivity.start(momentDetailActivity, momentDetailActivity.moment.userId, 0);
                    return;
                }
                return;
            case 10:
                if (momentDetailActivity.moment != null) {
                    // Gifting one's own moment is refused with a message.
                    if (momentDetailActivity.moment.isMe) {
                        momentDetailActivity.showMessage("\u4e0d\u80fd\u9001\u81ea\u5df1\u793c\u7269\u54e6");
                        return;
                    } else if (momentDetailActivity.giftMenus != null && momentDetailActivity.giftMenus.size() > 0) {
                        momentDetailActivity.loadingDialog.show();
                        return;
                    } else {
                        // gift list not loaded yet
                        momentDetailActivity.showGiftDialog = true;
                        momentDetailActivity.presenter.loadGiftMenu();
                        return;
                    }
                } else {
                    return;
                }
            case 11:
                if (momentDetailActivity.moment != null) {
                    // Plays the first file of the first media entry. The moment must carry at
                    // least one media entry with at least one file, or get(0) throws.
                    VideoReviewActivity.startActivity(momentDetailActivity, momentDetailActivity.moment.momentMediaContent.get(0).files.get(0).url);
                    return;
                }
                return;
            // Other indices, including 1, 2 and anything above 11, behave like 11.
            default:
                if (momentDetailActivity.moment != null) {
                    VideoReviewActivity.startActivity(momentDetailActivity, momentDetailActivity.moment.momentMediaContent.get(0).files.get(0).url);
                    return;
                }
                return;
        }
    }

    @Override
    public void onReload(View view) {
        // Status 4 is applied to the loading layout before initData runs again.
        this.activity.viewBinding.loading.setStatus(4);
        this.activity.initData();
    }
}
