/*
 * Shows one tab of a moment feed chosen by the "index" argument and handles the actions taken on
 * its rows. init sets up the list and calls loadCurrentTab, and the presenter answers through the
 * show and append callbacks; every page response ends in displayMoments. That method fills or
 * appends the adapter, sets the load-more state and advances the presenter's page. A child click
 * records currentMoment and position, and the star, gift, delete and report result callbacks act
 * on that row. EventBus TwoStringEvents keyed by moment id adjust the counters of a matching row.
 */
package com.mitezo.ui.fragment;

import com.mitezo.R;
import android.animation.Animator;
import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.airbnb.lottie.LottieAnimationView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mitezo.base.ApiResult;
import com.mitezo.base.BaseActivity;
import com.mitezo.base.BaseFragment;
import com.mitezo.databinding.FragmentMomentBinding;
import com.mitezo.mvp.model.GiftMenuBean;
import com.mitezo.mvp.model.GiftUsableCoinBean;
import com.mitezo.mvp.model.GiveGiftBean;
import com.mitezo.mvp.model.MomentBean;
import com.mitezo.mvp.model.NextPageBean;
import com.mitezo.mvp.model.NextPageStickBean;
import com.mitezo.mvp.model.ReportMessage;
import com.mitezo.mvp.present.MomentPresenter;
import com.mitezo.mvp.present.ReportPresenter;
import com.mitezo.ui.activity.MomentDetailActivity;
import com.mitezo.ui.activity.RechargeActivity;
import com.mitezo.ui.activity.SkillDetailActivity;
import com.mitezo.ui.activity.UserHomePageActivity;
import com.mitezo.ui.activity.VideoReviewActivity;
import com.mitezo.ui.adapter.MomentNewAdapter;
import com.mitezo.ui.dialog.BaseDialog;
import com.mitezo.ui.dialog.GiftPickerDialog;

import app.dialog.BottomMenuDialog;
import app.event.EventMarker;
import app.event.EventPoster;
import app.event.FlagEvent;
import app.event.TwoStringEvent;
import support.ImageLoader2;
import app.chat.support.LogUtil;
import app.chat.support.LoginChecker;
import app.chat.support.ReportHandler;
import app.chat.support.SignInView;
import app.chat.support.TimedToast;

import listener.ItemChildClickListener;
import extras.IntentExtras;
import di.ActivityComponent;
import contract.MomentListView;
import contract.MomentView;
import config.AppConfig;
import org.greenrobot.eventbus.Subscribe;

import java.util.List;

import javax.inject.Inject;

@EventMarker
public class MomentFragment extends BaseFragment implements MomentListView, ItemChildClickListener, Animator.AnimatorListener, MomentView, SignInView {
    public static final int DEFAULT_TYPE = 0;
    public FragmentMomentBinding binding;
    public MomentNewAdapter adapter;
    /**
     * Tab selector read from the "index" argument in init. Values 0 to 3 each pick a feed in
     * loadCurrentTab and onError; any other value sends no request.
     */
    public int index;
    @Inject
    MomentPresenter presenter;

