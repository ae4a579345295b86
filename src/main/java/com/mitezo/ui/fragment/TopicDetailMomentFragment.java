/*
 * Shows a paged list of moments for one topic and handles taps on each row: it opens the detail,
 * profile, skill and video screens, stars a moment, sends gifts, and deletes or reports a moment.
 * The topic id and tab index come from the fragment arguments. MomentPresenter loads pages and
 * runs the star, gift and delete calls, and ReportPresenter fetches report reasons. Both
 * presenters call back into this fragment through the view fields set in injectDependencies. A row
 * tap stores currentMoment and currentPosition first, and the later result callbacks act on those
 * fields. Event-bus messages keep comment and star counts in step with other screens.
 */
package com.mitezo.ui.fragment;

import com.mitezo.R;
import android.animation.Animator;
import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import org.greenrobot.eventbus.Subscribe;
import config.AppConfig;
import contract.MomentListView;
import contract.MomentView;
import di.ActivityComponent;
import app.event.EventMarker;
import app.event.TwoStringEvent;
import extras.IntentExtras;
import support.ImageLoader2;
import app.chat.support.LoginChecker;
import app.chat.support.ReportHandler;
import app.chat.support.TimedToast;
import listener.ItemChildClickListener;
import app.dialog.BottomMenuDialog;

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
import com.mitezo.mvp.model.ReportMessage;
import com.mitezo.mvp.present.ReportPresenter;
import com.mitezo.mvp.present.MomentPresenter;
import com.mitezo.ui.activity.MomentDetailActivity;
import com.mitezo.ui.activity.RechargeActivity;
import com.mitezo.ui.activity.SkillDetailActivity;
import com.mitezo.ui.activity.UserHomePageActivity;
import com.mitezo.ui.activity.VideoReviewActivity;
import com.mitezo.ui.adapter.MomentNewAdapter;
import com.mitezo.ui.dialog.BaseDialog;
import com.mitezo.ui.dialog.GiftPickerDialog;

import java.util.List;

import javax.inject.Inject;
import com.blankj.utilcode.util.ColorUtils;

