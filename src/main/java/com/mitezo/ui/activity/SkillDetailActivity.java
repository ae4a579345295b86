/*
 * Shows one user's skill page: profile header, price, rating, order count, extra info rows, voice
 * and image samples, the latest comment, a horizontal comment banner and the user's moment feed.
 * start() passes the skill id, user id and type as extras. init() reads them, wires both lists and
 * asks SkillPresenter for the skill details and the user's moments. bindSkillDetail() renders the
 * current skillDetail into the view binding built by hand in createContentView(), and choosing a
 * title tab swaps skillDetail for another entry of skillList and renders again. Moment child
 * clicks act on currentMoment, EventBus events patch comment and like counts in place, and the
 * pause, resume and destroy hooks manage audio, the hint animation and the report dialog.
 */
package com.mitezo.ui.activity;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.CycleInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import audio.AudioPlayer;
import org.greenrobot.eventbus.Subscribe;
import config.AppConfig;
import contract.MomentView;
import contract.SkillView;
import di.ActivityComponent;
import app.event.EventMarker;
import app.event.TwoStringEvent;
import extras.IntentExtras;
import listener.ItemChildClickListener;
import app.dialog.BottomMenuDialog;
import support.ImageLoader2;
import app.chat.support.NicknameFormatter;
import app.chat.support.NumberUtils;
import app.chat.support.ReportHandler;

import com.airbnb.lottie.LottieAnimationView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.gyf.immersionbar.ImmersionBar;
import com.willy.ratingbar.ScaleRatingBar;
import com.mitezo.R;
import com.mitezo.base.ApiResult;
import com.mitezo.base.AppSingleton;
import com.mitezo.base.BaseActivity;
import com.mitezo.databinding.ActivitySkillDetailBinding;
import com.mitezo.databinding.IncludeTitleSkillDetailBinding;
import com.mitezo.databinding.ItemSkillBannerBinding;
import com.mitezo.databinding.LayoutSkillDetailCommentBinding;
import com.mitezo.mvp.model.CommentBean;
import com.mitezo.mvp.model.GiftMenuBean;
import com.mitezo.mvp.model.MomentBean;
import com.mitezo.mvp.model.ReportMessage;
import com.mitezo.mvp.model.SkillDetailBean;
import com.mitezo.mvp.model.SkillDetailInfoBean;
import com.mitezo.mvp.model.UserInfoEntity;
import com.mitezo.mvp.present.ReportPresenter;
import com.mitezo.mvp.present.SkillPresenter;
import com.mitezo.ui.adapter.SkillMoreBannerAdapter;
import com.mitezo.ui.adapter.UserMomentAdapter;
import com.mitezo.ui.dialog.GiftPickerDialog;
import com.mitezo.ui.dialog.ImageMessageDialog;
import com.mitezo.widget.GenderAgeView;
import com.mitezo.widget.LabelsView;
import com.mitezo.widget.LoadingLayout;
import com.mitezo.widget.RichCharmVipView2;
import com.mitezo.widget.RoundImageView;
import com.mitezo.widget.RoundView;
import com.mitezo.widget.ShadowLayout;
import com.mitezo.widget.SoundLineView;
import com.mitezo.widget.UserNameTextView;

import java.util.List;

import javax.inject.Inject;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.MetaDataUtils;

/**
 * 技能页
 */
