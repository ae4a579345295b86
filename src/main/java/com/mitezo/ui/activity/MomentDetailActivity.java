/*
 * Shows the detail screen for one moment, with its comment and gift tabs, a reply dialog and a
 * more-actions menu. createContentView inflates the layout, checks that every required view exists
 * and builds the binding. init reads the "id" and "type" extras that start() writes. On the first
 * onResume the two tab fragments are built and initData asks MomentPresenter to load the moment.
 * Event-bus subscriptions reload the data after a comment is deleted and open the reply dialog for
 * a comment event; onDestroy releases both presenters and dismisses any open dialogs.
 */
package com.mitezo.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;
import com.blankj.utilcode.util.ToastUtils;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.luck.picture.lib.R;
import com.mitezo.base.AppSingleton;
import com.mitezo.base.BaseActivity;
import com.mitezo.databinding.ActivityMomentDetailBinding;
import com.mitezo.databinding.IncludeBottomCommentBinding;
import com.mitezo.databinding.IncludeTitleBinding;
import com.mitezo.mvp.model.GiftMenuBean;
import com.mitezo.mvp.model.MomentBean;
import com.mitezo.mvp.model.MomentCommentBean;
import com.mitezo.mvp.model.MomentCommentReplyBean;
import com.mitezo.mvp.model.ReportMessage;
import com.mitezo.mvp.present.MomentPresenter;
import com.mitezo.mvp.present.ReportPresenter;
import com.mitezo.ui.dialog.BaseDialog;
import com.mitezo.ui.dialog.CommentReplyDialog;
import com.mitezo.ui.dialog.GiftPickerDialog;
import com.mitezo.ui.fragment.MomentDetailCommentFragment;
import com.mitezo.ui.fragment.MomentDetailGiftFragment;
import com.mitezo.widget.GenderAgeView;
import com.mitezo.widget.LabelsView;
import com.mitezo.widget.LoadingLayout;
import com.mitezo.widget.RichCharmVipView2;
import com.mitezo.widget.RoundImageView;
import com.mitezo.widget.RoundView;
import com.mitezo.widget.ShadowLayout;
import com.mitezo.widget.UserNameTextView;
import com.mitezo.widget.ninegrid.NineGridView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import extras.IntentExtras;
import app.dialog.BottomMenuDialog;
import app.chat.support.LogUtil;
import app.chat.support.ReportHandler;
import app.chat.support.SignInView;
import app.event.DeleteCommentEvent;
import app.event.EventMarker;
import app.event.EventPoster;
import app.event.MomentCommentEvent;
import app.event.TwoStringEvent;
import di.ActivityComponent;
import contract.MomentView;
import view.MomentDetailView;
import contract.ReportView;
import org.greenrobot.eventbus.Subscribe;
import com.blankj.utilcode.util.MetaDataUtils;

/**
 * 动态详情
 */

@EventMarker
public class MomentDetailActivity extends BaseActivity implements ReportView, MomentView, SignInView, MomentDetailView {
    //默认值
    public final static int DEFAULT_VALUE = 0;
    /**
     * Starts false. init sets it to true for any channel other than one specific value; for that
     * value it becomes true only when the app flag isLiushuiMan is 1.
     */
    public boolean isAdmin;
    @Inject
    ReportPresenter userPresenter;
    @Inject
    MomentPresenter presenter;

    /**
     * Starts at DEFAULT_VALUE (0).
     */
    public int pageIndex = DEFAULT_VALUE;
    public String momentId; //动态id
    /**
     * Gates onSubmit in the reply dialog: while false, neither a comment nor a reply reaches the
     * presenter and a toast is shown instead.
     */
    public boolean canComment;
    /**
     * Read without a null check by performMoreAction and showReportDialog, so it must be set
     * before either runs.
     */
    public MomentBean moment;
    /**
     * These three dialog references are dismissed and cleared in onDestroy, so each one must be
     * stored here to be closed with the screen.
     */
    public CommentReplyDialog replyDialog;
    public GiftPickerDialog loadingDialog;
    public BottomMenuDialog moreDialog;