@EventMarker
public class TopicDetailMomentFragment
extends BaseFragment
implements MomentListView,
ItemChildClickListener,
Animator.AnimatorListener,
MomentView {
    public static final int DEFAULT_CODE = 0;
    @Inject
    ReportPresenter detailPresenter;
    public MomentNewAdapter adapter;
    public FragmentMomentBinding binding;
    public LottieAnimationView animationView;
    public GiftPickerDialog giftDialog;
    public List<GiftMenuBean> giftList;
    public int index;
    @Inject
    MomentPresenter presenter;
    public String momentId;
    public BottomMenuDialog menuDialog;
    /**
     * Last tapped moment and its row, set at the top of onItemChildClick and read by onStarResult,
     * onDeleteResult, the gift dialog's submit and showReportDialog, so each later tap replaces
     * the target of any result still to come.
     */
    public MomentBean currentMoment;
    public ReportHandler reportHandler;
    public int currentPosition;
    /**
     * Gift chosen in the dialog, held until onGiveGiftResult shows it in a toast and clears it.
     */
    public GiftMenuBean selectedGift;
    /**
     * Coin balance from the gift menu; each successful gift lowers it locally by deductCoin, and
     * the new value is pushed into the dialog.
     */
    public int userCoin;

    @Override
    public final View createContentView() {
        this.binding = FragmentMomentBinding.inflate(this.getLayoutInflater());
        return this.binding.getRoot();
    }

    /**
     * Serves both the first load and the load-more callback; the presenter keeps the page index,
     * so the same call fetches the next page once advancePage has run. Index 0 uses
     * loadTopicMoments, index 1 uses loadTopicMomentsPage, and any other value loads nothing.
     */
    public final void loadData() {
        if (this.index == 0) {
            this.presenter.loadTopicMoments(this.momentId);
        } else if (this.index == 1) {
            this.presenter.loadTopicMomentsPage(this.momentId);
        }
    }

    @Override
    public final void init() {
        this.index = IntentExtras.getArgInt(this, "index", 0);
        this.momentId = IntentExtras.getArgString(this, "id");
        this.binding.recyclerView.setLayoutManager(new LinearLayoutManager(this.hostActivity));
        this.adapter = new MomentNewAdapter();
        this.binding.recyclerView.setAdapter(this.adapter);
        // Only these child view ids reach onItemChildClick; a new clickable view in the row layout
        // must be listed here as well as in that switch.
        this.adapter.addChildClickViewIds(R.id.view_013f, R.id.round_view, R.id.image_view_03b4, R.id.second_linear_layout, R.id.corner_bottom_right, R.id.second_relative_layout_05ea, R.id.third_relative_layout, R.id.first_relative_layout);
        this.adapter.setOnItemChildClickListener(this);
        // Load-more reuses loadData and relies on handleMomentPage having advanced the presenter's
        // page index.
        this.adapter.getLoadMoreModule().setOnLoadMoreListener(this::loadData);
        this.binding.loadingLayout.contentView.setBackgroundColor(ColorUtils.getColor(R.color.color_00f0));
        this.loadData();
    }

    @Override
    public final void showOfficialRecommend(List<MomentBean> list) {
    }

    @Override
    public final void showFollowFeed(NextPageBean<MomentBean> nextPageBean) {
    }

    @Override
    public final void onError() {
    }

    /**
     * appendMoments and showNextPage both route pages to handleMomentPage, while showMoments,
     * showOfficialRecommend and showFollowFeed ignore their data in this fragment.
     */
    @Override
    public final void appendMoments(NextPageBean<MomentBean> nextPageBean) {
        this.handleMomentPage(nextPageBean);
    }

    @Override
    public final void showMoments(NextPageBean<MomentBean> nextPageBean) {
    }

    /**
     * Puts the shared page index back to 1 before reloading, so the first-page check in
     * handleMomentPage decides that the result replaces the list.
     */
    public final void refresh() {
        this.presenter.pageIndex = 1;
        this.loadData();
    }

    // A page of fewer than 20 items ends loading more.
    public final void handleMomentPage(NextPageBean<MomentBean> nextPageBean) {
        // Example: 20 items with hasNext false keep load-more open and still advance the page; 15
        // items with hasNext true end load-more but also advance the page. A null or empty page
        // sets status 1 on the first page and otherwise ends load-more.
        if (nextPageBean.data != null && nextPageBean.data.size() > 0) {
            this.binding.loadingLayout.setStatus(0);
            // Checked before advancePage below, so it refers to the page just received.
            if (this.presenter.isFirstPage()) {
                this.adapter.setList(nextPageBean.data);
            } else {
                this.adapter.addData(nextPageBean.data);
            }
            if (nextPageBean.data != null && nextPageBean.data.size() >= 20) {
                this.adapter.getLoadMoreModule().loadMoreComplete();
            } else {
                this.adapter.getLoadMoreModule().loadMoreEnd(true);
            }
            // The page counter moves forward when the server reports hasNext or load-more stays open.
            if (nextPageBean.hasNext || nextPageBean.data.size() >= 20) {
                this.presenter.advancePage();
            }
        } else if (this.presenter.isFirstPage()) {
            this.binding.loadingLayout.setStatus(1);
        } else {
            this.adapter.getLoadMoreModule().loadMoreEnd(true);
        }
    }

    @Override
    public final void showNextPage(NextPageBean<MomentBean> nextPageBean) {
        this.handleMomentPage(nextPageBean);
    }

    @Override
    public final void showGiftMenu(GiftUsableCoinBean giftUsableCoinBean) {
        // Caches the menu and balance so later gift taps can reopen the dialog without fetching
        // again.
        this.giftList = giftUsableCoinBean.giftList;
        this.userCoin = giftUsableCoinBean.userUsableCoin;
        // The dialog and its listener are built once per fragment; when one already exists, only
        // its balance is refreshed and it is not shown from here.
        if (this.giftDialog != null) {
            this.giftDialog.balance = this.userCoin;
        } else {
            this.giftDialog = new GiftPickerDialog(this.hostActivity, this.userCoin, this.giftList);
            this.giftDialog.listener = new BaseDialog.ResultListener(){

                @Override
                public final void onSubmit(Object object, String string) {
                    // The dialog hands back the chosen GiftMenuBean and a string that is forwarded
                    // to sendGift for currentMoment; the gift is kept for the toast in
                    // onGiveGiftResult.
                    GiftMenuBean giftMenuBean = (GiftMenuBean)object;
                    TopicDetailMomentFragment.this.selectedGift = giftMenuBean;
                    TopicDetailMomentFragment.this.presenter.sendGift(TopicDetailMomentFragment.this.currentMoment.momentId, string);
                }

                @Override
                public final void onResult(String string, Object object, Boolean bl) {
                }

                // Cancelling the gift dialog opens the recharge screen.
                @Override
                public final void onCancel() {
                    RechargeActivity.start(TopicDetailMomentFragment.this.hostActivity, 0);
                }
            };
            this.giftDialog.show();
        }
    }

    @Override
    public final void onStarResult(ApiResult<Boolean> apiResult) {
        // Only a true result flips myIsStar and changes the count locally, e.g. 5 stars and not
        // starred become 6 and starred. When starring, the row refresh waits for onAnimationEnd so
        // the Lottie animation plays first. When unstarring, the animation is reset to frame 0 and
        // the row is refreshed at once.
        if (apiResult.data.booleanValue()) {
            this.currentMoment.myIsStar = !this.currentMoment.myIsStar;
            if (this.currentMoment.myIsStar) {
                ++this.currentMoment.momentStarCount;
                this.animationView.playAnimation();
            } else {
                --this.currentMoment.momentStarCount;
                this.animationView.setProgress(0.0f);
                this.adapter.notifyItemChanged(this.currentPosition);
            }
        }
    }

    @Override
    public final void onDeleteResult(ApiResult<Boolean> apiResult) {
        // The removed row is whichever moment was tapped last, because currentMoment is read when
        // the result arrives.
        if (apiResult.data.booleanValue()) {
            this.showMessage("\u5220\u9664\u6210\u529f");
            this.adapter.remove(this.currentMoment);
        }
    }

    @Override
    public final void onGiveGiftResult(GiveGiftBean giveGiftBean) {
        // On success the local balance drops by deductCoin; for example, 100 coins and a deduction
        // of 30 leave 70 in the dialog. On failure the message from the result is shown.
        if (giveGiftBean.success) {
            this.userCoin -= giveGiftBean.deductCoin;
            if (this.giftDialog != null) {
                this.giftDialog.balance = this.userCoin;
            }
            // Shows a custom-view toast with the avatar from AppConfig, the gift image and a
            // caption. selectedGift is then cleared so a repeated result does not show the toast
            // again.
            if (this.selectedGift != null) {
                LinearLayout view = (LinearLayout)LayoutInflater.from(this.hostActivity).inflate(R.layout.dialog_give_gift, null);
                ImageView imageView = (ImageView)view.findViewById(R.id.round_view);
                ImageView imageView2 = (ImageView)view.findViewById(R.id.image_view2);
                TextView textView = (TextView)view.findViewById(R.id.live_title);
                com.shuyu.gsyvideoplayer.video.a_2.m(new StringBuilder("\u4f60\u9001\u4e86\u4e00\u4e2a"), this.selectedGift.name, textView);
                ImageLoader2.loadUrlWithPlaceholder(this.hostActivity, imageView, AppConfig.getInstance().getAvatar(), R.mipmap.mipmap_0124);
                ImageLoader2.loadUrlWithPlaceholder(this.hostActivity, imageView2, this.selectedGift.imgUrl, R.mipmap.mipmap_0124);
                TimedToast.makeCustomView(view).startDisplay();
                this.selectedGift = null;
            }
        } else {
            this.showMessage(giveGiftBean.msg);
        }
    }

    @Override
    @SuppressLint("NonConstantResourceId")
    public final void onItemChildClick(@NonNull BaseQuickAdapter baseQuickAdapter, @NonNull View view, int position) {
        // Stored before the switch so every result callback started from this tap targets this
        // row.
        this.currentMoment = this.adapter.getItem(position);
        this.currentPosition = position;
        switch (view.getId()) {
            case R.id.view_013f: {
                MomentDetailActivity.start(this.hostActivity, this.currentMoment.momentId);
                break;
            }
            case R.id.round_view: {
                UserHomePageActivity.start(this.hostActivity, this.currentMoment.userId, 0);
                break;
            }
            case R.id.first_relative_layout: {
                // The skill screen opens only when LoginChecker reports a login; otherwise this
                // tap goes no further here.
                if (!LoginChecker.isLoggedIn()) break;
                SkillDetailActivity.start(this.getContext(), 5, "", this.adapter.getItem(position).userId);
                break;
            }
            case R.id.image_view_03b4: {
                // Gifts can't go to your own moment. If the gift list is already loaded, the
                // existing dialog is shown. Otherwise the menu is fetched, and showGiftMenu
                // builds the dialog and shows it.
                if (this.currentMoment.isMe) {
                    this.showMessage("\u4e0d\u80fd\u9001\u81ea\u5df1\u793c\u7269\u54e6");
                    break;
                }
                if (this.giftList != null && this.giftList.size() > 0) {
                    this.giftDialog.show();
                    break;
                }
                this.presenter.loadGiftMenu();
                break;
            }
            case R.id.second_linear_layout: {
                // The Lottie view is looked up inside the tapped view. The fragment is removed as
                // a listener before being added, so repeated taps never register it twice.
                this.animationView = (LottieAnimationView)view.findViewById(R.id.star_anim_view);
                this.animationView.removeAnimatorListener(this);
                this.animationView.addAnimatorListener(this);
                this.presenter.toggleStar(this.currentMoment.momentId, true);
                break;
            }
            case R.id.second_relative_layout_05ea: {
                // Both media cases open the first file of the first media entry, so they expect
                // the moment to hold at least one entry with at least one file.
                VideoReviewActivity.startActivity(this.hostActivity, this.currentMoment.momentMediaContent.get(0).files.get(0).url);
                break;
            }
            case R.id.third_relative_layout: {
                VideoReviewActivity.startActivity(this.hostActivity, this.currentMoment.momentMediaContent.get(0).files.get(0).url);
                break;
            }
            case R.id.corner_bottom_right: {
                BottomMenuDialog.MenuBuilder menuBuilder = new BottomMenuDialog.MenuBuilder(this.hostActivity);
                // The menu holds one item whose label depends on isMe; onMenuItemClick checks isMe
                // again to pick delete or report.
                menuBuilder.addItem(this.currentMoment.isMe ? "\u5220\u9664" : "\u4e3e\u62a5", this::onMenuItemClick);
                this.menuDialog = menuBuilder.build();
                this.menuDialog.show();
            }
        }
    }

    @Override
    public final void onAnimationStart(Animator animator) {
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        // Refreshes the starred row only after the star animation ends, so the new count and state
        // appear once it has played.
        this.adapter.notifyItemChanged(this.currentPosition);
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
    }

    @Override
    public final void showReportDialog(ReportMessage reportMessage) {
        // The handler is created on first use and reused; the report targets the author of
        // currentMoment.
        if (this.reportHandler == null) {
            this.reportHandler = new ReportHandler(this.getContext());
        }
        this.reportHandler.reportMessage(reportMessage, this.currentMoment.userId, this.currentMoment.userNickname, this.currentMoment.userHeadPortrait);
    }

    @Override
    public final void injectDependencies() {
        // Both presenters come from the host's component, so the host must be a BaseActivity. The
        // view fields are set after injection so that presenter callbacks reach this fragment.
        ActivityComponent activityComponent = (ActivityComponent)((BaseActivity)this.requireActivity()).getActivityComponent();
        FragmentInjector.injectTopicDetailMomentPresenter(this, activityComponent.getMomentPresenter());
        FragmentInjector.injectTopicDetailMomentModel(this, activityComponent.getReportPresenter());
        this.presenter.momentListView = this;
        this.detailPresenter.momentView = this;
    }

    @Override
    public final void initListeners() {
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Presenters are released and report views cleared with the view, not the fragment, along
        // with any open report dialog.
        this.presenter.release();
        this.detailPresenter.clearViews();
        if (this.reportHandler != null) {
            this.reportHandler.dismissDialog();
        }
    }

    // Deletes the own moment or reports someone else's.
    @SuppressLint(value={"NonConstantResourceId"})
    private void onMenuItemClick(View view) {
        // Dismissed first, so the menu closes whatever the choice.
        this.menuDialog.dismiss();
        switch (view.getId()) {
            case R.id.view_00c5: {
                // Only view_00c5 is handled: it deletes the user's own moment, and for anyone
                // else's moment it fetches report reasons, which later arrive in showReportDialog.
                if (this.currentMoment.isMe) {
                    this.presenter.deleteMoment(this.currentMoment.momentId);
                    break;
                }
                this.detailPresenter.fetchReportMessage(this.currentMoment.userId);
            }
        }
    }

    // Keeps comment and star counts in step with changes made elsewhere.
    @Subscribe
    public void setMessage(TwoStringEvent twoStringEvent) {
        // The first string is a moment id and the second an action. For "message" and the two star
        // actions, every row with that id is updated; for "momentendCount--", only the first match
        // is. Both star actions flip myIsStar rather than set it; for example, "momentStarCount++"
        // on a row with 4 stars and myIsStar false leaves 5 and true.
        int position;
        if (twoStringEvent.second.equals("message")) {
            for (position = 0; position < this.adapter.getItemCount(); ++position) {
                if (!this.adapter.getItem(position).momentId.equals(twoStringEvent.first)) continue;
                MomentBean momentBean = this.adapter.getItem(position);
                ++momentBean.momentCommentCount;
                this.adapter.notifyItemChanged(position);
            }
        }
        if (twoStringEvent.second.equals("momentStarCount++")) {
            for (position = 0; position < this.adapter.getItemCount(); ++position) {
                if (!this.adapter.getItem(position).momentId.equals(twoStringEvent.first)) continue;
                MomentBean momentBean = this.adapter.getItem(position);
                ++momentBean.momentStarCount;
                MomentBean momentBean2 = this.adapter.getItem(position);
                momentBean2.myIsStar = !momentBean2.myIsStar;
                this.adapter.notifyItemChanged(position);
            }
        }
        if (twoStringEvent.second.equals("momentStarCount--")) {
            for (position = 0; position < this.adapter.getItemCount(); ++position) {
                if (!this.adapter.getItem(position).momentId.equals(twoStringEvent.first)) continue;
                MomentBean momentBean = this.adapter.getItem(position);
                --momentBean.momentStarCount;
                MomentBean momentBean3 = this.adapter.getItem(position);
                momentBean3.myIsStar = !momentBean3.myIsStar;
                this.adapter.notifyItemChanged(position);
            }
        }
        if (twoStringEvent.second.equals("momentendCount--")) {
            position = 0;
            while (position < this.adapter.getItemCount()) {
                if (this.adapter.getItem(position).momentId.equals(twoStringEvent.first)) {
                    MomentBean momentBean = this.adapter.getItem(position);
                    --momentBean.momentCommentCount;
                    this.adapter.notifyItemChanged(position);
                    break;
                }
                ++position;
            }
        }
    }

}
