/*
 * Shows a user's home page section with their skills, their paged moment feed and a
 * companionship-days banner. init reads the home page bean from the fragment's arguments, decides
 * from the app channel whether ordering is offered, sets up the skill and moment adapters, then
 * asks momentPresenter for moments and company days. The presenters answer through the view
 * callbacks below. Taps on either list go through onItemChildClick, which stores the tapped moment
 * and its position in fields that later results (like, delete, gift) read back. EventBus
 * subscribers keep comment and like counts and the skill list in step with events posted
 * elsewhere.
 */
package com.mitezo.ui.fragment;

import com.mitezo.R;
import android.animation.Animator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.airbnb.lottie.LottieAnimationView;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.MetaDataUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.mitezo.base.ApiResult;
import com.mitezo.base.AppSingleton;
import com.mitezo.base.BaseActivity;
import com.mitezo.base.BaseFragment;
import com.mitezo.databinding.FragmentUserHomePageSkillBinding;
import com.mitezo.mvp.model.CompanyDaysBean;
import com.mitezo.mvp.model.GiftMenuBean;
import com.mitezo.mvp.model.GiftUsableCoinBean;
import com.mitezo.mvp.model.GiveGiftBean;
import com.mitezo.mvp.model.MomentBean;
import com.mitezo.mvp.model.UserHomePageBean;
import com.mitezo.mvp.model.UserInfoEntity;
import com.mitezo.mvp.model.UserInfoMomentBean;
import com.mitezo.mvp.model.UserMomentBean;
import com.mitezo.mvp.model.UserSkillBean;
import com.mitezo.mvp.model.WeChatBean;
import com.mitezo.mvp.present.ReportPresenter;
import com.mitezo.mvp.present.MomentPresenter;
import com.mitezo.mvp.present.UserInfoPresenter2;
import com.mitezo.ui.activity.ChatActivity;
import com.mitezo.ui.activity.MomentDetailActivity;
import com.mitezo.ui.activity.RechargeActivity;
import com.mitezo.ui.activity.SkillConfirmOrderActivity;
import com.mitezo.ui.activity.SkillDetailActivity;
import com.mitezo.ui.activity.UserHomePageActivity;
import com.mitezo.ui.activity.VideoReviewActivity;
import com.mitezo.ui.adapter.UserHomePageSkillAdapter;
import com.mitezo.ui.adapter.UserMomentAdapter;
import com.mitezo.ui.dialog.BaseDialog;
import com.mitezo.ui.dialog.GiftPickerDialog;
import com.mitezo.widget.ItemRecyclerDecoration;

import views.UserMomentView;
import contract.SkillFragmentView;

import app.dialog.BottomMenuDialog;
import app.event.EventMarker;
import app.event.EventPoster;
import app.event.GiftSentEvent;
import app.event.TwoStringEvent;
import app.event.UserHomePageEvent;

import extras.IntentExtras;
import di.ActivityComponent;
import config.AppConfig;
import support.ImageLoader2;
import app.chat.support.NicknameFormatter;
import app.chat.support.ReportHandler;
import app.chat.support.TimedToast;

import java.util.List;

import javax.inject.Inject;

@EventMarker
public class UserHomePageSkillFragment extends BaseFragment implements OnItemChildClickListener, UserMomentView, Animator.AnimatorListener, SkillFragmentView {
    public static final int DEFAULT_INDEX = 0;

    /**
     * Set in onAttach from the host context; attachment fails unless the host implements
     * HostCallback.
     */
    public HostCallback hostCallback;

    @Inject
    UserInfoPresenter2 momentPresenter;
    @Inject
    ReportPresenter userPresenter;

    public UserHomePageBean userHomePage;

    public FragmentUserHomePageSkillBinding binding;

    public LottieAnimationView starAnimationView;
    public BottomMenuDialog moreDialog;
    public ReportHandler reportHandler;
    /**
     * Gift chosen in the gift dialog, kept until onGiveGiftResult shows its toast and then
     * cleared.
     */
    public GiftMenuBean giftSelected;