@EventMarker
public class SkillDetailActivity extends BaseActivity implements SkillView,
        SoundLineView.CompletionCallback, ItemChildClickListener, Animator.AnimatorListener, MomentView {
    /**
     * Passed as the type argument when a moment's avatar opens UserHomePageActivity.
     */
    public static final int INITIAL_TYPE = 0;
    /**
     * Injected in injectDependencies(), which then points its skillDetailView back at this
     * activity so presenter results reach the SkillView callbacks.
     */
    @Inject
    SkillPresenter skillPresenter;
    /**
     * Used to fetch report reasons before showReportDialog(). Its momentView is set to this
     * activity during injection and cleared in onDestroy().
     */
    @Inject
    ReportPresenter relationPresenter;
    /**
     * Assigned only in createContentView(). Every other method reaches the views through it.
     */
    public ActivitySkillDetailBinding binding;
    /**
     * The "user" extra from start(). It selects whose moments are loaded and which profile an
     * avatar click opens.
     */
    public String userId;
    public UserMomentAdapter momentAdapter;
    public SkillMoreBannerAdapter bannerAdapter;
    public BottomMenuDialog moreDialog;
    public GiftPickerDialog giftDialog;
    /**
     * Created lazily on the first onResume() when showHintView is true. It is paused in onPause(),
     * resumed on later resumes and cancelled in onDestroy().
     */
    public ObjectAnimator translateAnimator;
    /**
     * Address part of the tag-5 info value, which bindSkillDetail() splits on '#'.
     */
    public String voiceUrl;
    /**
     * Raw value of the tag-1 info entry, which is also loaded into mediaImage.
     */
    public String mediaUrl;
    public int pageIndex;
    public LottieAnimationView lottieView;
    public ImageMessageDialog reportDialog;
    /**
     * Built on the first showReportDialog() call and reused afterwards. onDestroy() dismisses its
     * dialog if one was created.
     */
    public ReportHandler reportPresenter;
    /**
     * Decided once in init() from the install channel and feature switch. It gates the floating
     * hint animation and the hintText visibility in bindSkillDetail().
     */
    public boolean showHintView;
    public int lastPosition;
    public int lastOffset;

    /**
     * The three extra keys must match the ones init() reads: "id" is the skill, "user" is the
     * owner and "type" is the page type.
     */
    public static void start(Context context, int type, String skillId, String userId) {
        Intent intent = new Intent(context, SkillDetailActivity.class);
        intent.putExtra("id", skillId);
        intent.putExtra("user", userId);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    // 更多菜单：自己的动态则删除，否则举报该用户
    public static void onMoreMenuItemClick(SkillDetailActivity activity) {
        MomentBean moment = activity.currentMoment;
        if (moment.isMe) {
            activity.skillPresenter.deleteMoment(moment.momentId);
        } else {
            activity.relationPresenter.fetchReportMessage(activity.skillDetail.skillUserId);
        }
        activity.moreDialog.dismiss();
    }

    public List<GiftMenuBean> giftMenus;
    /**
     * The moment that every child-click case in onItemChildClick() and the more-menu handler act
     * on.
     */
    public MomentBean currentMoment;
    /**
     * The skill currently shown; bindSkillDetail() renders it and returns at once when it is null.
     */
    public SkillDetailBean skillDetail;
    /**
     * One entry per title tab. onTabSelect() indexes into it with the tab position.
     */
    public List<SkillDetailBean> skillList;
    public GiftMenuBean selectedGift;
    public boolean flagUnused;

    @SuppressLint("NonConstantResourceId")
    @Override
    public final void onItemChildClick(@NonNull BaseQuickAdapter bindingQuickAdapter, @NonNull View view, int position) {
        switch (view.getId()) {

            // 点赞动画
            case R.id.second_linear_layout: {
                // The listener is removed before it is added so a reused item view carries this
                // activity only once. Otherwise onAnimationEnd() would refresh the list once per
                // earlier tap.
                lottieView = view.findViewById(R.id.star_anim_view);
                lottieView.removeAnimatorListener(this);
                lottieView.addAnimatorListener(this);
                skillPresenter.markMomentViewed(currentMoment.momentId);
                break;
            }

            // 动态赠送礼物
            case R.id.image_view_03b4: {
                // Blocks gifting to one's own moment with a toast and does nothing else.
                if (currentMoment.isMe) {
                    showMessage("不能送自己礼物哦");
                    break;
                }
                // With a non-empty gift menu already held, the picker opens at once. Otherwise
                // only the menu load is started, and this tap shows no dialog.
                if (giftMenus != null && giftMenus.size() > 0) {
                    giftDialog.show();
                } else {
                    skillPresenter.loadGiftMenu();
                }
                break;
            }
            // 用户头像
            case R.id.round_view:
                // Opens the profile of the page owner (userId), whatever moment row was tapped.
                UserHomePageActivity.start(this, userId, INITIAL_TYPE);
                break;

            // 点击三点删除或举报
            case R.id.corner_bottom_right: {
                // Builds a fresh one-item menu on each tap, labelled delete for one's own moment
                // and report otherwise. moreDialog keeps the latest instance so the handler can
                // dismiss it.
                BottomMenuDialog.MenuBuilder menuBuilder = new BottomMenuDialog.MenuBuilder(this);
                String text = currentMoment.isMe ? "删除" : "举报";
                menuBuilder.addItem(text, new com.luck.lib.camerax.a_2(SkillDetailActivity.this, 5));
                moreDialog = menuBuilder.build();
                moreDialog.show();
            }
            break;

            // 进入视频详情页面
            case R.id.second_relative_layout_05ea:
            case R.id.third_relative_layout:
                // Plays the URL of the first file of the first media entry, so both lists must be
                // non-empty.
                VideoReviewActivity.startActivity(this, currentMoment.momentMediaContent.get(0).files.get(0).url);
                break;

            // 进入动态详情
            case R.id.view_013f:
                MomentDetailActivity.start(this, currentMoment.momentId);
                break;
            default:
                break;
        }
    }

    @Override
    public final void showReportDialog(ReportMessage reportMessage) {
        if (reportPresenter == null) {
            reportPresenter = new ReportHandler(this);
        }
        reportPresenter.reportMessage(reportMessage,
                skillDetail.skillUserId, skillDetail.nickname, skillDetail.headPortrait);
    }

    /**
     * A false result returns silently. On success a toast is shown and the whole moment list of
     * userId is reloaded rather than one row removed.
     */
    public final void onDeleteResult(ApiResult<Boolean> result) {
        if (!result.data) {
            return;
        }
        showMessage("删除成功");
        skillPresenter.loadUserMoments(userId);
    }

    @Override
    public final void init() {
        // Dark status-bar icons suit the light title bar; the title is fixed text.
        ImmersionBar.with(this).statusBarDarkFont(true).init();
        binding.titleBar.titleText.setText(R.string.title_skill_detail);

        IntentExtras.getInt(this, "type", 1);
        userId = IntentExtras.getString(this, "user");
        binding.loadingLayout.setStatus(4);

        binding.momentList.setLayoutManager(new LinearLayoutManager(this));
        momentAdapter = new UserMomentAdapter();
        binding.momentList.setAdapter(momentAdapter);
        // These ids must match the cases in onItemChildClick(); a view left out here never reaches
        // the switch.
        momentAdapter.addChildClickViewIds(R.id.view_013f,
                R.id.round_view, R.id.image_view_03b4, R.id.second_linear_layout,
                R.id.corner_bottom_right, R.id.second_relative_layout_05ea, R.id.third_relative_layout);
        momentAdapter.setOnItemChildClickListener(this);

        bannerAdapter = new SkillMoreBannerAdapter();
        binding.skillBanner.recyclerView.setLayoutManager(new LinearLayoutManager(SkillDetailActivity.this, LinearLayoutManager.HORIZONTAL, false));
        binding.skillBanner.recyclerView.setAdapter(bannerAdapter);
        // Taps on this banner child go to the SkillDetailCallback with code 0 that initListeners()
        // installs.
        bannerAdapter.addChildClickViewIds(R.id.view_037b);

        String skillId = IntentExtras.getString(this, "id");
        // Starts both loads at once. The skill request also carries the "user" extra, read a
        // second time here.
        skillPresenter.loadSkillDetails(skillId, IntentExtras.getString(this, "user"));
        skillPresenter.loadUserMoments(userId);

        // On one install channel, read from the manifest metadata, the server feature switch
        // decides: 1 shows the hint and the three related views, any other value hides them. On
        // every other channel showHintView is true and those views keep their layout visibility.
        if (MetaDataUtils.getMetaDataInApp("UMENG_CHANNEL").equals("xiaomi")) {
            if (AppSingleton.getInstance().app.featureSwitch == 1) {
                showHintView = true;
                binding.closeStatusText.setVisibility(View.VISIBLE);
                binding.hintText.setVisibility(View.VISIBLE);
                binding.conditionalLayout1.setVisibility(View.VISIBLE);
                binding.conditionalLayout2.setVisibility(View.VISIBLE);
            } else {
                showHintView = false;
                binding.closeStatusText.setVisibility(View.GONE);
                binding.hintText.setVisibility(View.GONE);
                binding.conditionalLayout1.setVisibility(View.GONE);
                binding.conditionalLayout2.setVisibility(View.GONE);
            }
        } else {
            showHintView = true;
        }
    }


    @Override
    public final void onAnimationCancel(Animator animation) {

    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        // Fired when the like animation on a moment finishes; rebinds every row so the new like
        // state appears.
        momentAdapter.notifyDataSetChanged();
    }

    @Override
    public final void onAnimationRepeat(Animator animation) {

    }

    @Override
    public final void onAnimationStart(Animator animation) {

    }

    @Override
    public final void onCompletion() {
        // Puts the play icon back to its idle image once the sound line reports playback done.
        binding.voicePlayIcon.setImageResource(R.mipmap.voice_play_3);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Detaches both presenters from this view before the animator and report dialog are torn
        // down.
        skillPresenter.releaseViews();
        relationPresenter.clearViews();
        if (translateAnimator != null) {
            translateAnimator.cancel();
        }
        if (reportPresenter != null) {
            reportPresenter.dismissDialog();
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        SoundLineView soundLineView = binding.soundLine;
        // Stops shared playback so audio does not continue in the background.
        AudioPlayer.stop();
        LottieAnimationView animationView = soundLineView.animationView;
        animationView.cancelAnimation();
        // Progress 1.0 leaves the sound line on its last frame instead of a half-played one.
        animationView.setProgress(1.0F);
        if (translateAnimator != null) {
            // Paused rather than cancelled so onResume() can continue the same animator.
            translateAnimator.pause();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Asks for the logged-in user's chat conditions on every resume, not only the first.
        skillPresenter.loadChatConditions(UserInfoEntity.getInstance().getUserId());

        if (translateAnimator != null) {
            // An existing animator is resumed; a new one is built only on the first resume with
            // showHintView true.
            translateAnimator.resume();
        } else {
            if (showHintView && translateAnimator == null) {
                binding.hintText.setVisibility(View.VISIBLE);
                // Animates translationY between 0 and -10 px on hintText.
                PropertyValuesHolder holder = PropertyValuesHolder.ofFloat("translationY", 0, -10);
                translateAnimator = ObjectAnimator.ofPropertyValuesHolder(binding.hintText, holder);
                // A repeat count of -1 is ValueAnimator.INFINITE, so the float loops until paused
                // or cancelled.
                translateAnimator.setRepeatCount(-1);
                // CycleInterpolator(1) maps each 2000 ms run along one sine period, so the offset
                // goes 0 → -10 → 0 → +10 → 0 px: a bob up and down.
                translateAnimator.setInterpolator(new CycleInterpolator(1));
                translateAnimator.setDuration(2000);
                translateAnimator.start();
            }
        }
    }

    @Subscribe
    public void setMessage(TwoStringEvent event) {
        if (event.second.equals("message")) {
            // Scans every row without stopping, so duplicate rows with the same moment id are all
            // updated and redrawn.
            for (int i = 0; i < momentAdapter.getItemCount(); i++) {
                if (((MomentBean) momentAdapter.getItem(i)).momentId.equals(event.first)) {
                    ((MomentBean) momentAdapter.getItem(i)).momentCommentCount++;
                    momentAdapter.notifyItemChanged(i);
                }
            }
        }
        if (event.second.equals("momentStarCount++")) {
            // Adds one like and flips myIsStar. For example, count 4 with myIsStar false becomes 5
            // and true.
            for (int i = 0; i < momentAdapter.getItemCount(); i++) {
                if (((MomentBean) momentAdapter.getItem(i)).momentId.equals(event.first)) {
                    ((MomentBean) momentAdapter.getItem(i)).momentStarCount++;
                    ((MomentBean) momentAdapter.getItem(i)).myIsStar = !((MomentBean) momentAdapter.getItem(i)).myIsStar;
                    momentAdapter.notifyItemChanged(i);
                }
            }
        }
        if (event.second.equals("momentStarCount--")) {
            // Removes one like and also flips myIsStar instead of forcing it false.
            for (int i = 0; i < momentAdapter.getItemCount(); i++) {
                if (((MomentBean) momentAdapter.getItem(i)).momentId.equals(event.first)) {
                    ((MomentBean) momentAdapter.getItem(i)).momentStarCount--;
                    ((MomentBean) momentAdapter.getItem(i)).myIsStar = !((MomentBean) momentAdapter.getItem(i)).myIsStar;
                    momentAdapter.notifyItemChanged(i);
                }
            }
        }
    }

    @Override
    public final View createContentView() {
        // Inflates the page and resolves each required view by id. Any lookup that comes back null
        // ends in a NullPointerException naming the missing resource.
        View inflate = getLayoutInflater().inflate(R.layout.activity_skill_detail, null, false);
        int i;
        // Every break out of this block leaves i holding the id that failed, which the throw after
        // the block reports.
        missingId:
        {
            i = R.id.age_view;
            GenderAgeView ageView = (GenderAgeView) ViewBindings.findChildViewById(inflate, i);
            if (ageView == null) {
                break missingId;
            }
            i = R.id.cl_skill_banner;
            View skillBannerView = ViewBindings.findChildViewById(inflate, i);
            if (skillBannerView == null) {
                break missingId;
            }
            // 技能卡片横向列表
            ItemSkillBannerBinding itemSkillBannerBinding = null;
            // The banner sub-binding is checked against skillBannerView. bannerId tracks the last
            // id tried so its own throw names the exact missing child.
            int bannerId = R.id.banner_more_text;
            TextView bannerMoreText = (TextView) ViewBindings.findChildViewById(skillBannerView, bannerId);
            if (bannerMoreText != null) {
                bannerId = R.id.banner_count_text;
                TextView bannerCountText = (TextView) ViewBindings.findChildViewById(skillBannerView, bannerId);
                if (bannerCountText != null) {
                    bannerId = R.id.view_07df;
                    if ((TextView) ViewBindings.findChildViewById(skillBannerView, bannerId) != null) {
                        bannerId = R.id.content_pager;
                        RecyclerView bannerRecyclerView = (RecyclerView) ViewBindings.findChildViewById(skillBannerView, bannerId);
                        if (bannerRecyclerView != null) {
                            itemSkillBannerBinding = new ItemSkillBannerBinding((ConstraintLayout) skillBannerView,
                                    bannerMoreText, bannerCountText, bannerRecyclerView);
                        }
                    }
                }
            }
            // Thrown here instead of breaking out, because i still holds the banner container's id
            // and would name the wrong view.
            if (itemSkillBannerBinding == null) {
                throw new NullPointerException("Missing required view with ID: "
                        .concat(skillBannerView.getResources().getResourceName(bannerId)));
            }
            i = R.id.cl_skill_more;
            View skillMoreView = ViewBindings.findChildViewById(inflate, i);
            if (skillMoreView == null) {
                break missingId;
            }
            // 最新评论
            LayoutSkillDetailCommentBinding layoutSkillDetailCommentBinding = null;
            // commentId plays the same role for the comment block that bannerId plays for the
            // banner.
            int commentId = R.id.comment_container;
            ConstraintLayout commentContainer = (ConstraintLayout) ViewBindings.findChildViewById(skillMoreView, commentId);
            if (commentContainer != null) {
                commentId = R.id.age_view;
                GenderAgeView commentAgeView = (GenderAgeView) ViewBindings.findChildViewById(skillMoreView, commentId);
                if (commentAgeView != null) {
                    commentId = R.id.round_view;
                    RoundView commentHeadPortrait = (RoundView) ViewBindings.findChildViewById(skillMoreView, commentId);
                    if (commentHeadPortrait != null) {
                        commentId = R.id.view_03ff;
                        if ((LinearLayout) ViewBindings.findChildViewById(skillMoreView, commentId) != null) {
                            // The comment section's root is used as a LinearLayout only after all
                            // earlier comment lookups succeed.
                            LinearLayout commentRoot = (LinearLayout) skillMoreView;
                            commentId = R.id.comment_rating_bar;
                            ScaleRatingBar commentRatingBar = (ScaleRatingBar) ViewBindings.findChildViewById(skillMoreView, commentId);
                            if (commentRatingBar != null) {
                                commentId = R.id.rich_charm_vip_view;
                                RichCharmVipView2 commentWealthCharmView = (RichCharmVipView2) ViewBindings.findChildViewById(skillMoreView, commentId);
                                if (commentWealthCharmView != null) {
                                    commentId = R.id.comment_text;
                                    TextView commentText = (TextView) ViewBindings.findChildViewById(skillMoreView, commentId);
                                    if (commentText != null) {
                                        commentId = R.id.first_text_view;
                                        TextView commentCountText = (TextView) ViewBindings.findChildViewById(skillMoreView, commentId);
                                        if (commentCountText != null) {
                                            commentId = R.id.comment_entry_text;
                                            TextView commentEntryText = (TextView) ViewBindings.findChildViewById(skillMoreView, commentId);
                                            if (commentEntryText != null) {
                                                commentId = R.id.comment_date_text;
                                                TextView commentDateText = (TextView) ViewBindings.findChildViewById(skillMoreView, commentId);
                                                if (commentDateText != null) {
                                                    commentId = R.id.tv_nickname;
                                                    UserNameTextView commentNicknameText = (UserNameTextView) ViewBindings.findChildViewById(skillMoreView, commentId);
                                                    if (commentNicknameText != null) {
                                                        commentId = R.id.online_dot;
                                                        if (ViewBindings.findChildViewById(skillMoreView, commentId) != null) {
                                                            layoutSkillDetailCommentBinding = new LayoutSkillDetailCommentBinding(commentRoot,
                                                                    commentContainer, commentAgeView, commentHeadPortrait, commentRatingBar,
                                                                    commentWealthCharmView, commentText, commentCountText, commentEntryText,
                                                                    commentDateText, commentNicknameText);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // A failure inside the comment block is reported with commentId for the same reason as
            // the banner block.
            if (layoutSkillDetailCommentBinding == null) {
                throw new NullPointerException("Missing required view with ID: "
                        .concat(skillMoreView.getResources().getResourceName(commentId)));
            }
            i = R.id.cl_titlebar;
            View titleBarView = ViewBindings.findChildViewById(inflate, i);
            if (titleBarView == null) {
                break missingId;
            }
            // The title bar include is bound by its own generated bind(), which does its own
            // checks.
            IncludeTitleSkillDetailBinding includeTitleSkillDetailBinding = IncludeTitleSkillDetailBinding.bind(titleBarView);
            i = R.id.round_view;
            RoundView headPortrait = (RoundView) ViewBindings.findChildViewById(inflate, i);
            if (headPortrait == null) {
                break missingId;
            }
            i = R.id.game_icon_03a9;
            ImageView gameIcon = (ImageView) ViewBindings.findChildViewById(inflate, i);
            if (gameIcon == null) {
                break missingId;
            }
            i = R.id.media_image;
            RoundImageView mediaImage = (RoundImageView) ViewBindings.findChildViewById(inflate, i);
            if (mediaImage == null) {
                break missingId;
            }
            i = R.id.voice_play_icon;
            ImageView voicePlayIcon = (ImageView) ViewBindings.findChildViewById(inflate, i);
            if (voicePlayIcon == null) {
                break missingId;
            }
            i = R.id.ll_single_seat_user_info;
            // This id and a few others are checked for presence only; no reference to them is
            // kept.
            if ((LinearLayout) ViewBindings.findChildViewById(inflate, i) == null) {
                break missingId;
            }
            i = R.id.conditional_layout1;
            LinearLayout conditionalLayout1 = (LinearLayout) ViewBindings.findChildViewById(inflate, i);
            if (conditionalLayout1 == null) {
                break missingId;
            }
            i = R.id.conditional_layout2;
            LinearLayout conditionalLayout2 = (LinearLayout) ViewBindings.findChildViewById(inflate, i);
            if (conditionalLayout2 == null) {
                break missingId;
            }
            i = R.id.field_layout3;
            LinearLayout fieldLayout3 = (LinearLayout) ViewBindings.findChildViewById(inflate, i);
            if (fieldLayout3 == null) {
                break missingId;
            }
            i = R.id.action_layout;
            LinearLayout actionLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, i);
            if (actionLayout == null) {
                break missingId;
            }
            i = R.id.first_linear_layout;
            LinearLayout careLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, i);
            if (careLayout == null) {
                break missingId;
            }
            i = R.id.view_0443;
            if ((LinearLayout) ViewBindings.findChildViewById(inflate, i) == null) {
                break missingId;
            }
            i = R.id.field_layout7;
            LinearLayout fieldLayout7 = (LinearLayout) ViewBindings.findChildViewById(inflate, i);
            if (fieldLayout7 == null) {
                break missingId;
            }
            i = R.id.info_layout_0449;
            LinearLayout infoLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, i);
            if (infoLayout == null) {
                break missingId;
            }
            i = R.id.field_layout4;
            LinearLayout fieldLayout4 = (LinearLayout) ViewBindings.findChildViewById(inflate, i);
            if (fieldLayout4 == null) {
                break missingId;
            }
            i = R.id.user_tags_layout;
            LinearLayout userTagsLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, i);
            if (userTagsLayout == null) {
                break missingId;
            }
            // The inflated root itself must be a LoadingLayout; it is both the page root and the
            // loading container.
            LoadingLayout loadingLayout = (LoadingLayout) inflate;
            i = R.id.user_tags_view;
            LabelsView userTagsView = (LabelsView) ViewBindings.findChildViewById(inflate, i);
            if (userTagsView == null) {
                break missingId;
            }
            i = R.id.scroll_view;
            NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(inflate, i);
            if (scrollView == null) {
                break missingId;
            }
            i = R.id.rich_charm_vip_view;
            RichCharmVipView2 wealthCharmView = (RichCharmVipView2) ViewBindings.findChildViewById(inflate, i);
            if (wealthCharmView == null) {
                break missingId;
            }
            i = R.id.photos_container;
            if ((LinearLayout) ViewBindings.findChildViewById(inflate, i) == null) {
                break missingId;
            }
            i = R.id.voice_layout;
            RelativeLayout voiceLayout = (RelativeLayout) ViewBindings.findChildViewById(inflate, i);
            if (voiceLayout == null) {
                break missingId;
            }
            i = R.id.moment_list;
            RecyclerView momentList = (RecyclerView) ViewBindings.findChildViewById(inflate, i);
            if (momentList == null) {
                break missingId;
            }
            i = R.id.bottom_shadow_layout;
            ShadowLayout bottomShadowLayout = (ShadowLayout) ViewBindings.findChildViewById(inflate, i);
            if (bottomShadowLayout == null) {
                break missingId;
            }
            i = R.id.sound_line;
            SoundLineView soundLine = (SoundLineView) ViewBindings.findChildViewById(inflate, i);
            if (soundLine == null) {
                break missingId;
            }
            i = R.id.field_value3;
            TextView fieldValue3 = (TextView) ViewBindings.findChildViewById(inflate, i);
            if (fieldValue3 == null) {
                break missingId;
            }
            i = R.id.field_title3;
            TextView fieldTitle3 = (TextView) ViewBindings.findChildViewById(inflate, i);
            if (fieldTitle3 == null) {
                break missingId;
            }
            i = R.id.close_status_text;
            TextView closeStatusText = (TextView) ViewBindings.findChildViewById(inflate, i);
            if (closeStatusText == null) {
                break missingId;
            }
            i = R.id.fourth_text_view;
            TextView careText = (TextView) ViewBindings.findChildViewById(inflate, i);
            if (careText == null) {
                break missingId;
            }
            i = R.id.field_value2;
            TextView fieldValue2 = (TextView) ViewBindings.findChildViewById(inflate, i);
            if (fieldValue2 == null) {
                break missingId;
            }
            i = R.id.game_text;
            TextView gameText = (TextView) ViewBindings.findChildViewById(inflate, i);
            if (gameText == null) {
                break missingId;
            }
            i = R.id.field_value7;
            TextView fieldValue7 = (TextView) ViewBindings.findChildViewById(inflate, i);
            if (fieldValue7 == null) {
                break missingId;
            }
            i = R.id.field_title7;
            TextView fieldTitle7 = (TextView) ViewBindings.findChildViewById(inflate, i);
            if (fieldTitle7 == null) {
                break missingId;
            }
            i = R.id.extra_text;
            TextView extraText = (TextView) ViewBindings.findChildViewById(inflate, i);
            if (extraText == null) {
                break missingId;
            }
            i = R.id.action_button_0802;
            TextView actionButton = (TextView) ViewBindings.findChildViewById(inflate, i);
            if (actionButton == null) {
                break missingId;
            }
            i = R.id.tv_nickname;
            UserNameTextView nicknameText = (UserNameTextView) ViewBindings.findChildViewById(inflate, i);
            if (nicknameText == null) {
                break missingId;
            }
            i = R.id.order_count_text;
            TextView orderCountText = (TextView) ViewBindings.findChildViewById(inflate, i);
            if (orderCountText == null) {
                break missingId;
            }
            i = R.id.field_value4;
            TextView fieldValue4 = (TextView) ViewBindings.findChildViewById(inflate, i);
            if (fieldValue4 == null) {
                break missingId;
            }
            i = R.id.field_title4;
            TextView fieldTitle4 = (TextView) ViewBindings.findChildViewById(inflate, i);
            if (fieldTitle4 == null) {
                break missingId;
            }
            i = R.id.field_value0;
            TextView fieldValue0 = (TextView) ViewBindings.findChildViewById(inflate, i);
            if (fieldValue0 == null) {
                break missingId;
            }
            i = R.id.skill_name_text;
            TextView skillNameText = (TextView) ViewBindings.findChildViewById(inflate, i);
            if (skillNameText == null) {
                break missingId;
            }
            i = R.id.price_text;
            TextView priceText = (TextView) ViewBindings.findChildViewById(inflate, i);
            if (priceText == null) {
                break missingId;
            }
            i = R.id.unit_text;
            TextView unitText = (TextView) ViewBindings.findChildViewById(inflate, i);
            if (unitText == null) {
                break missingId;
            }
            i = R.id.rate_text;
            TextView rateText = (TextView) ViewBindings.findChildViewById(inflate, i);
            if (rateText == null) {
                break missingId;
            }
            i = R.id.last_active_text;
            TextView lastActiveText = (TextView) ViewBindings.findChildViewById(inflate, i);
            if (lastActiveText == null) {
                break missingId;
            }
            i = R.id.user_level;
            TextView hintText = (TextView) ViewBindings.findChildViewById(inflate, i);
            if (hintText == null) {
                break missingId;
            }
            i = R.id.voice_duration_text;
            TextView voiceDurationText = (TextView) ViewBindings.findChildViewById(inflate, i);
            if (voiceDurationText == null) {
                break missingId;
            }
            i = R.id.online_dot;
            View onlineDot = ViewBindings.findChildViewById(inflate, i);
            if (onlineDot == null) {
                break missingId;
            }
            i = R.id.field_divider0;
            View fieldDivider0 = ViewBindings.findChildViewById(inflate, i);
            if (fieldDivider0 == null) {
                break missingId;
            }
            i = R.id.rate_divider;
            View rateDivider = ViewBindings.findChildViewById(inflate, i);
            if (rateDivider == null) {
                break missingId;
            }
            // The argument order must match the binding's constructor exactly. loadingLayout
            // appears twice because it fills both the root slot and the loading-layout slot.
            this.binding = new ActivitySkillDetailBinding(
                    loadingLayout, ageView, itemSkillBannerBinding, layoutSkillDetailCommentBinding, includeTitleSkillDetailBinding,
                    headPortrait, gameIcon, mediaImage, voicePlayIcon, conditionalLayout1,
                    conditionalLayout2, fieldLayout3, actionLayout, careLayout,
                    fieldLayout7, infoLayout, fieldLayout4, userTagsLayout,
                    loadingLayout, userTagsView, scrollView, wealthCharmView,
                    voiceLayout, momentList, bottomShadowLayout, soundLine,
                    fieldValue3, fieldTitle3, closeStatusText, careText, fieldValue2,
                    gameText, fieldValue7, fieldTitle7, extraText, actionButton,
                    nicknameText, orderCountText, fieldValue4, fieldTitle4, fieldValue0,
                    skillNameText, priceText, unitText, rateText, lastActiveText,
                    hintText, voiceDurationText, onlineDot, fieldDivider0, rateDivider);
            // Only reached when every lookup succeeded; the root is returned as the content view.
            return loadingLayout;
        }
        // Reached only via break missingId, with i set to the id whose lookup failed.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void initListeners() {
        // Each SkillDetailCallback is distinguished by its integer code. The throttled views share
        // the default throttling, so rapid repeat taps are dropped.
        bannerAdapter.setOnItemChildClickListener(new SkillDetailCallback(this, 0));
        throttleClicksDefault(binding.titleBar.imageView).subscribe(new SkillDetailCallback(this, 2));
        throttleClicksDefault(binding.voiceLayout).subscribe(new SkillDetailCallback(this, 3));
        throttleClicksDefault(binding.skillBanner.moreText).subscribe(new SkillDetailCallback(this, 4));

        // 播放声音
        binding.soundLine.setOnCompletionListener(this);

        throttleClicksDefault(binding.headPortrait).subscribe(new SkillDetailCallback(this, 5));
        throttleClicksDefault(binding.skillComment.entryText).subscribe(new SkillDetailCallback(this, 6));
        throttleClicksDefault(binding.actionLayout).subscribe(new SkillDetailCallback(this, 7));
        throttleClicksDefault(binding.closeStatusText).subscribe(new SkillDetailCallback(this, 8));
        throttleClicksDefault(binding.careLayout).subscribe(new SkillDetailCallback(this, 9));
        throttleClicksDefault(binding.actionButton).subscribe(new SkillDetailCallback(this, 10));
        throttleClicksDefault(binding.mediaImage).subscribe(new SkillDetailCallback(this, 1));

        // Reselecting the current tab does nothing; selecting another one rebinds the page.
        binding.titleBar.tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public final void onTabReselect(int p) {

            }

            @Override
            public final void onTabSelect(int p) {

                // Moves the tab indicator by hand, since the tab layout is not tied to a pager
                // here.
                binding.titleBar.tabLayout.onPageScrolled(p, 0, 0);
                binding.titleBar.tabLayout.onPageSelected(p);
                // A null list or a position past its end keeps the current skill and skips the
                // rebind.
                if (skillList == null || skillList.size() <= p) {
                    return;
                }
                skillDetail = skillList.get(p);
                bindSkillDetail();
                // 重置到第一条评论
                binding.scrollView.smoothScrollTo(0, 0);
                binding.skillBanner.recyclerView.scrollToPosition(0);
            }
        });
    }

    @Override
    public final void injectDependencies() {
        ActivityComponent activityComponent = (ActivityComponent) getActivityComponent();
        // Both presenters come from the activity component; the back-references below depend on
        // these fields being set first.
        ActivityMembersInjector.injectSkillDetailSkillPresenter(this, activityComponent.skillDetailAltPresenter());
        ActivityMembersInjector.injectSkillDetailPresenter(this, activityComponent.skillDetailPresenter());
        // Lets each presenter call back into this activity for its results.
        skillPresenter.skillDetailView = this;
        relationPresenter.momentView = this;
    }


    /**
     * Selected state, text colour and label all follow skillDetail.isCare, so the three always
     * change together.
     */
    public final void updateCareState() {
        if (skillDetail.isCare) {
            binding.careLayout.setSelected(true);
            binding.careText.setTextColor(ColorUtils.getColor(R.color.gradeStar));
            binding.careText.setText("已关注");
        } else {
            binding.careLayout.setSelected(false);
            binding.careText.setTextColor(ColorUtils.getColor(R.color.colorPrimary));
            binding.careText.setText("+ 关注");
        }
    }

    /**
     * Renders skillDetail into the views and is safe to call again after a tab change. Each
     * optional row is either filled and shown or hidden, driven by the current entry's fields.
     */
    @SuppressLint("SetTextI18n")
    public final void bindSkillDetail() {

        if (skillDetail != null) {
            // A null distance shows a single space, which keeps the view from collapsing.
            binding.lastActiveText.setText(skillDetail.getLastActiveTimeDistance() != null ? skillDetail.getLastActiveTimeDistance() : " ");
            binding.onlineDot.setBackground(ContextCompat.getDrawable(this, skillDetail.isOnline() ? R.drawable.ic_dynamic_online : R.drawable.ic_dynamic_outline));

            String avatar = skillDetail.headPortrait;
            ImageLoader2.loadUrlWithPlaceholder(this, binding.headPortrait, avatar, R.mipmap.mipmap_0124);
            String gameType = skillDetail.iconUrl;
            ImageLoader2.loadUrlWithPlaceholder(this, binding.gameIcon, gameType, R.mipmap.mipmap_0124);

            binding.nicknameText.setText(NicknameFormatter.format(skillDetail.nickname));
            binding.nicknameText.setNicknameColor(skillDetail.nicknameColor);
            binding.ageView.setAgeAndGender(skillDetail.age, skillDetail.gender);
            binding.wealthCharmView.bindData(skillDetail.vipLevel, skillDetail.isVip, skillDetail.wealthTotal, skillDetail.charmTotal);

            // Concatenation with an empty string turns each field into text before it is set.
            binding.priceText.setText("" + skillDetail.price);
            binding.unitText.setText("" + skillDetail.unit);
            binding.skillNameText.setText("" + skillDetail.skillName);
            // Shown only when orderCount is present. For example, 3 users and 5 orders give
            // "3人5次下单".
            if (skillDetail.orderCount != null) {
                binding.orderCountText.setText(skillDetail.orderUserCount + "人" + skillDetail.orderCount + "次下单");
                binding.orderCountText.setVisibility(View.VISIBLE);
            } else {
                binding.orderCountText.setVisibility(View.GONE);
            }

            binding.gameText.setVisibility(skillDetail.isGame ? View.VISIBLE : View.GONE);
            // A positive commentCount fills the count text. A count of zero or less clears it.
            if (skillDetail.commentCount > 0) {
                com.shuyu.gsyvideoplayer.video.a_2.k(new StringBuilder("("), skillDetail.commentCount, ")", binding.skillComment.countText);
            } else {
                binding.skillComment.countText.setText("");
            }
            // 技能评分
            if (skillDetail.rate != -1.0) {
                // -1.0 means no rating: text and divider are hidden. For example, 4.5 shows
                // "评分4.5".
                binding.rateText.setText("评分" + skillDetail.rate);
                binding.rateText.setVisibility(View.VISIBLE);
                binding.rateDivider.setVisibility(View.VISIBLE);
            } else {
                binding.rateText.setVisibility(View.GONE);
                binding.rateDivider.setVisibility(View.GONE);
            }

            // 设置信息
            List<SkillDetailInfoBean> info = skillDetail.info;
            if (info != null) {
                // All optional info rows are hidden first so rows shown for a previous tab's skill
                // do not linger. Each tag then shows only its own row.
                binding.fieldLayout7.setVisibility(View.GONE);
                binding.voiceLayout.setVisibility(View.GONE);
                binding.fieldLayout4.setVisibility(View.GONE);
                binding.mediaImage.setVisibility(View.GONE);
                binding.fieldLayout3.setVisibility(View.GONE);
                binding.fieldValue0.setVisibility(View.GONE);
                binding.fieldDivider0.setVisibility(View.GONE);
                for (SkillDetailInfoBean inf : info) {
                    List<String> values = inf.values;
                    // Entries with null or empty values are skipped and their rows stay hidden.
                    if (values == null || values.size() == 0) {
                        continue;
                    }
                    String value;
                    // Several values are joined with commas: ["a","b"] builds "a,b," and substring
                    // drops the trailing comma to give "a,b". A single value is used as is.
                    if (inf.values.size() > 1) {
                        String str = "";
                        for (String v : inf.values) {
                            str = str.concat(v).concat(",");
                        }
                        value = str.substring(0, str.length() - 1);
                    } else {
                        value = inf.values.get(0);
                    }
                    // Tags outside 0–5 have no case and change nothing.
                    switch (inf.tag) {
                        // 语音：地址#时长(毫秒)
                        case 5: {
                            // Expects "address#milliseconds"; split[1] is read without a check, so
                            // the value must contain '#'.
                            String[] split = value.split("#");
                            voiceUrl = split[0];
                            // Integer division truncates to whole seconds, so "x#5999" shows 5".
                            binding.voiceDurationText.setText(NumberUtils.parseLongSafe(split[1]) / 1000 + "\"");
                            binding.voiceLayout.setVisibility(View.VISIBLE);
                            break;
                        }
                        case 2:
                            binding.fieldValue2.setText(NicknameFormatter.format(value));
                            break;
                        case 7:
                            binding.fieldTitle7.setText(inf.fieldTitle);
                            binding.fieldValue7.setText(value);
                            binding.fieldLayout7.setVisibility(View.VISIBLE);
                            break;
                        case 3:
                            binding.fieldTitle3.setText(inf.fieldTitle);
                            binding.fieldValue3.setText(value);
                            binding.fieldLayout3.setVisibility(View.VISIBLE);
                            break;
                        case 4:
                            binding.fieldTitle4.setText(inf.fieldTitle);
                            binding.fieldValue4.setText(value);
                            binding.fieldLayout4.setVisibility(View.VISIBLE);
                            break;
                        case 1: {
                            // The address is kept in mediaUrl and also loaded into the image with
                            // the shared placeholder.
                            mediaUrl = value;
                            ImageLoader2.loadUrlWithPlaceholder(this, binding.mediaImage, value, R.mipmap.mipmap_0124);
                            binding.mediaImage.setVisibility(View.VISIBLE);
                        }
                        break;
                        case 0:
                            binding.fieldValue0.setText(value);
                            binding.fieldValue0.setVisibility(View.VISIBLE);
                            binding.fieldDivider0.setVisibility(View.VISIBLE);
                            break;
                    }
                }
            }
            // 最新评论
            CommentBean lastComment = skillDetail.lastComment;
            // Without a latest comment the whole comment card is hidden.
            if (lastComment != null) {
                binding.skillComment.commentContainer.setVisibility(View.VISIBLE);
                String headPortrait = lastComment.commentUserHeadPortrait;
                ImageLoader2.loadUrlWithPlaceholder(this, binding.skillComment.headPortrait, headPortrait, R.mipmap.mipmap_0124);
                binding.skillComment.nicknameText.setText(NicknameFormatter.format(lastComment.commentUserNickname));
                binding.skillComment.nicknameText.applyNicknameColor(lastComment.commentUserNicknameColor, R.color.black);
                binding.skillComment.ageView.setAgeAndGender(lastComment.commentUserAge, lastComment.commentUserGender);

                binding.skillComment.wealthCharmView.bindData(lastComment.commentUserVipLevel, lastComment.commentUserIsVip, lastComment.commentUserWealthTotal,
                        lastComment.commentUserCharmTotal);
                binding.skillComment.commentText.setText(NicknameFormatter.format(lastComment.commentText));
                // The stored time is parsed to milliseconds and formatted with the default
                // TimeUtils pattern.
                binding.skillComment.dateText.setText(TimeUtils.millis2String(NumberUtils.parseLongSafe(lastComment.commentDateTime)));
                binding.skillComment.ratingBar.setRating((float) lastComment.commentRate);
            } else {
                binding.skillComment.commentContainer.setVisibility(View.GONE);
            }

            //如果是自己的界面，不能关注自己和私聊自己
            if (TextUtils.equals(IntentExtras.appendToString(new StringBuilder(),
                    skillDetail.skillUserId, ""), AppConfig.getInstance().getImUserId())) {
                // On one's own page, INVISIBLE keeps the space but hides the bottom bar and follow
                // button, so the user cannot follow or message themselves.
                binding.bottomShadowLayout.setVisibility(View.INVISIBLE);
                binding.careLayout.setVisibility(View.INVISIBLE);
                // The hint is hidden on one's own page only when it was enabled; when showHintView
                // is false it is already handled elsewhere.
                if (showHintView) {
                    binding.hintText.setVisibility(View.GONE);
                }
            } else {
                binding.bottomShadowLayout.setVisibility(View.VISIBLE);
                if (showHintView) {
                    binding.hintText.setVisibility(View.VISIBLE);
                } else {
                    binding.hintText.setVisibility(View.GONE);
                }
                // Follow state is refreshed only when the page belongs to someone else.
                updateCareState();
            }

            // The close-status button takes one of two backgrounds from isClose.
            if (skillDetail.isClose) {
                binding.closeStatusText.setBackgroundResource(R.drawable.drawable_037e);
            } else {
                binding.closeStatusText.setBackgroundResource(R.drawable.drawable_0276);
            }
            /**
             * 设置标签
             */
            List<String> labels = skillDetail.userTags;
            // The tag row is shown only when there is at least one tag.
            if (labels != null && labels.size() > 0) {
                binding.userTagsLayout.setVisibility(View.VISIBLE);
                binding.userTagsView.setLabels(skillDetail.userTags);
            } else {
                binding.userTagsLayout.setVisibility(View.GONE);
            }

            /*
             *  三次评论
             */
            List<CommentBean> threeSkillComment = skillDetail.threeSkillComment;
            // When the skill has sample comments, the banner count uses commentCount, the banner
            // gets the list and is scrolled back to its first card. Otherwise the banner is left
            // untouched.
            if (threeSkillComment != null && threeSkillComment.size() > 0) {
                com.shuyu.gsyvideoplayer.video.a_2.k(new StringBuilder("("),
                        skillDetail.commentCount, ")", binding.skillBanner.countText);
                bannerAdapter.setList(skillDetail.threeSkillComment);
                binding.skillBanner.recyclerView.scrollToPosition(0);
            }
        }
    }
}
