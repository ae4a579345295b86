/*
 * Shows one user's profile header above a paged list of that user's moments, driven by the
 * injected presenter. init reads the user id extra and asks for the first page, and the presenter
 * reports back through onUserMomentsLoaded, onStarResult, onGiftUsableCoin, onDeleteResult and
 * onWeChatInfo. Each child click stores the tapped moment and its position in currentMoment and
 * currentPosition, and the later callbacks act on whatever those fields hold when the reply
 * arrives. Paging state lives in presenter.pageIndex, which this class both resets and advances.
 * Bus events keyed by moment id patch counts in place, and an app-bar listener fades the toolbar
 * as the header collapses.
 */
package com.mitezo.ui.activity;

import com.mitezo.R;
import android.animation.Animator;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.airbnb.lottie.LottieAnimationView;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.appbar.AppBarLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.mitezo.base.ApiResult;
import com.mitezo.base.BaseActivity;
import com.mitezo.databinding.ActivityUserMomentBinding;
import com.mitezo.mvp.model.CompanyDaysBean;
import com.mitezo.mvp.model.GiftMenuBean;
import com.mitezo.mvp.model.GiftUsableCoinBean;
import com.mitezo.mvp.model.GiveGiftBean;
import com.mitezo.mvp.model.MomentBean;
import com.mitezo.mvp.model.UserInfoMomentBean;
import com.mitezo.mvp.model.UserMomentBean;
import com.mitezo.mvp.model.WeChatBean;
import com.mitezo.mvp.present.UserInfoPresenter2;
import com.mitezo.ui.adapter.UserMomentAdapter;
import com.mitezo.ui.dialog.BaseDialog;
import com.mitezo.ui.dialog.GiftPickerDialog;
import com.mitezo.ui.dialog.WeChatContactDialog;

import app.dialog.BottomMenuDialog;
import app.event.EventMarker;
import app.event.EventPoster;
import app.event.RefreshEvent;
import app.event.TwoStringEvent;
import listener.ItemChildClickListener;
import extras.IntentExtras;
import di.ActivityComponent;
import views.UserMomentView;
import org.greenrobot.eventbus.Subscribe;
import support.ImageLoader2;
import app.chat.support.NicknameFormatter;

import java.util.List;

import javax.inject.Inject;
import com.blankj.utilcode.util.SizeUtils;

/**
 * Implements the adapter's child-click callback and the Lottie animator listener itself, so the
 * like animation's end can refresh the row held in currentPosition.
 */
@EventMarker
public class UserMomentActivity extends BaseActivity implements UserMomentView, ItemChildClickListener, Animator.AnimatorListener {
    /**
     * Passed as the request code to every activity this screen starts.
     */
    public static final int REQUEST_CODE_NONE = 0;
    public ActivityUserMomentBinding binding;
    public UserMomentAdapter momentAdapter;
    public String userId;
    public UserInfoMomentBean userInfo;
    /**
     * Overwritten on every child click; the star, delete and gift callbacks all read it, so a
     * second click before a reply retargets that reply.
     */
    public MomentBean currentMoment;
    /**
     * Adapter position of currentMoment, used by notifyItemChanged after a star toggle ends.
     */
    public int currentPosition;
    public int momentTotal;
    /**
     * The star animation view inside the last-liked row, found fresh on each like click.
     */
    public LottieAnimationView likeAnimation;
    public BottomMenuDialog popupMenu;
    /**
     * Stays 0 until the first global layout pass, and the offset listener treats 0 as "not
     * measured yet".
     */
    public int headerHeight;
    /**
     * Cached gift menu; while it is non-empty a gift click reopens the existing dialog instead of
     * asking the presenter again.
     */
    public List<GiftMenuBean> giftList;
    public int usableCoin;
    public GiftPickerDialog giftMenuDialog;
    @Inject
    UserInfoPresenter2 presenter;
    public WeChatBean weChatInfo;