    public List<GiftMenuBean> giftMenus;
    public GiftMenuBean selectedGift;
    public int usableCoin;
    public boolean showGiftDialog;
    public String type;
    public ActivityMomentDetailBinding viewBinding;
    /**
     * Makes onResume build the tabs and start the load only once per instance; onDestroy sets it
     * back to false.
     */
    public boolean dataLoaded;

    //更多菜单：自己的动态删除，否则交给举报处理
    public static void performMoreAction(MomentDetailActivity activity) {
        // Works on the activity that is passed in rather than on an instance, so the caller
        // decides which screen acts.
        MomentBean moment = activity.moment;
        // The owner of the moment gets a delete; anyone else gets the report flow, which starts by
        // fetching report data for the moment's author.
        if (moment.isMe) {
            activity.presenter.deleteMoment(moment.momentId);
        } else {
            activity.userPresenter.fetchReportMessage(moment.userId);
        }
        // Runs in both branches, so moreDialog must already exist when this is called or the call
        // throws NullPointerException.
        activity.moreDialog.cancel();
    }

    public static void start(Context context, String momentId) {
        Intent intent = new Intent(context, MomentDetailActivity.class);
        intent.putExtra("id", momentId);
        // Always "0" from this entry point; onResume also falls back to "0" when the extra is
        // absent.
        intent.putExtra("type", "0");
        context.startActivity(intent);
    }

    @Subscribe
    public void deleteComment(DeleteCommentEvent bus) {
        //同步评论数
        initData();
        // First reloads the moment so this screen shows the new count, then posts a TwoStringEvent
        // that pairs the moment id with a fixed marker string, so other subscribers can update
        // their copy of the count.
        EventPoster.post(new TwoStringEvent(momentId, "momentendCount--"));
    }

