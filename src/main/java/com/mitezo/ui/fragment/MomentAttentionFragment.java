/*
 * Shows a pull-to-refresh, paged list of moments and handles the actions on each row: opening a
 * profile, detail page or video, starring, sending gifts, and deleting or reporting through a
 * bottom menu. The fragment registers itself as the list view of the injected MomentPresenter and
 * as the view of ReportPresenter, and results come back through the MomentListView and MomentView
 * methods it implements. A row child click stores the tapped moment and position in currentMoment
 * and currentPosition, and the star, gift-sending, delete and report steps all act on that stored
 * pair, so only the most recent tap is served. The list is built and first loaded in onResume, and
 * onDestroyView releases both presenters.
 */
package com.mitezo.ui.fragment;

import android.animation.Animator;
import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import support.ImageLoader2;
import app.chat.support.LoginChecker;
import app.chat.support.ReportHandler;
import app.chat.support.TimedToast;
import config.AppConfig;
import contract.MomentListView;
import contract.MomentView;
import di.ActivityComponent;
import app.dialog.BottomMenuDialog;
import app.event.EventMarker;
import app.event.TwoStringEvent;

import com.airbnb.lottie.LottieAnimationView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.luck.picture.lib.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.mitezo.base.ApiResult;
import com.mitezo.base.BaseActivity;
import com.mitezo.base.BaseFragment;
import com.mitezo.databinding.FragmentMomentAttentionBinding;
import com.mitezo.mvp.model.GiftMenuBean;
import com.mitezo.mvp.model.GiftUsableCoinBean;
import com.mitezo.mvp.model.GiveGiftBean;
import com.mitezo.mvp.model.MomentBean;
import com.mitezo.mvp.model.NextPageBean;
import com.mitezo.mvp.model.ReportMessage;
import com.mitezo.mvp.present.MomentPresenter;
import com.mitezo.mvp.present.ReportPresenter;
import com.mitezo.ui.activity.MomentDetailActivity;
import com.mitezo.ui.activity.RechargeActivity;
import com.mitezo.ui.activity.SkillDetailActivity;
import com.mitezo.ui.activity.UserHomePageActivity;
import com.mitezo.ui.activity.VideoReviewActivity;
import com.mitezo.ui.activity.mall.MallCallbackDispatcher;
import com.mitezo.ui.adapter.MomentNewAdapter;
import com.mitezo.ui.dialog.BaseDialog;
import com.mitezo.ui.dialog.GiftPickerDialog;
import com.mitezo.widget.LoadingLayout;

import listener.RefreshCallback;

import java.util.List;

import javax.inject.Inject;

/**
 * 朋友圈
 */