    @Override
    public final void init() {
        ImmersionBar.with(this).statusBarDarkFont(true).init();

        // The key "id" carries the user whose moments are shown; the same value is compared later
        // to pick the header title.
        userId = IntentExtras.getStringExtra(this, "id");
        binding.loadingLayout.setEmptyImage(R.mipmap.mipmap_0037);
        binding.loadingLayout.setEmptyText(getString(R.string.string_0175));
        ((LinearLayout) binding.loadingLayout.emptyLayout).setGravity(Gravity.CENTER_HORIZONTAL);
        binding.loadingLayout.setEmptyDesc(getString(R.string.string_0176));
        binding.loadingLayout.applyStatus();

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        momentAdapter = new UserMomentAdapter();
        binding.recyclerView.setAdapter(momentAdapter);
        // Only these view ids reach onItemChildClick; an id added to the switch must also be
        // registered here.
        momentAdapter.addChildClickViewIds(
                R.id.view_013f,
                R.id.round_view,
                R.id.image_view_03b4,
                R.id.second_linear_layout,
                R.id.corner_bottom_right,
                R.id.second_relative_layout_05ea,
                R.id.third_relative_layout
        );
        momentAdapter.setOnItemChildClickListener(this);
        // Clicking the end-of-list footer does not trigger another page load.
        momentAdapter.getLoadMoreModule().setEnableLoadMoreEndClick(false);
        momentAdapter.getLoadMoreModule().setOnLoadMoreListener(new UserMomentCallback(this));

        // First page request; presenter.pageIndex starts from whatever the presenter holds, and
        // later pages are driven by the load-more listener.
        presenter.loadUserMoments(userId);
    }