    public UserHomePageSkillAdapter skillAdapter;
    public UserMomentAdapter momentAdapter;
    public List<GiftMenuBean> giftList;
    public GiftPickerDialog giftDialog;

    /**
     * Balance tracked locally: set from onGiftUsableCoin and reduced by deductCoin after each
     * successful gift, then copied into giftDialog.balance.
     */
    public int usableCoin;
    /**
     * Moment from the most recent moment-row tap; onStarResult, onDeleteResult and the menu action
     * all act on it, so a newer tap replaces their target.
     */
    public MomentBean moment;
    public UserInfoMomentBean userInfo;


    /**
     * Adapter position of that same tap, used to refresh just that row after a like changes.
     */
    public int itemPosition;


    //是否需要展示接单能力
    public boolean needShowGetOrder = false;

    public interface HostCallback {
    }

    @Override
    public final void injectDependencies() {
        // Registers this fragment as the view of both presenters, so their results come back
        // through the callbacks in this class.
        ActivityComponent activityComponent = (ActivityComponent) ((BaseActivity) getActivity()).getActivityComponent();
        FragmentInjector.injectUserHomePageSkillPresenter(this, activityComponent.userInfoPresenter2());
        FragmentInjector.injectUserHomePageSkillModel(this, activityComponent.userPresenter());
        momentPresenter.momentView = this;
        userPresenter.skillFragmentView = this;
    }


    @Override
    public final void initListeners() {
        throttleClicks(binding.h)
                .subscribe(new UserHomePageSkillCallback(this));
    }

    @Override
    public final void init() {
        // Only the xiaomi channel reads orderSwitch, and only the value 1 turns ordering on there;
        // on any other channel ordering is always on.
        if (MetaDataUtils.getMetaDataInApp("UMENG_CHANNEL").equals("xiaomi")) {
            if (AppSingleton.getInstance().app.orderSwitch == 1) {//小米渠道按配置决定是否开启
                needShowGetOrder = true;
            }
        } else {
            //其他渠道一直打开
            needShowGetOrder = true;
        }

        // May be null; then neither skills, moments nor company days are requested, and only the
        // needShowGetOrder visibility below applies.
        userHomePage = (UserHomePageBean) IntentExtras.get(this, "describe");

        skillAdapter = new UserHomePageSkillAdapter(needShowGetOrder);
        // Only these two child ids reach onItemChildClick from the skill list; a closed skill
        // ignores both.
        skillAdapter.addChildClickViewIds(R.id.view_05dd, R.id.tv_serving_action);
        skillAdapter.setOnItemChildClickListener(this);
        binding.g.setLayoutManager(new LinearLayoutManager(hostActivity));
        binding.g.setAdapter(skillAdapter);
        binding.g.addItemDecoration(new ItemRecyclerDecoration(hostActivity,
                R.drawable.drawable_033b,
                SizeUtils.dp2px(10.0F), SizeUtils.dp2px(20.0F)));
        binding.g.setNestedScrollingEnabled(false);

        binding.f.setLayoutManager(new LinearLayoutManager(hostActivity));
        momentAdapter = new UserMomentAdapter();
        binding.f.setAdapter(momentAdapter);
        // Each of these ids is handled in the moment branch of onItemChildClick; any other child
        // id reaches its default case and does nothing.
        momentAdapter.addChildClickViewIds(R.id.view_013f,
                R.id.round_view,
                R.id.image_view_03b4,
                R.id.second_linear_layout,
                R.id.corner_bottom_right,
                R.id.second_relative_layout_05ea,
                R.id.third_relative_layout);

        momentAdapter.setOnItemChildClickListener(this);
        momentAdapter.getLoadMoreModule().setEnableLoadMoreEndClick(false);
        // Later moment pages are requested through this callback; which page comes next is tracked
        // by momentPresenter.pageIndex, advanced in onUserMomentsLoaded.
        momentAdapter.getLoadMoreModule().setOnLoadMoreListener(new UserHomePageSkillCallback(this));

        // This runs before refreshSkills, so when a home page is present binding.d's visibility
        // is decided by skill count, as in later refreshes from UserHomePageEvent.
        if (needShowGetOrder) {
            binding.d.setVisibility(View.VISIBLE);
        } else {
            binding.d.setVisibility(View.GONE);
        }
        if (userHomePage != null) {
            refreshSkills();
            momentPresenter.loadUserMoments(userHomePage.userId);
        }
        if (userHomePage != null) {
            momentPresenter.loadCompanyDays(userHomePage.userId);
        }
    }