@EventMarker
public class MomentAttentionFragment extends BaseFragment implements MomentListView, listener.ItemChildClickListener,
    RefreshCallback, Animator.AnimatorListener, MomentView {
    /**
     * Index passed to RechargeActivity.start when the gift picker's onCancel runs.
     */
    public static final int defaultIndex = 0;
    @Inject
    MomentPresenter momentPresenter;
    /**
     * Created in onResume, so it is null until the first resume; setMessage and the click handlers
     * read it without a null check.
     */
    public MomentNewAdapter adapter;
    @Inject
    ReportPresenter giftPresenter;
    public BottomMenuDialog moreDialog;
    /**
     * Gift list from the last showGiftMenu; while it is non-empty a gift click reopens giftDialog
     * instead of asking the presenter again.
     */
    public List<GiftMenuBean> giftMenus;
    /**
     * Built once, on the first showGiftMenu, and reused afterwards; later menu results only update
     * its balance.
     */
    public GiftPickerDialog giftDialog;
    public ReportHandler shareDialog;
    /**
     * Moment and adapter position of the last row child click, read by the star, gift, delete and
     * report steps.
     */
    public MomentBean currentMoment;
    public int currentPosition;
    public FragmentMomentAttentionBinding binding;
    /**
     * Star view inside the last clicked star area; onStarResult plays or rewinds it.
     */
    public LottieAnimationView starAnimation;
    /**
     * Gift chosen in the picker, kept until a successful send has shown its toast.
     */
    public GiftMenuBean selectedGift;
    /**
     * Balance from the last showGiftMenu, then lowered locally by each successful gift.
     */
    public int userCoins;

    @Override
    public final void injectDependencies() {
        // Pointing both presenters at this fragment is what routes their results to showNextPage,
        // showGiftMenu and the other view methods; onDestroyView calls release and clearViews on
        // them.
        ActivityComponent activityComponent = (ActivityComponent) ((BaseActivity) requireActivity()).getActivityComponent();
        FragmentInjector.injectMomentAttentionPresenter(this, activityComponent.provideMomentPresenter());
        FragmentInjector.injectMomentAttentionModel(this, activityComponent.provideReportPresenter());
        this.momentPresenter.momentListView = this;
        this.giftPresenter.momentView = this;
    }

    @Override
    public final void initListeners() {
        this.binding.secondRefreshLayout.setOnRefreshListener(this);
    }

    @Override
    public final View createContentView() {
        // The inflated root is itself the SmartRefreshLayout, so it serves both as the binding
        // root and as secondRefreshLayout. i holds the ID of the lookup in progress so the
        // exception can name whichever child was missing.
        View v = getLayoutInflater().inflate(R.layout.fragment_moment_attention, null, false);
        int i = R.id.loading;
        LoadingLayout loadingLayout = (LoadingLayout) ViewBindings.findChildViewById(v, R.id.loading);

        if (loadingLayout != null) {
            SmartRefreshLayout secondRefreshLayout = (SmartRefreshLayout) v;
            i = R.id.comment_recycler_view;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(v, R.id.comment_recycler_view);

            if (recyclerView != null) {
                this.binding = new FragmentMomentAttentionBinding(secondRefreshLayout, loadingLayout,
                    secondRefreshLayout, recyclerView);
                return secondRefreshLayout;
            }
        }

        // Reached when either child is absent; for example, a layout without the list yields a
        // message naming comment_recycler_view.
        String missingId = v.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public final void requestMoments() {
        momentPresenter.loadMomentList();
    }

    @Override
    public final void init() {
    }

    /**
     * A non-empty first page goes to adapter.v and later pages go to adapter.d. An empty first
     * page sets loading status 1, and an empty later page takes the loadMoreEnd(true) path.
     */
    @Override
    public final void showNextPage(NextPageBean<MomentBean> data) {
        // Stopping the refresh spinner first ends a pull-to-refresh even when the page comes back
        // empty.
        this.binding.secondRefreshLayout.finishRefresh();

        if (data.data != null && data.data.size() > 0) {
            this.binding.loadingLayout.setStatus(0);
            // isFirstPage decides whether the page replaces the list, as after a refresh, or is
            // appended after a load-more.
            if (this.momentPresenter.isFirstPage()) {
                this.adapter.setList(data.data);
            } else {
                this.adapter.addData(data.data);
            }

            // 20 items with hasNext counts as a full page. For example, such a 20-item page takes
            // loadMoreComplete(), while a 19-item page, or a 20-item page without hasNext, takes
            // loadMoreEnd(true).
            if (data.hasNext && data.data != null && data.data.size() >= 20) {
                this.adapter.getLoadMoreModule().loadMoreComplete();
            } else {
                this.adapter.getLoadMoreModule().loadMoreEnd(true);
            }

            // The presenter is told to advance only when hasNext is set; with hasNext false its
            // page stays where it is.
            if (data.hasNext) {
                this.momentPresenter.advancePage();
            }
        } else if (this.momentPresenter.isFirstPage()) {
            this.binding.loadingLayout.setStatus(1);
        } else {
            this.adapter.getLoadMoreModule().loadMoreEnd(true);
        }
    }

    @Override
    public final void showOfficialRecommend(List<MomentBean> data) {
    }

    @Override
    public final void appendMoments(NextPageBean<MomentBean> data) {
    }

    @Override
    public final void showFollowFeed(NextPageBean<MomentBean> data) {
    }

    @Override
    public final void showMoments(NextPageBean<MomentBean> data) {
    }

    @Override
    public final void onError() {
    }

    @Override
    public final void onRefresh() {
        // Resetting pageIndex to 1 before the request makes pull-to-refresh start from the first
        // page.
        momentPresenter.pageIndex = 1;
        requestMoments();
    }

    @Override
    public final void onResume() {
        super.onResume();

        // The list is built on the first resume after each view is created. Later resumes keep the
        // existing adapter and its data and do not reload.
        if (this.adapter == null || this.binding.recyclerView.getAdapter() == null) {
            this.binding.recyclerView.setLayoutManager(new LinearLayoutManager(this.hostActivity));
            this.adapter = new MomentNewAdapter();
            this.binding.recyclerView.setAdapter(this.adapter);
            // Only these child IDs reach onItemChildClick; a new clickable view needs both an
            // entry here and a case in its switch.
            this.adapter.addChildClickViewIds(
                R.id.view_013f, R.id.round_view, R.id.image_view_03b4, R.id.second_linear_layout,
                R.id.corner_bottom_right, R.id.second_relative_layout_05ea, R.id.third_relative_layout, R.id.first_relative_layout
            );
            this.adapter.setOnItemChildClickListener(this);
            this.adapter.getLoadMoreModule().setOnLoadMoreListener(new MallCallbackDispatcher(this, 27));
            // Status 4 is shown until the first page arrives. showNextPage then sets 0 for
            // data or 1 for an empty first page.
            this.binding.loadingLayout.setStatus(4);
            // pageIndex is reset here too, so a recreated view starts from the first page rather
            // than from the page the presenter had reached.
            momentPresenter.pageIndex = 1;
            requestMoments();
        }
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public final void onItemChildClick(@NonNull BaseQuickAdapter quickAdapter, @NonNull View v, int position) {
        // The stored moment is the adapter's own bean, so later changes to its fields appear after
        // a notifyItemChanged on currentPosition.
        this.currentMoment = this.adapter.getItem(position);
        this.currentPosition = position;

        switch (v.getId()) {
            case R.id.round_view://头像
                UserHomePageActivity.start(hostActivity, currentMoment.userId, 0);
                break;
            case R.id.view_013f://点击条目
                MomentDetailActivity.start(hostActivity, currentMoment.momentId);
                break;
            case R.id.image_view_03b4://礼物
                // Own moments are rejected before any gift menu request is made.
                if (currentMoment.isMe) {
                    showMessage("不能送自己礼物哦");
                    return;
                }
                // A cached, non-empty gift list reopens the existing dialog; otherwise
                // loadGiftMenu is requested, and showGiftMenu builds and shows the dialog the
                // first time a list arrives.
                if (giftMenus != null && giftMenus.size() > 0) {
                    giftDialog.show();
                } else {
                    momentPresenter.loadGiftMenu();
                }
                break;
            case R.id.second_linear_layout:
                // The star view is looked up inside the clicked area. Removing the listener before
                // adding it keeps a single registration even after repeated clicks on the same
                // row, so onAnimationEnd runs once per animation.
                starAnimation = v.findViewById(R.id.star_anim_view);
                starAnimation.removeAnimatorListener(this);
                starAnimation.addAnimatorListener(this);
                momentPresenter.toggleStar(currentMoment.momentId, true);
                break;
            case R.id.corner_bottom_right://更多
                BottomMenuDialog.MenuBuilder builder = new BottomMenuDialog.MenuBuilder(hostActivity);
                // The single menu item reads 删除 for own moments and 举报 otherwise; both use a
                // ViewClickHandler built with this fragment and 1.
                builder.addItem(currentMoment.isMe ? "删除" : "举报", new ViewClickHandler(this, 1));
                moreDialog = builder.build();
                moreDialog.show();
                break;
            case R.id.third_relative_layout:
            case R.id.second_relative_layout_05ea:
                // Both media regions open the first file of the first media entry; which region
                // was tapped makes no difference.
                VideoReviewActivity.startActivity(hostActivity, currentMoment.momentMediaContent.get(0).files.get(0).url);
                break;
            case R.id.first_relative_layout:
                // Without a login this click does nothing.
                if (LoginChecker.isLoggedIn()) {
                    SkillDetailActivity.start(getContext(), 5, "", adapter.getItem(position).userId);
                }
                break;
        }
    }

    @Override
    public final void showGiftMenu(GiftUsableCoinBean coins) {
        // Each menu result replaces the cached list and balance; userCoins then tracks spending
        // until the next result.
        giftMenus = coins.giftList;
        userCoins = coins.userUsableCoin;
        // An existing dialog only receives the new balance here and is not shown again; the first
        // result builds the dialog with its listener and shows it.
        if (giftDialog != null) {
            giftDialog.balance = userCoins;
        } else {
            giftDialog = new GiftPickerDialog(hostActivity, userCoins, giftMenus);
            giftDialog.listener = new BaseDialog.ResultListener() {
                @Override
                public void onSubmit(Object data, String giftId) {
                    // The chosen gift is kept so onGiveGiftResult can show its name and image; the
                    // send targets currentMoment, the row last clicked.
                    selectedGift = (GiftMenuBean) data;
                    momentPresenter.sendGift(currentMoment.momentId, giftId);
                }

                @Override
                public void onResult(String action, Object data, Boolean b) {
                }

                @Override
                public void onCancel() {
                    RechargeActivity.start(hostActivity, defaultIndex);
                }
            };
            giftDialog.show();
        }
    }

    @Override
    public final void onGiveGiftResult(GiveGiftBean result) {
        if (result.success) {
            // The balance is lowered locally instead of reloaded: for example 100 coins minus a
            // deductCoin of 30 leaves 70, which is also written to the dialog for its next
            // display.
            userCoins -= result.deductCoin;
            GiftPickerDialog gpd = giftDialog;

            if (gpd != null) {
                gpd.balance = userCoins;
            }

            // The toast appears only when a gift was picked in the dialog; clearing selectedGift
            // afterwards keeps a second result from showing it again.
            if (selectedGift != null) {
                LinearLayout toastView = (LinearLayout) LayoutInflater.from(hostActivity).inflate(R.layout.dialog_give_gift, null);
                ImageView icon = toastView.findViewById(R.id.round_view);
                ImageView giftIcon = toastView.findViewById(R.id.image_view2);
                TextView text = toastView.findViewById(R.id.live_title);
                com.shuyu.gsyvideoplayer.video.a_2.m(new StringBuilder("你送了一个"), selectedGift.name, text);
                // One image loads AppConfig's avatar and the other the gift's imgUrl, both with
                // the same placeholder.
                ImageLoader2.loadUrlWithPlaceholder(hostActivity, icon, AppConfig.getInstance().getAvatar(), R.mipmap.mipmap_0124);
                ImageLoader2.loadUrlWithPlaceholder(hostActivity, giftIcon, selectedGift.imgUrl, R.mipmap.mipmap_0124);
                TimedToast.makeCustomView(toastView).startDisplay();
                selectedGift = null;
            }
        } else {
            // A failed send shows the returned message and leaves the balance unchanged.
            showMessage(result.msg);
        }
    }

    @Override
    public final void showReportDialog(ReportMessage msg) {
        // The report handler is created once and reused; it receives the author fields of
        // currentMoment.
        if (shareDialog == null) {
            shareDialog = new ReportHandler(getContext());
        }

        shareDialog.reportMessage(msg, currentMoment.userId, currentMoment.userNickname, currentMoment.userHeadPortrait);
    }

    @Override
    public final void onDeleteResult(ApiResult<Boolean> result) {
        // Removal is by object, so it relies on currentMoment still being the bean the adapter
        // holds.
        if (result.data) {
            showMessage("删除成功");
            adapter.remove(currentMoment);
        }
    }

    @Override
    public final void onStarResult(ApiResult<Boolean> result) {
        if (result.data) {
            // XOR with true flips the star state. Starring adds one and plays the animation,
            // leaving the row refresh to onAnimationEnd; unstarring subtracts one, rewinds the
            // animation and refreshes at once. For example 5 stars with myIsStar false become 6
            // with myIsStar true.
            currentMoment.myIsStar ^= true;
            if (currentMoment.myIsStar) {
                currentMoment.momentStarCount++;
                starAnimation.playAnimation();
            } else {
                //取消点赞
                currentMoment.momentStarCount--;
                starAnimation.setProgress(0);
                adapter.notifyItemChanged(currentPosition);
            }
        }
    }

    @Override
    public final void onAnimationStart(@NonNull Animator animator) {

    }

    @Override
    public final void onAnimationEnd(@NonNull Animator animator) {
        // The row refresh for a new star happens here, after the animation has finished.
        adapter.notifyItemChanged(currentPosition);
    }

    @Override
    public final void onAnimationCancel(@NonNull Animator animator) {

    }

    @Override
    public final void onAnimationRepeat(@NonNull Animator animator) {

    }

    @Override
    public final void onDestroyView() {
        // The presenter links and the report dialog go with the view, while adapter and giftDialog
        // stay in their fields; that is why onResume also checks whether the RecyclerView has an
        // adapter.
        super.onDestroyView();
        momentPresenter.release();
        giftPresenter.clearViews();

        if (shareDialog != null) {
            shareDialog.dismissDialog();
        }
    }

    /**
     * 根据事件更新对应动态的评论数或点赞状态
     */
    @org.greenrobot.eventbus.Subscribe
    public void setMessage(TwoStringEvent s) {
        // Events carry a momentId in first and an action name in second. Each block scans until
        // the first matching row, updates it and refreshes only that row; for example (id,
        // "message") adds one comment to the row whose momentId equals id, and an id not in the
        // list changes nothing.
        if (s.second.equals("message")) {
            for (int i = 0; i < adapter.getItemCount(); i++) {
                if (adapter.getItem(i).momentId.equals(s.first)) {
                    adapter.getItem(i).momentCommentCount++;
                    adapter.notifyItemChanged(i);
                    break;
                }
            }
        }

        if (s.second.equals("momentStarCount++")) {
            for (int i = 0; i < adapter.getItemCount(); i++) {
                if (adapter.getItem(i).momentId.equals(s.first)) {
                    // Star events add or subtract one and flip myIsStar rather than set it to a
                    // fixed value.
                    adapter.getItem(i).momentStarCount++;
                    adapter.getItem(i).myIsStar = !adapter.getItem(i).myIsStar;
                    adapter.notifyItemChanged(i);
                    break;
                }
            }
        }

        if (s.second.equals("momentStarCount--")) {
            for (int i = 0; i < adapter.getItemCount(); i++) {
                if (adapter.getItem(i).momentId.equals(s.first)) {
                    adapter.getItem(i).momentStarCount--;
                    adapter.getItem(i).myIsStar = !adapter.getItem(i).myIsStar;
                    adapter.notifyItemChanged(i);
                    break;
                }
            }
        }

        if (s.second.equals("momentendCount--")) {
            for (int i = 0; i < adapter.getItemCount(); i++) {
                if (adapter.getItem(i).momentId.equals(s.first)) {
                    adapter.getItem(i).momentCommentCount--;
                    adapter.notifyItemChanged(i);
                    break;
                }
            }
        }
    }
}