    @Override
    public final View createContentView() {
        // Inflated with no parent and attachToRoot false, so the root keeps no layout params from
        // a parent until it is attached.
        View view = getLayoutInflater().inflate(R.layout.activity_moment_detail, null, false);
        // Every lookup below is followed by a null check that throws through missingView. Some
        // views, such as the app bar and content frame, are only checked and are never stored, so
        // a layout that lacks them fails here instead of failing later.
        RelativeLayout withdrawalContainer = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.withdrawal_container);
        if (withdrawalContainer == null) {
            throw missingView(view, R.id.withdrawal_container);
        }
        if ((AppBarLayout) ViewBindings.findChildViewById(view, R.id.app_bar_layout_0092) == null) {
            throw missingView(view, R.id.app_bar_layout_0092);
        }
        if ((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.view_013f) == null) {
            throw missingView(view, R.id.view_013f);
        }
        if ((FrameLayout) ViewBindings.findChildViewById(view, R.id.content_frame) == null) {
            throw missingView(view, R.id.content_frame);
        }
        GenderAgeView genderAgeView = (GenderAgeView) ViewBindings.findChildViewById(view, R.id.gender_age_view);
        if (genderAgeView == null) {
            throw missingView(view, R.id.gender_age_view);
        }
        View bottomCommentView = ViewBindings.findChildViewById(view, R.id.bottom_bar);
        if (bottomCommentView == null) {
            throw missingView(view, R.id.bottom_bar);
        }
        //底部评论栏的子控件
        ShadowLayout bottomCommentRoot = (ShadowLayout) bottomCommentView;
        ImageView commentImage = (ImageView) ViewBindings.findChildViewById(bottomCommentView, R.id.image_view_03a1);
        if (commentImage == null) {
            throw missingView(bottomCommentView, R.id.image_view_03a1);
        }
        RelativeLayout commentLayout = (RelativeLayout) ViewBindings.findChildViewById(bottomCommentView, R.id.photos_container);
        if (commentLayout == null) {
            throw missingView(bottomCommentView, R.id.photos_container);
        }
        // Both text views must exist inside the bottom bar, but only the root, image and content
        // layout are passed to its binding.
        if ((TextView) ViewBindings.findChildViewById(bottomCommentView, R.id.view_0863) == null) {
            throw missingView(bottomCommentView, R.id.view_0863);
        }
        if ((TextView) ViewBindings.findChildViewById(bottomCommentView, R.id.view_0887) == null) {
            throw missingView(bottomCommentView, R.id.view_0887);
        }
        IncludeBottomCommentBinding bottomComment = new IncludeBottomCommentBinding(bottomCommentRoot, commentImage, commentLayout);
        View titleView = ViewBindings.findChildViewById(view, R.id.title_skill_detail);
        if (titleView == null) {
            throw missingView(view, R.id.title_skill_detail);
        }
        // The title include is bound by its own generated bind(), which runs its own checks on the
        // included views.
        IncludeTitleBinding titleBar = IncludeTitleBinding.bind(titleView);
        RoundView roundView = (RoundView) ViewBindings.findChildViewById(view, R.id.round_view);
        if (roundView == null) {
            throw missingView(view, R.id.round_view);
        }
        if ((ImageView) ViewBindings.findChildViewById(view, R.id.view_039d) == null) {
            throw missingView(view, R.id.view_039d);
        }
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.image_view_03b4);
        if (imageView == null) {
            throw missingView(view, R.id.image_view_03b4);
        }
        RoundImageView roundImageView = (RoundImageView) ViewBindings.findChildViewById(view, R.id.round_image_view);
        if (roundImageView == null) {
            throw missingView(view, R.id.round_image_view);
        }
        RoundImageView secondRoundImageView = (RoundImageView) ViewBindings.findChildViewById(view, R.id.second_round_image_view);
        if (secondRoundImageView == null) {
            throw missingView(view, R.id.second_round_image_view);
        }
        LottieAnimationView lottieView = (LottieAnimationView) ViewBindings.findChildViewById(view, R.id.star_anim_view);
        if (lottieView == null) {
            throw missingView(view, R.id.star_anim_view);
        }
        if ((LinearLayout) ViewBindings.findChildViewById(view, R.id.view_0438) == null) {
            throw missingView(view, R.id.view_0438);
        }
        LinearLayout firstLinearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.first_linear_layout);
        if (firstLinearLayout == null) {
            throw missingView(view, R.id.first_linear_layout);
        }
        LinearLayout secondLinearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.second_linear_layout);
        if (secondLinearLayout == null) {
            throw missingView(view, R.id.second_linear_layout);
        }
        LoadingLayout loading = (LoadingLayout) ViewBindings.findChildViewById(view, R.id.loading);
        if (loading == null) {
            throw missingView(view, R.id.loading);
        }
        LabelsView labelsView = (LabelsView) ViewBindings.findChildViewById(view, R.id.topic_labels_view);
        if (labelsView == null) {
            throw missingView(view, R.id.topic_labels_view);
        }
        NineGridView nineGridView = (NineGridView) ViewBindings.findChildViewById(view, R.id.nine_grid_view);
        if (nineGridView == null) {
            throw missingView(view, R.id.nine_grid_view);
        }
        RichCharmVipView2 richCharmVipView = (RichCharmVipView2) ViewBindings.findChildViewById(view, R.id.rich_charm_vip_view);
        if (richCharmVipView == null) {
            throw missingView(view, R.id.rich_charm_vip_view);
        }
        RelativeLayout firstRelativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.first_relative_layout);
        if (firstRelativeLayout == null) {
            throw missingView(view, R.id.first_relative_layout);
        }
        RelativeLayout secondRelativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.second_relative_layout_05ea);
        if (secondRelativeLayout == null) {
            throw missingView(view, R.id.second_relative_layout_05ea);
        }
        RelativeLayout thirdRelativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.third_relative_layout);
        if (thirdRelativeLayout == null) {
            throw missingView(view, R.id.third_relative_layout);
        }
        SlidingTabLayout tabLayout = (SlidingTabLayout) ViewBindings.findChildViewById(view, R.id.tab_layout);
        if (tabLayout == null) {
            throw missingView(view, R.id.tab_layout);
        }
        if ((Toolbar) ViewBindings.findChildViewById(view, R.id.view_06f0) == null) {
            throw missingView(view, R.id.view_06f0);
        }
        TextView firstTextView = (TextView) ViewBindings.findChildViewById(view, R.id.first_text_view);
        if (firstTextView == null) {
            throw missingView(view, R.id.first_text_view);
        }
        TextView secondTextView = (TextView) ViewBindings.findChildViewById(view, R.id.second_text_view_0780);
        if (secondTextView == null) {
            throw missingView(view, R.id.second_text_view_0780);
        }
        TextView thirdTextView = (TextView) ViewBindings.findChildViewById(view, R.id.third_text_view);
        if (thirdTextView == null) {
            throw missingView(view, R.id.third_text_view);
        }
        TextView fourthTextView = (TextView) ViewBindings.findChildViewById(view, R.id.fourth_text_view);
        if (fourthTextView == null) {
            throw missingView(view, R.id.fourth_text_view);
        }
        UserNameTextView userNameTextView = (UserNameTextView) ViewBindings.findChildViewById(view, R.id.user_name_text_view);
        if (userNameTextView == null) {
            throw missingView(view, R.id.user_name_text_view);
        }
        TextView lastTextView = (TextView) ViewBindings.findChildViewById(view, R.id.last_text_view);
        if (lastTextView == null) {
            throw missingView(view, R.id.last_text_view);
        }
        ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(view, R.id.content_pager);
        if (viewPager == null) {
            throw missingView(view, R.id.content_pager);
        }
        // The layout root must be a LinearLayout or this cast fails; it is both the binding root
        // and the returned content view.
        LinearLayout root = (LinearLayout) view;
        // Arguments are matched by position, so their order must follow the binding constructor
        // exactly.
        viewBinding = new ActivityMomentDetailBinding(root, withdrawalContainer, genderAgeView, bottomComment, titleBar,
                roundView, imageView, roundImageView, secondRoundImageView, lottieView, firstLinearLayout,
                secondLinearLayout, loading, labelsView, nineGridView, richCharmVipView, firstRelativeLayout,
                secondRelativeLayout, thirdRelativeLayout, tabLayout, firstTextView, secondTextView, thirdTextView,
                fourthTextView, userNameTextView, lastTextView, viewPager);
        return root;
    }

    private static NullPointerException missingView(View parent, int id) {
        // getResourceName turns the numeric id into its resource entry name for the message, and
        // throws Resources.NotFoundException if the id is unknown.
        return new NullPointerException("Missing required view with ID: ".concat(parent.getResources().getResourceName(id)));
    }

    /**
     * 初始化
     */
    @Override
    public final void init() {
        // Example: with the matching channel and isLiushuiMan 0, isAdmin keeps its default false;
        // with the same channel and isLiushuiMan 1, or with any other channel, it becomes true.
        if (MetaDataUtils.getMetaDataInApp("UMENG_CHANNEL").equals("xiaomi")) {
            if (AppSingleton.getInstance().app.isLiushuiMan == 1) {
                isAdmin = true;
            }
        } else {
            isAdmin = true;
        }
        ImmersionBar.with(this).statusBarDarkFont(true).init();
        viewBinding.titleBar.textView2.setText(getString(R.string.string_0366));
        LogUtil.log("评论ID" + type);
        // These extras are the ones start() writes; momentId must be set here, before onResume
        // uses it for the fragments and the load.
        momentId = IntentExtras.getString(this, "id");
        type = IntentExtras.getString(this, "type");
        viewBinding.titleBar.layoutC.setVisibility(View.VISIBLE);
        viewBinding.titleBar.imageView3.setVisibility(View.VISIBLE);
        viewBinding.titleBar.imageView3.setImageDrawable(ContextCompat.getDrawable(this, R.mipmap.mipmap_00f5));
        // LoadingLayout status 4 is set before any data arrives; the reload listener on this view
        // is wired in initListeners.
        viewBinding.loading.setStatus(4);

        // The same isLiushuiMan flag decides whether the container filled by withdrawalView can be
        // seen at all.
        if (AppSingleton.getInstance().app.isLiushuiMan == 1) {
            viewBinding.withdrawalContainer.setVisibility(View.VISIBLE);
        } else {
            viewBinding.withdrawalContainer.setVisibility(View.GONE);
        }
    }

    public final void initData() {
        // Used for the first load and again for each reload after a comment is deleted; results
        // come back through the view interfaces that injectDependencies connects.
        presenter.loadMomentDetail(momentId);
    }

    /**
     * 销毁
     */
    @Override
    public final void onDestroy() {
        // The base class is destroyed first, then the presenters drop their view references so
        // late results are not delivered to this dead screen.
        super.onDestroy();
        presenter.release();
        userPresenter.clearViews();
        dataLoaded = false;

        if (loadingDialog != null) {
            loadingDialog.dismiss();
            // Clearing each reference after dismissing it stops the destroyed activity from
            // holding its dialogs.
            loadingDialog = null;
        }

        if (moreDialog != null) {
            moreDialog.dismiss();
            moreDialog = null;
        }

        if (replyDialog != null) {
            replyDialog.dismiss();
            replyDialog = null;
        }

        if (reportHelper != null) {
            // reportHelper is created lazily in showReportDialog, so it stays null if no report
            // was ever shown.
            reportHelper.dismissDialog();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // onResume runs each time the screen returns to the front, and this flag keeps the
        // fragments from being created and attached again.
        if (!dataLoaded) {
            dataLoaded = true;
            ArrayList<Fragment> mFragments = new ArrayList<>();
            Bundle commentArgs = new Bundle();
            commentArgs.putString("id", momentId);
            // A missing type extra becomes "0", the same value start() writes.
            commentArgs.putString("type", type == null ? "0" : type);
            MomentDetailCommentFragment comment = new MomentDetailCommentFragment();
            comment.setArguments(commentArgs);
            commentFragment = comment;
            Bundle giftArgs = new Bundle();
            giftArgs.putString("id", momentId);
            MomentDetailGiftFragment gift = new MomentDetailGiftFragment();
            gift.setArguments(giftArgs);
            giftFragment = gift;
            // The comment fragment goes first and the gift fragment second; this order must match
            // the order of the tab titles in the string array.
            mFragments.add(commentFragment);
            mFragments.add(giftFragment);
            viewBinding.tabLayout.setViewPager(viewBinding.viewPager, this.getResources()
                    .getStringArray(R.array.array_0014), this, mFragments);

            // The load starts only after the pager and fragments are set up.
            initData();
        }
    }

    public MomentDetailCommentFragment commentFragment;
    public MomentDetailGiftFragment giftFragment;

    @Override
    public final void initListeners() {
        // Each view's throttled click stream is subscribed with a MomentDetailCallback whose
        // integer code chooses the action, so every code must stay unique and match the callback's
        // handling.
        throttleClicksDefault(viewBinding.titleBar.layoutB).subscribe(new MomentDetailCallback(this, 0));
        throttleClicksDefault(viewBinding.titleBar.layoutC).subscribe(new MomentDetailCallback(this, 4));
        throttleClicksDefault(viewBinding.firstLinearLayout).subscribe(new MomentDetailCallback(this, 5));
        throttleClicksDefault(viewBinding.bottomComment.contentLayout).subscribe(new MomentDetailCallback(this, 6));
        throttleClicksDefault(viewBinding.bottomComment.imageView).subscribe(new MomentDetailCallback(this, 7));
        throttleClicksDefault(viewBinding.secondLinearLayout).subscribe(new MomentDetailCallback(this, 8));
        throttleClicksDefault(viewBinding.roundView).subscribe(new MomentDetailCallback(this, 9));
        throttleClicksDefault(viewBinding.imageView).subscribe(new MomentDetailCallback(this, 10));
        throttleClicksDefault(viewBinding.secondRelativeLayout).subscribe(new MomentDetailCallback(this, 11));
        throttleClicksDefault(viewBinding.thirdRelativeLayout).subscribe(new MomentDetailCallback(this, 12));

        // The same callback class also handles label clicks (code 1) and the loading layout's
        // reload (code 2).
        viewBinding.labelsView.setOnLabelClickListener(new MomentDetailCallback(this, 1));
        viewBinding.loading.reloadListener = new MomentDetailCallback(this, 2);
        throttleClicksDefault(viewBinding.firstRelativeLayout).subscribe(new MomentDetailCallback(this, 3));
    }

    @Override
    public final void injectDependencies() {
        ActivityComponent component = (ActivityComponent) getActivityComponent();
        // The injector fills both presenter fields; until this runs they are null and any
        // presenter call throws NullPointerException.
        ActivityMembersInjector.injectMomentDetailMomentPresenter(this, component.momentPresenter());
        ActivityMembersInjector.injectMomentDetailPresenter(this, component.reportPresenter());
        // Registers this activity as the view for both presenters so their results reach the
        // callbacks here.
        presenter.momentDetailView = this;
        userPresenter.momentView = this;
    }

    @Override
    public void withdrawalView(View view) {
        // A null view is ignored and the container keeps what it has.
        if (view == null) {
            return;
        }
        // The view is set to fill the container, and removeAllViews before addView keeps only one
        // child.
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        viewBinding.withdrawalContainer.removeAllViews();
        viewBinding.withdrawalContainer.addView(view);
    }

    @Subscribe
    public void replyComment(MomentCommentEvent bus) {
        // Hint is always false when the dialog is opened from an event.
        showReplyDialog(bus.comment, bus.reply, false);
    }

    public final void showReplyDialog(MomentCommentBean comment, MomentCommentReplyBean reply, boolean hint) {
        // A new dialog is built each time and replaces the stored one, so onDestroy dismisses only
        // the latest.
        replyDialog = new CommentReplyDialog(this, comment, reply, hint);
        replyDialog.listener = new BaseDialog.ResultListener() {

            @Override
            public void onSubmit(Object obj, String str) {
                //内容
                MomentCommentBean data = (MomentCommentBean) obj;
                // Casting null is legal in Java, so the cast above cannot fail here. A null object
                // means a new top-level comment; a non-null one means a reply to that comment.
                if (obj == null) {
                    if (canComment) {
                        //发送评论
                        presenter.addComment(momentId, str);
                    } else {
                        // The text says the moment is still under review.
                        ToastUtils.showShort("动态正在审核中");
                    }
                } else {
                    //设置一个默认值
                    String replyId = data.replyId == null || data.replyId.isEmpty() ? "0" : data.replyId;
                    //回复评论
                    if (canComment) {
                        presenter.sendReply(momentId, data.commentId, replyId, str);
                    } else {
                        ToastUtils.showShort("动态正在审核中");
                    }
                }
            }

            // Left empty; this dialog acts only through onSubmit.
            @Override
            public void onResult(String str, Object obj, Boolean bool) {

            }

            @Override
            public void onCancel() {

            }
        };
        replyDialog.show();
    }

    /*****************************
     * 举报
     *******************************/
    public ReportHandler reportHelper;

    @Override
    public final void showReportDialog(ReportMessage reportMessage) {
        // Created once and reused for later reports on this screen.
        if (reportHelper == null) {
            reportHelper = new ReportHandler(this);
        }
        // Reads the author's id, nickname and portrait from moment, so the moment must already be
        // loaded.
        reportHelper.reportMessage(reportMessage, moment.userId, moment.userNickname, moment.userHeadPortrait);
    }

}