    @Inject
    ReportPresenter pagePresenter;
    public LottieAnimationView starAnimation;
    public BottomMenuDialog moreMenu;
    public GiftPickerDialog giftDialog;
    /**
     * Coin balance from the last gift-menu response, reduced locally by each successful gift so
     * the dialog's balance stays current without refetching.
     */
    public int userCoin;
    /**
     * Set by the dialog's onSubmit and read, then cleared, by onGiveGiftResult to build the
     * confirmation toast.
     */
    public GiftMenuBean selectedGift;
    /**
     * Row last touched through onItemChildClick; star, gift, delete and report results all apply
     * to this bean and to position.
     */
    public MomentBean currentMoment;
    public int position;
    public ReportHandler shareHelper;
    public MomentBean recommendMoment;
    /**
     * Tab-1 paging cursor taken from each stick page response. It starts null, so the first tab-1
     * request passes null.
     */
    public String stickId;
    /**
     * Cached gift list; once it is non-empty, a gift click reuses giftDialog instead of requesting
     * the menu again.
     */
    public List<GiftMenuBean> giftMenus;
    /**
     * The argument is stored under the "index" key, which init reads back as the tab number with a
     * default of 0.
     */
    public static MomentFragment newInstance(int postId) {
        Bundle args = androidx.fragment.app.a_2.d("index", postId);
        MomentFragment fragment = new MomentFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Tabs 0 and 1 fetch the official recommendation first while on the first page, and
     * showOfficialRecommend then issues the page request. Later pages go straight to the page call.
     * Tab 1 pages by the stickId from the last stick page.
     */
    public void loadCurrentTab() {
        int tabIndex = index;
        if (tabIndex == 0) {
            if (presenter.isFirstPage()) {
                presenter.loadOfficialRecommend();
            } else {
                presenter.loadMomentsNextPage();
            }
        } else if (tabIndex == 1) {
            if (presenter.isFirstPage()) {
                presenter.loadOfficialRecommend();
            } else {
                presenter.loadMomentsBefore(stickId);
            }
        } else if (tabIndex == 2) {
            presenter.loadFollowFeed();
        } else if (tabIndex == 3) {
            presenter.loadMoments();
        }
    }

    /**
     * Every page response passes through here, and isFirstPage is read before advancePage runs, so
     * the first page replaces the list and later pages append. An empty or null page shows status
     * 1 only on the first page, ends load-more and leaves the page number unchanged.
     */
    public void displayMoments(NextPageBean<MomentBean> response) {
        if (response.data == null || response.data.size() <= 0) {
            if (presenter.isFirstPage()) {
                binding.loadingLayout.setStatus(1);
            }
            adapter.getLoadMoreModule().loadMoreEnd(true);
        } else {
            binding.loadingLayout.setStatus(0);
            if (presenter.isFirstPage()) {
                adapter.setList(response.data);
            } else {
                adapter.addData(response.data);
            }
            // 20 is the full-page threshold, and a page without hasNext is never full. A shorter
            // page, such as 7 items, is handled like an empty one.
            if (response.hasNext && response.data != null && response.data.size() >= 20) {
                adapter.getLoadMoreModule().loadMoreComplete();
            } else {
                adapter.getLoadMoreModule().loadMoreEnd(true);
            }
            // This check is separate from the 20-row rule, so a 7-row page with hasNext still
            // advances the page even though load-more was ended above.
            if (response.hasNext) {
                presenter.advancePage();
            }
        }
    }

    @Override
    public void onStarResult(ApiResult<Boolean> result) {
        // Only a true result flips the star, so a failed toggle leaves count and flag as they
        // were.
        if (result.data.booleanValue()) {
            currentMoment.myIsStar = !currentMoment.myIsStar;
            // A new star plays the animation and returns; the row is redrawn later in
            // onAnimationEnd. An unstar resets the animation to its first frame and redraws the
            // row at once.
            if (currentMoment.myIsStar) {
                MomentBean momentBean = currentMoment;
                momentBean.momentStarCount++;
                starAnimation.playAnimation();
                return;
            }
            currentMoment.momentStarCount--;
            starAnimation.setProgress(0.0f);
            adapter.notifyItemChanged(position);
        }
    }

    @Override
    public void showFollowFeed(NextPageBean<MomentBean> response) {
        displayMoments(response);
    }

    @Override
    public void showNextPage(NextPageBean<MomentBean> response) {
        // timeCursor goes up once for each response that arrives while still on the first page.
        if (presenter.isFirstPage()) {
            presenter.timeCursor++;
        }
        // The response is treated as a stick page, and its stickMomentId becomes the cursor for
        // the next tab-1 request.
        NextPageStickBean nextPageStickBean = (NextPageStickBean) response;
        if (nextPageStickBean != null) {
            stickId = nextPageStickBean.stickMomentId;
            LogUtil.log(stickId);
        }
        // The recommended moment goes in only on the first page and only when there are at least 2
        // rows; for example, 5 rows become 6 with it second.
        if (presenter.isFirstPage() && response.data != null && recommendMoment != null && response.data.size() > 1) {
            response.data.add(1, recommendMoment);
        }
        displayMoments(response);
    }

    @Override
    public void showOfficialRecommend(List<MomentBean> bubbleConfig) {
        int tabIndex = index;
        if (tabIndex == 0) {
            presenter.loadMomentsNextPage();
        } else if (tabIndex == 1) {
            presenter.loadMomentsBefore(stickId);
        }
        if ((tabIndex == 0 || tabIndex == 1) && bubbleConfig != null && bubbleConfig.size() > 0) {
            MomentBean bean = bubbleConfig.get(0);
            recommendMoment = bean;
            // The flag marks the bean so the adapter can tell it apart from ordinary feed rows.
            bean.isRecommendSystem = true;
        } else {
            recommendMoment = null;
        }
    }

    @Override
    public void showMoments(NextPageBean<MomentBean> response) {
        displayMoments(response);
    }

    @Override
    public void showGiftMenu(GiftUsableCoinBean result) {
        // When the dialog already exists, only its balance is refreshed and it is not shown again
        // here. Otherwise the dialog is built with the fetched list and shown once.
        giftMenus = result.giftList;
        userCoin = result.userUsableCoin;
        GiftPickerDialog giftPickerDialog = giftDialog;
        if (giftPickerDialog != null) {
            giftPickerDialog.balance = userCoin;
        } else {
            giftDialog = new GiftPickerDialog(hostActivity, userCoin, giftMenus);
            giftDialog.listener = new BaseDialog.ResultListener() {
                @Override
                public void onResult(String taskId, Object option, Boolean isPickOne) {
                }

                @Override
                public void onSubmit(Object menu, String giftId) {
                    // The chosen gift is kept for the result toast, and the gift is sent for the
                    // row that opened the dialog.
                    GiftMenuBean giftMenu = (GiftMenuBean) menu;
                    selectedGift = giftMenu;
                    presenter.sendGift(currentMoment.momentId, giftId);
                }

                @Override
                public void onCancel() {
                    // Cancel leads to the recharge screen with argument 0.
                    RechargeActivity.start(hostActivity, 0);
                }
            };
            giftDialog.show();
        }
    }

    @Override
    public void onGiveGiftResult(GiveGiftBean result) {
        if (result.success) {
            // For example, a balance of 100 and a deductCoin of 30 leave 70, which is pushed into
            // the dialog.
            userCoin -= result.deductCoin;
            GiftPickerDialog giftPickerDialog = giftDialog;
            if (giftPickerDialog != null) {
                giftPickerDialog.balance = userCoin;
            }
            if (selectedGift != null) {
                // The confirmation toast uses a custom layout showing the user's own avatar, the
                // gift image and the gift name.
                LinearLayout giftLayout = (LinearLayout) LayoutInflater.from(hostActivity).inflate(R.layout.dialog_give_gift, null);
                ImageView myAvatar = (ImageView) giftLayout.findViewById(R.id.round_view);
                ImageView giftImg = (ImageView) giftLayout.findViewById(R.id.image_view2);
                TextView giftTv = (TextView) giftLayout.findViewById(R.id.live_title);
                com.shuyu.gsyvideoplayer.video.a_2.m(new StringBuilder("你送了一个"), selectedGift.name, giftTv);
                ImageLoader2.loadUrlWithPlaceholder(hostActivity, myAvatar, AppConfig.getInstance().getAvatar(), R.mipmap.mipmap_0124);
                ImageLoader2.loadUrlWithPlaceholder(hostActivity, giftImg, selectedGift.imgUrl, R.mipmap.mipmap_0124);
                TimedToast.makeCustomView(giftLayout).startDisplay();
                selectedGift = null;
                return;
            }
            return;
        }
        // A failed gift shows the server's message and keeps selectedGift.
        showMessage(result.msg);
    }

    @Override
    public void onDeleteResult(ApiResult<Boolean> result) {
        if (result.data.booleanValue()) {
            showMessage("删除成功");
            // The row is removed by object identity, using the bean recorded by the last click.
            adapter.remove(currentMoment);
        }
    }

    @Override
    public void showReportDialog(ReportMessage option) {
        // The report handler is created on first use and then reused; onDestroyView dismisses its
        // dialog.
        if (shareHelper == null) {
            shareHelper = new ReportHandler(getContext());
        }
        shareHelper.reportMessage(option, currentMoment.userId, currentMoment.userNickname, currentMoment.userHeadPortrait);
    }

    @Override
    public void injectDependencies() {
        // Both presenters are injected from the host activity's component and pointed back at this
        // fragment; init calls presenter, so it depends on this wiring.
        ActivityComponent component = (ActivityComponent) ((BaseActivity) requireActivity()).getActivityComponent();
        FragmentInjector.injectMomentPresenter(this, component.momentPresenter());
        FragmentInjector.injectMomentModel(this, component.momentModel());
        presenter.momentListView = this;
        pagePresenter.momentView = this;
    }

    @Override
    public void initListeners() {
    }

    @Override
    public View createContentView() {
        binding = FragmentMomentBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void init() {
        // Status 4 is shown until the first response sets 0 or 1 in displayMoments.
        index = IntentExtras.getInt(this, "index", 0);
        binding.loadingLayout.setStatus(4);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(hostActivity));
        adapter = new MomentNewAdapter();
        binding.recyclerView.setAdapter(adapter);
        // Only these child ids reach onItemChildClick; a view not listed here produces no click
        // callback.
        adapter.addChildClickViewIds(R.id.view_013f, R.id.round_view, R.id.image_view_03b4, R.id.second_linear_layout, R.id.corner_bottom_right, R.id.second_relative_layout_05ea, R.id.third_relative_layout, R.id.tv_b, R.id.first_relative_layout);
        adapter.setOnItemChildClickListener(this);
        adapter.getLoadMoreModule().setOnLoadMoreListener(new MultiCallback(this, 0));
        binding.recyclerView.addOnScrollListener(new ScrollListener());
        // The first request depends on index, which is read above, so this call must stay last.
        loadCurrentTab();
    }

    @Override
    public void onError() {
        int tabIndex = index;
        if (tabIndex == 0) {
            presenter.loadMomentsNextPage();
        } else if (tabIndex == 1) {
            presenter.loadMomentsBefore(stickId);
        } else if (tabIndex == 2) {
            presenter.loadFollowFeed();
        } else if (tabIndex == 3) {
            presenter.loadMoments();
        }
    }

    @Override
    @SuppressLint({"NonConstantResourceId"})
    public void onItemChildClick(@NonNull BaseQuickAdapter baseQuickAdapter, @NonNull View view, int itemPosition) {
        // The row and position are stored before the switch because the asynchronous result
        // callbacks read them later.
        currentMoment = adapter.getItem(itemPosition);
        position = itemPosition;
        switch (view.getId()) {
            case R.id.second_linear_layout:
                // The animation view is looked up inside the clicked view; removing the listener
                // before adding it keeps repeated clicks from registering it twice.
                starAnimation = (LottieAnimationView) view.findViewById(R.id.star_anim_view);
                starAnimation.removeAnimatorListener(this);
                starAnimation.addAnimatorListener(this);
                presenter.toggleStar(currentMoment.momentId, true);
                return;
            case R.id.second_relative_layout_05ea:
                // The preview plays the url of the first file of the first media entry.
                VideoReviewActivity.startActivity(hostActivity, currentMoment.momentMediaContent.get(0).files.get(0).url);
                return;
            case R.id.tv_b:
                EventPoster.post(new FlagEvent());
                return;
            case R.id.corner_bottom_right:
                BottomMenuDialog.MenuBuilder builder = new BottomMenuDialog.MenuBuilder(hostActivity);
                // The menu holds one item whose label depends on whether the moment is the user's
                // own.
                builder.addItem(currentMoment.isMe ? "删除" : "举报", new ViewClickHandler(this, 2));
                moreMenu = builder.build();
                moreMenu.show();
                return;
            case R.id.first_relative_layout:
                // Without a passing login check, the click does nothing.
                if (!LoginChecker.check()) {
                    return;
                }
                SkillDetailActivity.start(getContext(), 5, "", adapter.getItem(itemPosition).userId);
                return;
            case R.id.view_013f:
                MomentDetailActivity.start(hostActivity, currentMoment.momentId);
                return;
            case R.id.third_relative_layout:
                VideoReviewActivity.startActivity(hostActivity, currentMoment.momentMediaContent.get(0).files.get(0).url);
                return;
            case R.id.image_view_03b4:
                // The user's own moments cannot receive gifts, and a message explains this.
                if (currentMoment.isMe) {
                    showMessage("不能送自己礼物哦");
                    return;
                }
                List<GiftMenuBean> list = giftMenus;
                // With a cached list the existing dialog is reused. Otherwise the list is fetched
                // and showGiftMenu builds and shows the dialog.
                if (list != null && list.size() > 0) {
                    giftDialog.show();
                    return;
                } else {
                    presenter.loadGiftMenu();
                    return;
                }
            case R.id.round_view:
                UserHomePageActivity.start(hostActivity, currentMoment.userId, 0);
                return;
            default:
                return;
        }
    }

    @Override
    public void appendMoments(NextPageBean<MomentBean> response) {
        // Same insertion rule as showNextPage: index 1, first page only, at least 2 rows.
        if (presenter.isFirstPage() && response.data != null && recommendMoment != null && response.data.size() > 1) {
            response.data.add(1, recommendMoment);
        }
        displayMoments(response);
    }

    @Override
    @SuppressLint({"NotifyDataSetChanged"})
    public void withdrawalView(View view) {
        // The same tempMoment instance is reused on every call, with the new view attached; any
        // earlier row holding it is removed first. It is marked with isAdvert "gg" and placed at
        // index 3, or at the end of a shorter list, and then the whole list is redrawn.
        MomentBean bean = this.tempMoment;
        adapter.remove(bean);
        bean.view = view;
        bean.isAdvert = "gg";
        adapter.addData(Math.min(3, adapter.getData().size()), bean);
        adapter.notifyDataSetChanged();
    }

    /**
     * This single instance carries the advert view for withdrawalView; being final, it is the same
     * object across calls.
     */
    public final MomentBean tempMoment = new MomentBean();

    @Override // android.animation.Animator.AnimatorListener
    public void onAnimationCancel(Animator animation) {
    }

    @Override // android.animation.Animator.AnimatorListener
    public void onAnimationEnd(Animator animation) {
        // The starred row is redrawn only after the animation finishes, as deferred by
        // onStarResult.
        adapter.notifyItemChanged(position);
    }

    @Override // android.animation.Animator.AnimatorListener
    public void onAnimationRepeat(Animator animation) {
    }

    @Override // android.animation.Animator.AnimatorListener
    public void onAnimationStart(Animator animation) {
    }

    @Override // androidx.fragment.app.Fragment
    public void onDestroyView() {
        super.onDestroyView();
        // The presenter is released and the report presenter's view references are cleared, so no
        // callback reaches a destroyed view.
        presenter.release();
        pagePresenter.clearViews();
        ReportHandler reportHandler = shareHelper;
        if (reportHandler != null) {
            reportHandler.dismissDialog();
        }
    }

    @Subscribe
    public void setMessage(TwoStringEvent event) {
        int itemIndex = 0;
        if (event.second.equals("message")) {
            while (itemIndex < adapter.getItemCount()) {
                if (adapter.getItem(itemIndex).momentId.equals(event.first)) {
                    adapter.getItem(itemIndex).momentCommentCount++;
                    adapter.notifyItemChanged(itemIndex);
                    return;
                }
                itemIndex++;
            }
        }
        // Star events change the count and also toggle myIsStar so the heart matches the count.
        if (event.second.equals("momentStarCount++")) {
            while (itemIndex < adapter.getItemCount()) {
                if (adapter.getItem(itemIndex).momentId.equals(event.first)) {
                    adapter.getItem(itemIndex).momentStarCount++;
                    adapter.getItem(itemIndex).myIsStar = !adapter.getItem(itemIndex).myIsStar;
                    adapter.notifyItemChanged(itemIndex);
                    return;
                }
                itemIndex++;
            }
        }
        if (event.second.equals("momentStarCount--")) {
            while (itemIndex < adapter.getItemCount()) {
                if (adapter.getItem(itemIndex).momentId.equals(event.first)) {
                    adapter.getItem(itemIndex).momentStarCount--;
                    adapter.getItem(itemIndex).myIsStar = !adapter.getItem(itemIndex).myIsStar;
                    adapter.notifyItemChanged(itemIndex);
                    return;
                }
                itemIndex++;
            }
        }
        // This key lowers the comment count of the matching row by one.
        if (event.second.equals("momentendCount--")) {
            while (itemIndex < adapter.getItemCount()) {
                if (adapter.getItem(itemIndex).momentId.equals(event.first)) {
                    adapter.getItem(itemIndex).momentCommentCount--;
                    adapter.notifyItemChanged(itemIndex);
                    return;
                }
                itemIndex++;
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