    @Override
    public final void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        // Both fields are set before the switch so every branch, and every presenter reply it
        // triggers, sees the tapped moment.
        currentMoment = (MomentBean) momentAdapter.getItem(position);
        currentPosition = position;
        switch (view.getId()) {
            case R.id.second_relative_layout_05ea:
            case R.id.third_relative_layout:
                // Plays only the first file of the first media entry of the moment.
                VideoReviewActivity.startActivity(this, currentMoment.momentMediaContent.get(0).files.get(0).url);
                break;
            case R.id.round_view:
                UserHomePageActivity.start(this, userInfo.userId, REQUEST_CODE_NONE);
                break;
            case R.id.second_linear_layout:
                // Own moments are rejected before the review check, so a pending own moment shows
                // the self-like message.
                if (currentMoment.isMe) {
                    ToastUtils.showShort("不能给自己点赞");
                    return;
                }
                // Status 0 or 2 blocks liking and gifting; a null status passes.
                if (currentMoment.status != null && (currentMoment.status == 0 || currentMoment.status == 2)) {
                    ToastUtils.showShort("动态在审核中");
                    return;
                }
                // Remove-then-add keeps exactly one registration of this activity on the view even
                // after repeated clicks on the same row.
                likeAnimation = view.findViewById(R.id.star_anim_view);
                likeAnimation.removeAnimatorListener(this);
                likeAnimation.addAnimatorListener(this);
                // The star toggle request; its reply arrives in onStarResult and acts on
                // currentMoment.
                presenter.viewMoment(currentMoment.momentId);
                break;
            case R.id.image_view_03b4:
                if (currentMoment.status != null && (currentMoment.status == 0 || currentMoment.status == 2)) {
                    ToastUtils.showShort("动态在审核中");
                    return;
                }
                if (currentMoment.isMe) {
                    showMessage("不能送自己礼物哦");
                    return;
                }
                // With no cached gifts the presenter is asked, and onGiftUsableCoin builds and
                // shows the dialog.
                if (giftList != null && giftList.size() > 0) {
                    giftMenuDialog.show();
                } else {
                    presenter.loadGiftMenu();
                }
                break;
            case R.id.view_013f:
                MomentDetailActivity.start(this, currentMoment.momentId);
                break;
            case R.id.corner_bottom_right:
                BottomMenuDialog.MenuBuilder menuBuilder = new BottomMenuDialog.MenuBuilder(this);
                // The menu has a single entry, delete for one's own moment and report otherwise,
                // both handled by the same listener class.
                menuBuilder.addItem(currentMoment.isMe ? "删除" : "举报", new UserMomentMenuClickListener(this));
                popupMenu = menuBuilder.build();
                popupMenu.show();
                break;
            default:
                break;
        }
    }

    @Override
    public final void onCompanyDays(CompanyDaysBean data, String failureMsgKey) {

    }

    @Override
    public final void onStarResult(ApiResult<Boolean> starResult) {
        // A false reply leaves count, flag and row untouched.
        if (starResult.data.booleanValue()) {
            // The assignment flips myIsStar and tests the new value. Example: false becomes true,
            // so the count goes up and the animation plays; the row is refreshed later in
            // onAnimationEnd.
            if (currentMoment.myIsStar = !currentMoment.myIsStar) {
                currentMoment.momentStarCount++;
                likeAnimation.playAnimation();
            } else {
                // Unstarring refreshes the row at once, since no animation runs and onAnimationEnd
                // will not fire.
                currentMoment.momentStarCount--;
                likeAnimation.setProgress(0);
                momentAdapter.notifyItemChanged(currentPosition);
            }
        }
    }

    @Override
    public final void onGiftUsableCoin(GiftUsableCoinBean giftUsableCoinBean) {
        // Every reply replaces the cached list and balance.
        giftList = giftUsableCoinBean.giftList;
        usableCoin = giftUsableCoinBean.userUsableCoin;
        // Once the dialog exists, later replies only push the new balance into it and do not show
        // it; showing is left to the click path.
        if (giftMenuDialog != null) {
            giftMenuDialog.balance = usableCoin;
            return;
        }
        // Built once, with the balance and gift list from this first reply.
        giftMenuDialog = new GiftPickerDialog(this, usableCoin, giftList);
        giftMenuDialog.listener = new BaseDialog.ResultListener() {
            @Override
            public final void onSubmit(Object o, String selectTag) {
                GiftMenuBean item = (GiftMenuBean) o;
                // The gift goes to the author of currentMoment as it is at submit time, not when
                // the picker was opened.
                presenter.giveGift(currentMoment.userId, selectTag);
            }

            @Override
            public final void onCancel() {
                // Cancelling the picker opens the recharge screen.
                RechargeActivity.start(UserMomentActivity.this, REQUEST_CODE_NONE);
            }

            @Override
            public final void onResult(String wechatNumber, Object objectBean, Boolean isLike) {
            }
        };
        giftMenuDialog.show();
    }

    @Override
    public final void onGiveGiftResult(GiveGiftBean giveGiftBean) {

    }

    @Override
    public final void onDeleteResult(ApiResult<Boolean> deleteResult) {
        // On success the row, the local total and the header text are all updated, and a
        // RefreshEvent is posted for other listeners.
        if (deleteResult.data.booleanValue()) {
            showMessage("删除成功");
            momentAdapter.remove(currentMoment);
            momentTotal--;
            EventPoster.post(new RefreshEvent());
            // Example: total 3 goes to 2 and the header count is rewritten; total 1 goes to 0, the
            // text is set to zero and the list reloads from page 1 so the first-page empty state
            // is shown.
            if (momentTotal > 0) {
                com.shuyu.gsyvideoplayer.video.a_2.k(new StringBuilder(), momentTotal, "条动态", binding.firstTextView);
            } else {
                binding.firstTextView.setText("0条动态");
                presenter.pageIndex = 1;
                presenter.loadUserMoments(userId);
            }
        }
    }

    @Override
    public final void onUserMomentsLoaded(UserMomentBean userMomentBean) {
        // A reply without userInfo keeps the previous header and the previous momentTotal.
        if (userMomentBean.userInfo != null) {
            userInfo = userMomentBean.userInfo;
            binding.userNameTextView.setText(NicknameFormatter.format(userInfo.userNickname));
            binding.userNameTextView.setNicknameColor(userMomentBean.userInfo.userNicknameColor);
            ImageLoader2.load(this, binding.roundView, userMomentBean.userInfo.userHeadPortrait, R.mipmap.mipmap_0124);
            ImageLoader2.load(this, binding.secondImageView, userMomentBean.userInfo.userHeadPortrait, R.mipmap.mipmap_0124);
            binding.genderAgeView.setAgeGender(userMomentBean.userInfo.userAge, userMomentBean.userInfo.userGender);
            binding.richCharmVipView.bindData(
                    userMomentBean.userInfo.userVipLevel,
                    userMomentBean.userInfo.userIsVip,
                    userMomentBean.userInfo.userWealthTotal,
                    userMomentBean.userInfo.userCharmTotal
            );
            momentTotal = userMomentBean.userInfo.momentTotal;
        }

        if (momentTotal > 0) {
            com.shuyu.gsyvideoplayer.video.a_2.k(new StringBuilder(), momentTotal, "条动态", binding.firstTextView);
        } else {
            binding.firstTextView.setText("0条动态");
        }

        if (com.shuyu.gsyvideoplayer.video.a_2.p(userId)) {
            binding.secondTextView.setText("我的动态");
        } else if (userMomentBean.userInfo == null) {
            binding.secondTextView.setVisibility(View.GONE);
        } else {
            binding.secondTextView.setText(NicknameFormatter.format(userMomentBean.userInfo.userNickname) + "的动态");
        }

        // The adapter gets the same user object, or null if none has arrived yet.
        momentAdapter.userInfo = userInfo;

        if (userMomentBean.moments != null && userMomentBean.moments.size() > 0) {
            // The first page replaces the list; later pages append.
            binding.loadingLayout.setStatus(0);
            if (presenter.isFirstPage()) {
                momentAdapter.setList(userMomentBean.moments);
            } else {
                momentAdapter.addData(userMomentBean.moments);
            }
            // Load-more stays open only when the server says there is more and the page is full.
            // Example: hasNext with 20 items keeps it open; hasNext with 12 items ends it.
            if (userMomentBean.hasNext && userMomentBean.moments != null && userMomentBean.moments.size() >= 20) {
                momentAdapter.getLoadMoreModule().loadMoreComplete();
            } else {
                momentAdapter.getLoadMoreModule().loadMoreEnd(true);
            }
            // pageIndex advances only when hasNext is set; a reply without it ends load-more
            // above.
            if (userMomentBean.hasNext) {
                presenter.pageIndex++;
            }
        } else {
            // An empty first page shows the empty state; an empty later page only ends load-more.
            if (presenter.isFirstPage()) {
                binding.loadingLayout.setStatus(1);
            } else {
                momentAdapter.getLoadMoreModule().loadMoreEnd(true);
            }
        }
    }

    @Override
    public final View createContentView() {
        binding = ActivityUserMomentBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public final void initListeners() {
        // Clicks on this layout are throttled and routed to the same callback class used for
        // load-more.
        throttleClicksDefault(binding.firstRelativeLayout).subscribe(new UserMomentCallback(this));

        binding.constraintLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public final void onGlobalLayout() {
                // Re-measured on every layout pass, so the fade range follows header size changes.
                headerHeight = binding.constraintLayout.getMeasuredHeight();
            }
        });

        //初始化toolbar的背景色透明度为0
        binding.secondRelativeLayout.setBackgroundColor(Color.argb(0, 255, 255, 255));
        // verticalOffset is 0 when expanded and negative as the bar collapses, hence the absolute
        // value below.
        binding.appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public final void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                //设置顶部标题栏的透明度
                int offset = Math.abs(verticalOffset);//绝对值
                // Before the header is measured the toolbar is forced fully transparent with white
                // icon and text.
                if (headerHeight != 0) {
                    // Example: header 600 px and toolbar 150 px give a range of 450; an offset of
                    // 225 yields alpha 225 * 255 / 450 = 127.
                    int totalScrollRange = headerHeight - binding.secondRelativeLayout.getHeight();//偏移的最大距离
                    if (offset == totalScrollRange) {
                        //完全显示
                        binding.secondRelativeLayout.getBackground().setAlpha(1);
                        binding.firstImageView.setImageResource(R.mipmap.mipmap_0058);
                        binding.secondTextView.setTextColor(Color.BLACK);
                        binding.secondRelativeLayout.setBackgroundColor(Color.WHITE);
                    } else {
                        //由透明变成白色
                        binding.secondRelativeLayout.setBackgroundColor(Color.argb(offset * 255 / totalScrollRange, 255, 255, 255));
                        // Icon and title switch on their own threshold from SizeUtils.dp2px(110.0F),
                        // independent of the background fade.
                        if (offset > SizeUtils.dp2px(110.0F)) {
                            binding.firstImageView.setImageResource(R.mipmap.mipmap_0058);
                            binding.secondTextView.setTextColor(Color.BLACK);
                        } else {
                            binding.firstImageView.setImageResource(R.mipmap.mipmap_004d);
                            binding.secondTextView.setTextColor(Color.WHITE);
                        }
                    }
                } else {
                    binding.firstImageView.setImageResource(R.mipmap.mipmap_004d);
                    binding.secondTextView.setTextColor(Color.WHITE);
                    binding.secondRelativeLayout.setBackgroundColor(Color.argb(0, 255, 255, 255));
                }
            }
        });
    }

    @Override
    public final void onAnimationStart(Animator animation) {

    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        // Refreshes the liked row only after the star animation ends, so the rebind does not cut
        // the animation short.
        momentAdapter.notifyItemChanged(currentPosition);
    }

    @Override
    public final void onAnimationCancel(Animator animation) {

    }

    @Override
    public final void onAnimationRepeat(Animator animation) {

    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Detaches this view from the presenter so late replies do not reach a destroyed activity.
        presenter.detachViews();
    }

    @Override
    public final void injectDependencies() {
        // Injects the presenter, then registers this activity as its moment view; the presenter is
        // only usable after both steps.
        ActivityMembersInjector.injectUserMomentPresenter(
                this,
                ((ActivityComponent) getActivityComponent()).userInfoPresenter2()
        );
        presenter.momentView = this;
    }

    /**
     * Bus handler that patches every row whose id matches: "message" adds a comment, and the two
     * star tags change the star count by one and flip myIsStar. Any other tag is ignored.
     */
    @Subscribe
    public void setMessage(TwoStringEvent event) {
        String momentId = event.first;
        if (event.second.equals("message")) {
            for (int i = 0; i < momentAdapter.getItemCount(); i++) {
                if (((MomentBean) momentAdapter.getItem(i)).momentId.equals(momentId)) {
                    ((MomentBean) momentAdapter.getItem(i)).momentCommentCount++;
                    momentAdapter.notifyItemChanged(i);
                }
            }
        }

        if (event.second.equals("momentStarCount++")) {
            for (int i = 0; i < momentAdapter.getItemCount(); i++) {
                if (((MomentBean) momentAdapter.getItem(i)).momentId.equals(momentId)) {
                    ((MomentBean) momentAdapter.getItem(i)).momentStarCount++;
                    ((MomentBean) momentAdapter.getItem(i)).myIsStar = !((MomentBean) momentAdapter.getItem(i)).myIsStar;
                    momentAdapter.notifyItemChanged(i);
                }
            }
        }

        if (event.second.equals("momentStarCount--")) {
            for (int i = 0; i < momentAdapter.getItemCount(); i++) {
                if (((MomentBean) momentAdapter.getItem(i)).momentId.equals(momentId)) {
                    ((MomentBean) momentAdapter.getItem(i)).momentStarCount--;
                    ((MomentBean) momentAdapter.getItem(i)).myIsStar = !((MomentBean) momentAdapter.getItem(i)).myIsStar;
                    momentAdapter.notifyItemChanged(i);
                }
            }
        }
    }

    @Override
    public final void onWeChatInfo(WeChatBean weChatInfo) {
        // Stored even when null; the dialog opens only for a non-null reply.
        this.weChatInfo = weChatInfo;
        if (weChatInfo != null) {
            showWeChatDialog();
        }
    }

    /**
     * Builds a new dialog on each call, with a copy callback that holds both this activity and the
     * dialog.
     */
    public final void showWeChatDialog() {
        WeChatContactDialog dialog = new WeChatContactDialog(this, weChatInfo);
        dialog.listener = new UserMomentCopyCallback(this, dialog);
        dialog.show();
    }

}