    /**
     * Requires userHomePage to be non-null. With an empty or null skill list the adapter keeps
     * whatever rows it already had; only binding.d is hidden.
     */
    public final void refreshSkills() {
        binding.h.setVisibility(userHomePage.hasMoreSkill ? View.VISIBLE : View.GONE);
        List<UserSkillBean> skills = userHomePage.skills;
        if (skills != null && skills.size() > 0) {
            binding.d.setVisibility(View.VISIBLE);
            skillAdapter.setList(userHomePage.skills);
        } else {
            binding.d.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // A host that does not implement HostCallback stops attachment with a RuntimeException
        // whose message is the context's toString.
        if (context instanceof HostCallback) {
            hostCallback = (HostCallback) context;
        } else {
            throw new RuntimeException(context.toString());
        }
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        momentPresenter.detachViews();
    }

    @Override
    public final View createContentView() {
        // binding is assigned only here, and init, initListeners and every callback read it, so
        // this must run before them.
        binding = FragmentUserHomePageSkillBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    /**
     * @param adapter  The quick adapter
     * @param view     The click item view
     * @param position The quick adapter position
     */
    @Override
    @SuppressLint("NonConstantResourceId")
    public final void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        // Any adapter other than the moment adapter is taken to be the skill adapter in the else
        // branch.
        if (adapter instanceof UserMomentAdapter) {
            moment = (MomentBean) momentAdapter.getItem(position);
            itemPosition = position;
            switch (view.getId()) {
                case R.id.second_relative_layout_05ea:
                case R.id.third_relative_layout://查看视频详情
                    // Opens the first file of the moment's first media entry.
                    VideoReviewActivity.startActivity(hostActivity, moment.momentMediaContent.get(0).files.get(0).url);
                    break;

                case R.id.round_view://查看作者主页
                    // userInfo comes from onUserMomentsLoaded, which runs before any moment row
                    // exists.
                    UserHomePageActivity.start(hostActivity, userInfo.userId, 0);
                    break;

                case R.id.image_view_03b4://送礼物
                    // Own moments return early, before the gift menu is requested.
                    if (moment.isMe) {
                        showMessage("不能送自己礼物哦");
                        return;
                    }

                    // The first tap loads the gift menu and onGiftUsableCoin opens the dialog. After
                    // that, the cached list lets the dialog open directly.
                    if (giftList != null && giftList.size() > 0) {
                        giftDialog.show();
                    } else {
                        momentPresenter.loadGiftMenu();
                    }
                    break;

                case R.id.second_linear_layout://点赞
                    // The listener is attached once per view, since any earlier copy is removed
                    // first; onAnimationEnd then refreshes the row at itemPosition.
                    starAnimationView = view.findViewById(R.id.star_anim_view);
                    // onAnimationEnd runs only if the like succeeds and playAnimation is called in
                    // onStarResult.
                    starAnimationView.removeAnimatorListener(this);
                    starAnimationView.addAnimatorListener(this);
                    momentPresenter.viewMoment(moment.momentId);
                    break;

                case R.id.corner_bottom_right:
                    //弹出底部更多选项列表
                    BottomMenuDialog.MenuBuilder menuBuilder = new BottomMenuDialog.MenuBuilder(hostActivity);
                    menuBuilder.addItem(moment.isMe ? "删除" : "举报", new com.tencent.liteav.trtcvoiceroom.ui.widget.msg.a_2(7, UserHomePageSkillFragment.this, moment));
                    // Kept in a field so handleMomentMenuAction can dismiss this dialog after
                    // handling the choice.
                    moreDialog = menuBuilder.build();
                    moreDialog.show();
                    break;

                case R.id.view_013f://查看动态详情页
                    MomentDetailActivity.start(hostActivity, moment.momentId);
                    break;

                default:
                    break;
            }
        } else {
            UserSkillBean skillBean = skillAdapter.getItem(position);

            // A closed skill ignores both the detail tap and the action tap.
            if (!skillBean.isClose) {
                switch (view.getId()) {
                    //查看技能详情
                    case R.id.view_05dd:
                        // With ordering off, tapping the skill row does nothing; only the action
                        // button still works, and it opens a private chat.
                        if (needShowGetOrder) {
                            SkillDetailActivity.start(hostActivity, 2, skillBean.userSkillId, userHomePage.userId);
                        }
                        break;

                    //下单；未开放接单能力时进入私聊
                    case R.id.tv_serving_action:
                        if (needShowGetOrder) {
                            SkillConfirmOrderActivity.start(hostActivity, skillBean.userSkillId);
                        } else {
                            ChatInfo chat = new ChatInfo();
                            //单聊
                            chat.setType(1);
                            //自己、对方的会话id是对方的用户id
                            chat.setId(userHomePage.userId);
                            chat.setChatName(NicknameFormatter.format(userHomePage.nickname));
                            //启动聊天窗口
                            ChatActivity.start2(getContext(), chat);
                        }
                        break;
                }
            }
        }
    }

    @Override
    public final void onUserMomentsLoaded(UserMomentBean momentBean) {
        // Stored even when the page is empty; the author-avatar tap and handleMomentMenuAction
        // read userInfo.userId from here.
        userInfo = momentBean.userInfo;
        momentAdapter.userInfo = userInfo;

        if (momentBean.moments != null && momentBean.moments.size() > 0) {
            binding.c.setVisibility(View.VISIBLE);
            // isFirstPage is checked before pageIndex is incremented below, so the first page
            // replaces the list and later pages append to it.
            if (momentPresenter.isFirstPage()) {
                momentAdapter.setList(momentBean.moments);
            } else {
                momentAdapter.addData(momentBean.moments);
            }

            // 20 is the page threshold: a page of 20 or more items with hasNext takes the first
            // branch, any other page takes loadMoreEnd(true).
            if (momentBean.hasNext && momentBean.moments != null && momentBean.moments.size() >= 20) {
                // Example: 20 items with hasNext true take loadMoreComplete; 12 items with hasNext
                // true take loadMoreEnd, yet pageIndex still advances.
                momentAdapter.getLoadMoreModule().loadMoreComplete();
            } else {
                momentAdapter.getLoadMoreModule().loadMoreEnd(true);
            }

            // pageIndex only advances when hasNext is true; otherwise load-more has already ended.
            if (momentBean.hasNext) {
                momentPresenter.pageIndex++;
            }
        } else {
            // An empty first page hides the moment section; an empty later page only takes
            // loadMoreEnd(true).
            if (momentPresenter.isFirstPage()) {
                binding.c.setVisibility(View.GONE);
            } else {
                momentAdapter.getLoadMoreModule().loadMoreEnd(true);
            }
        }
    }

    @Override
    public final void onGiftUsableCoin(GiftUsableCoinBean usableCoinBean) {
        giftList = usableCoinBean.giftList;
        usableCoin = usableCoinBean.userUsableCoin;
        // Once the dialog exists, only its balance is refreshed and it is not shown here; the
        // cached-list path in onItemChildClick opens it. The gift list it was built with is kept.
        if (giftDialog != null) {
            giftDialog.balance = usableCoin;
        } else {
            giftDialog = new GiftPickerDialog(hostActivity, usableCoin, giftList);
            giftDialog.listener = new BaseDialog.ResultListener() {
                @Override
                public void onResult(String balanceText, Object result, Boolean isOk) {

                }

                // Cancelling the gift dialog opens the recharge page.
                @Override
                public void onCancel() {
                    //跳转充值页面
                    RechargeActivity.start(hostActivity, 0);
                }

                @Override
                public void onSubmit(Object result, String secondaryId) {
                    // Held so that onGiveGiftResult can show the gift's name and image after the
                    // server confirms.
                    giftSelected = (GiftMenuBean) result;
                    //送礼物
                    momentPresenter.giveGift(userHomePage.userId, secondaryId);
                }
            };
            giftDialog.show();
        }
    }

    @Override
    public final void onStarResult(ApiResult<Boolean> result) {
        // Toggles local state only when the server reports success. Example: 5 likes, not liked,
        // becomes liked with 6 and the animation plays; onAnimationEnd then redraws the row.
        if (result.data) {
            MomentBean moment = this.moment;
            moment.myIsStar = !moment.myIsStar;

            if (moment.myIsStar) {
                moment.momentStarCount++;
                starAnimationView.playAnimation();
            } else {
                // Example: 6 likes and liked becomes 5 and not liked. With no animation playing,
                // the row is refreshed right away instead of in onAnimationEnd.
                moment.momentStarCount--;
                starAnimationView.setProgress(0);
                //startAnimationView回调不执行时单独执行
                momentAdapter.notifyItemChanged(itemPosition);
            }
        }
    }

    @Override
    public final void onDeleteResult(ApiResult<Boolean> result) {
        // Removes the moment object stored at tap time rather than looking it up by position.
        if (result.data) {
            showMessage("删除成功");
            //只会删除自己的动态
            momentAdapter.remove(moment);
        }
    }

    @Override
    public final void onGiveGiftResult(GiveGiftBean giveGiftBean) {
        if (giveGiftBean.success) {
            // Example: with 100 coins and deductCoin 30, the balance becomes 70 and the open
            // dialog shows 70.
            usableCoin = usableCoin - giveGiftBean.deductCoin;
            /*保证赠送礼物成功后，余额更新*/
            if (giftDialog != null) {
                giftDialog.balance = usableCoin;
            }

            if (giftSelected != null) {
                // Inflated without a parent because the layout becomes the content of a
                // TimedToast, not of this fragment's view tree.
                LinearLayout boardGiftLayout = (LinearLayout) LayoutInflater.from(hostActivity).inflate(R.layout.dialog_give_gift, null);
                ImageView userEventAvatar = boardGiftLayout.findViewById(R.id.round_view);
                ImageView userEventImgUrl = boardGiftLayout.findViewById(R.id.image_view2);
                TextView userNicknameAndInfo = boardGiftLayout.findViewById(R.id.live_title);
                com.shuyu.gsyvideoplayer.video.a_2.m(new StringBuilder("你送了一个"), giftSelected.name, userNicknameAndInfo);

                ImageLoader2.loadUrlWithPlaceholder(hostActivity, userEventAvatar, AppConfig.getInstance().getAvatar(), R.mipmap.mipmap_0124);
                ImageLoader2.loadUrlWithPlaceholder(hostActivity, userEventImgUrl, giftSelected.imgUrl, R.mipmap.mipmap_0124);
                final TimedToast toast = TimedToast.makeCustomView(boardGiftLayout);
                toast.startDisplay();
                // Cleared so that a later success with no new selection shows no toast.
                giftSelected = null;
            }
            // Posted on every successful gift, even when no toast was built.
            EventPoster.post(new GiftSentEvent());
        } else {
            showMessage(giveGiftBean.msg);
        }
    }

    @Override
    public final void onWeChatInfo(WeChatBean weChatBean) {
    }

    @Override
    public final void onAnimationStart(Animator animation) {
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        // Redraws the liked row only after the animation finishes, so the new count appears
        // together with the finished star.
        momentAdapter.notifyItemChanged(itemPosition);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public final void onCompanyDays(CompanyDaysBean daysBean, String userId){
        if (daysBean != null) {

            binding.e.setVisibility(View.VISIBLE);

            // The text differs only in its subject: one version when the shown user is the
            // logged-in user, another for anyone else. The day count is shown in a coloured HTML
            // font span.
            if(userId.equals(UserInfoEntity.getInstance().getUserId())){
                binding.i.setText(Html.fromHtml("宝，你已经陪伴友玩"+"\t<font color='#FFF8A2'>"+daysBean.days+"</font>\t天了"));

            }else {
                binding.i.setText(Html.fromHtml("宝，ta已经陪伴友玩"+"\t<font color='#FFF8A2'>"+daysBean.days+"</font>\t天了"));

            }
            // registrationTime is read as epoch milliseconds and formatted with TimeUtils' default
            // pattern.
            binding.j.setText("注册时间："+TimeUtils.millis2String(daysBean.registrationTime));

            final UserHomePageSkillCallback callback = new UserHomePageSkillCallback(this);
            // requireContext throws if the fragment is no longer attached when this result
            // arrives. The drawable goes to a DrawableBeanTarget wrapping a callback bound to this
            // fragment.
            com.bumptech.glide.Glide.with(requireContext())
                    .load(R.mipmap.mipmap_01b6)
                    .into(new DrawableBeanTarget(callback));
        } else {
            // A null result hides the banner.
            binding.e.setVisibility(View.GONE);
        }
    }



    @Override
    public final void onAnimationCancel(Animator animation) {
    }

    @Override
    public final void onAnimationRepeat(Animator animation) {
    }

    @org.greenrobot.eventbus.Subscribe
    public void setMessage(TwoStringEvent first) {
        // first.first carries a moment id and first.second an action tag; only the three tags
        // below are handled, and each matching row is updated, including duplicates.
        if (first.second.equals("message")) {
            for (int i = 0; i < momentAdapter.getItemCount(); i++) {
                if (((MomentBean) momentAdapter.getItem(i)).momentId.equals(first.first)) {//匹配到相同动态id，评论数加1
                    ((MomentBean) momentAdapter.getItem(i)).momentCommentCount = ((MomentBean) momentAdapter.getItem(i)).momentCommentCount + 1;
                    momentAdapter.notifyItemChanged(i);
                }
            }
        }
        // The like events flip myIsStar instead of setting it, so applying the same event twice
        // cancels the flag but moves the count twice. Example: a count of 3 becomes 4 and myIsStar
        // flips.
        if (first.second.equals("momentStarCount++")) {
            for (int i = 0; i < momentAdapter.getItemCount(); i++) {
                if (((MomentBean) momentAdapter.getItem(i)).momentId.equals(first.first)) {//匹配到相同动态id，点赞数加1,且已点赞
                    ((MomentBean) momentAdapter.getItem(i)).momentStarCount = ((MomentBean) momentAdapter.getItem(i)).momentStarCount + 1;
                    ((MomentBean) momentAdapter.getItem(i)).myIsStar = !((MomentBean) momentAdapter.getItem(i)).myIsStar;
                    momentAdapter.notifyItemChanged(i);
                }
            }
        }
        if (first.second.equals("momentStarCount--")) {
            for (int i = 0; i < momentAdapter.getItemCount(); i++) {
                if (((MomentBean) momentAdapter.getItem(i)).momentId.equals(first.first)) {//匹配到相同动态id，点赞数减1,未点赞
                    ((MomentBean) momentAdapter.getItem(i)).momentStarCount = ((MomentBean) momentAdapter.getItem(i)).momentStarCount - 1;
                    ((MomentBean) momentAdapter.getItem(i)).myIsStar = !((MomentBean) momentAdapter.getItem(i)).myIsStar;
                    momentAdapter.notifyItemChanged(i);
                }
            }
        }
    }

    @org.greenrobot.eventbus.Subscribe
    public void userChangeFragment(UserHomePageEvent first) {
        // A null homePage is ignored; otherwise only the skills are refreshed, and moments and
        // company days are not requested again.
        if (first.homePage != null) {
            userHomePage = first.homePage;
            refreshSkills();
        }
    }

    /**
     * Static entry point taking the fragment explicitly. For someone else's moment it reports the
     * author through fragment.userInfo, which onUserMomentsLoaded sets.
     */
    public static void handleMomentMenuAction(UserHomePageSkillFragment fragment, MomentBean moment) {
        if (moment.isMe) {//如果是自己的动态，则删除
            fragment.momentPresenter.praiseMoment(moment.momentId);
        } else {
            //如果是他人动态，则选择举报
            fragment.userPresenter.fetchReportMessage(fragment.userInfo.userId);
        }
        // moreDialog was set in onItemChildClick when the menu was built, so this assumes that
        // menu was opened first.
        fragment.moreDialog.dismiss();
    }
}
