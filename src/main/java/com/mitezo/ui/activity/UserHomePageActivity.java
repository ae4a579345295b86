/*
 * Shows one user's profile page. The user id comes from the launching intent, and
 * UserInfoPresenter2 loads the page, and the page is requested again on pull-to-refresh and on
 * user-change events; after a payment event only the gift menu is reloaded. createContentView
 * builds the view binding by looking up every required view in the inflated layout, and init,
 * initListeners and the follow helpers all work through that binding afterwards.
 * injectDependencies fills the presenters and makes this activity their view. Clicks, header
 * layout passes and app-bar scrolling are passed on to helper listener objects, each created with
 * a reference to this activity.
 */
package com.mitezo.ui.activity;

import com.mitezo.R;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.MetaDataUtils;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.shuyu.gsyvideoplayer.video.a_2;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.mitezo.base.AppSingleton;
import com.mitezo.base.BaseActivity;
import com.mitezo.databinding.ActivityUserHomePageBinding;
import com.mitezo.databinding.IncludeBottomUserBinding;
import com.mitezo.mvp.model.GiftMenuBean;
import com.mitezo.mvp.model.UserHomePageBean;
import com.mitezo.mvp.present.ReportPresenter;
import com.mitezo.mvp.present.UserInfoPresenter2;
import com.mitezo.ui.dialog.GiftPickerDialog;
import com.mitezo.ui.fragment.UserHomePageSkillFragment;
import com.mitezo.widget.GenderAgeView;
import com.mitezo.widget.LabelsView;
import com.mitezo.widget.LoadingLayout;
import com.mitezo.widget.RichCharmVipView2;
import com.mitezo.widget.RoundView;
import com.mitezo.widget.SoundLineView;
import com.mitezo.widget.UserNameTextView;

import api.ApiClient;
import app.chat.support.ReportHandler;
import app.dialog.BottomMenuDialog;
import app.event.EventMarker;
import app.event.EventPoster;
import app.event.GiftSentEvent;
import app.event.PaySuccessEvent;
import app.event.UserChangeEvent;
import org.greenrobot.eventbus.Subscribe;
import contract.UserHomeView;
import contract.HomePageView;
import di.ActivityComponent;
import listener.RefreshCallback;
import extras.IntentExtras;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@EventMarker
public class UserHomePageActivity extends BaseActivity implements HomePageView, RefreshCallback, OnBannerListener, UserHomeView, UserHomePageSkillFragment.HostCallback {
    /**
     * Assigned only in createContentView, once every required view has been found. The methods
     * that touch views read them through this field, so it is null until the content view has been
     * built, and any view access before that point would throw.
     */
    public ActivityUserHomePageBinding binding;
    public static final int defaultIndex = 0;
    /**
     * The profile owner's id, read from the "id" extra in init. initData sends it to
     * loadUserHomePage, and the a_2.p check in init branches on it to decide the header icon, the
     * follow button and the bottom bar.
     */
    public String pageUserId;
    /**
     * Holds an ApiClient despite its name. injectDependencies fills it from the component's
     * apiClientProvider, through ActivityMembersInjector.injectUserHomePageHelper.
     */
    @Inject
    ApiClient dataPresenter;
    /**
     * Holds a ReportPresenter, not a follow presenter: followUser sends its request through
     * userPresenter instead. injectDependencies sets this presenter's userHomeView to the
     * activity, and onDestroy calls clearViews on it.
     */
    @Inject
    public ReportPresenter followPresenter;
    /**
     * Carries the data requests made in this class: the home page load in initData, the gift menu
     * reload after a payment and the follow request in followUser. injectDependencies makes this
     * activity its homePageView, and onDestroy calls detachViews on it.
     */
    @Inject
    UserInfoPresenter2 userPresenter;
    /**
     * Read by updateFollowState and followUser, and both dereference it without a check. They may
     * therefore run only once this field holds the loaded page, never before the first response.
     */
    public UserHomePageBean userInfo;
    public String userNickname;
    /**
     * The image list that OnBannerClick passes to the picture viewer. It must be non-null whenever
     * a banner can be clicked, because the ArrayList copy there throws a NullPointerException on a
     * null source.
     */
    public List<String> bannerUrls;
    public int pageCount;
    public List<GiftMenuBean> giftMenus;
    public GiftPickerDialog dialog;
    public GiftMenuBean giftMenu;
    public BottomMenuDialog loadingHelper;
    public int selectedTab;
    /**
     * Only read in onDestroy, where its dialog is dismissed if it was ever assigned; the null
     * check there covers the case where it never was.
     */
    public ReportHandler pollTask;
    public boolean isHandled;

    /**
     * Launches the page for userId. The extra keys "id" and "index" are the ones init reads back,
     * so renaming a key on one side means renaming it on the other. No intent flags are added, so
     * a caller holding a non-activity context must meet the platform's new-task rule itself.
     */
    public static void start(Context context, String userId, int tab) {
        Intent intent = new Intent(context, UserHomePageActivity.class);
        intent.putExtra("id", userId);
        intent.putExtra("index", tab);
        context.startActivity(intent);
    }

    @Override
    public final void OnBannerClick(Object data, int position) {
        ArrayList<String> images = new ArrayList<>(this.bannerUrls);
        Intent intent = new Intent(this, PictureViewActivity.class);
        intent.putExtra("url", images);
        intent.putExtra("index", position);
        this.startActivity(intent);
    }

    @Override
    public final void init() {
        ImmersionBar.with(this).statusBarDarkFont(true).init();
        this.pageUserId = IntentExtras.getStringExtra(this, "id");
        IntentExtras.getIntExtra(this, "index", 0);
        // Puts the loading layout into its state before initData sends the request, so the page
        // sits in that state while the data is still on its way.
        this.binding.loadingLayout.setStatus(4);
        // A single check, a_2.p(pageUserId), drives three choices: the header icon here, the
        // follow button just below and, in negated form, the bottom bar after initData. A true
        // result gives header icon mipmap_00b2 and a hidden follow button, and it leaves the
        // bottom bar as the layout has it.
        if (a_2.p(this.pageUserId)) {
            this.binding.ivHeaderIcon.setImageResource(R.mipmap.mipmap_00b2);
        } else {
            this.binding.ivHeaderIcon.setImageResource(R.mipmap.mipmap_00b4);
        }

        // The check is evaluated again rather than reused from above. Both branches set visibility
        // explicitly, so the follow button's layout default never shows through.
        if (a_2.p(this.pageUserId)) {
            this.binding.llFollow.setVisibility(View.GONE);
        } else {
            this.binding.llFollow.setVisibility(View.VISIBLE);
        }

        // Starts the page request and installs the sound-line completion listener. The page data
        // arrives later through the presenter, so nothing after this line in init may rely on
        // userInfo being filled.
        this.initData();
        // isHandled starts false and is only ever set to true here. For one specific value of
        // MetaDataUtils.getMetaDataInApp("UMENG_CHANNEL") it also requires app.isDebug to equal 1. Every other value sets it
        // unconditionally.
        if (MetaDataUtils.getMetaDataInApp("UMENG_CHANNEL").equals("xiaomi")) {
            if (AppSingleton.getInstance().app.isDebug == 1) {
                this.isHandled = true;
            }
        } else {
            this.isHandled = true;
        }

        // Only the negative case is handled. When the check is true nothing is set, so the bar
        // keeps whatever visibility the layout gives it.
        if (!a_2.p(this.pageUserId)) {
            this.binding.rlBottomBar.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Shared by init, onRefresh and userChange, so every reload repeats both steps: the page
     * request for pageUserId, and a new UserHomePageAction with code 14 passed to the sound line's
     * setOnCompletionListener. The code is the integer that sets this action object apart from the
     * ones initListeners creates.
     */
    public final void initData() {
        this.userPresenter.loadUserHomePage(this.pageUserId);
        this.binding.soundLineView.setOnCompletionListener(new UserHomePageAction(this, 14));
    }

    @Override
    public final void onBackPressed() {
        this.finish();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        this.userPresenter.detachViews();
        this.followPresenter.clearViews();
        // Guarded because pollTask can still be null when the page closes; an unguarded
        // dismissDialog call would throw here.
        if (this.pollTask != null) {
            this.pollTask.dismissDialog();
        }

    }

    @Override
    public final void onPause() {
        // Overrides only to call super; nothing is saved on pause.
        super.onPause();
    }

    @Subscribe
    public void onPaySuccess(PaySuccessEvent event) {
        this.userPresenter.loadGiftMenu();
    }

    @Override
    public final void onRefresh() {
        this.initData();
        EventPoster.post(new GiftSentEvent());
    }

    @Override
    public final void onResume() {
        // Overrides only to call super; nothing is reloaded on resume, since reloads come from
        // refresh and events instead.
        super.onResume();
    }

    // Binds the layout views; a missing required view aborts with its resource name.
    @Override
    public final View createContentView() {
        // Inflated with no parent and attachToRoot false, so the returned root is attached by
        // whoever calls createContentView, not here.
        View rootview = this.getLayoutInflater().inflate(R.layout.activity_user_home_page, null, false);
        // id always holds the ID about to be looked up. When a lookup returns null, control falls
        // through every closing brace to the throw at the end, which reports that ID. If the
        // banner view exists but bottom_layout does not, id equals R.id.bottom_layout when the
        // throw runs.
        int id = R.id.app_bar_layout_0092;
        AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(rootview, R.id.app_bar_layout_0092);
        if (appBarLayout != null) {
            id = R.id.banner_view;
            Banner banner = (Banner)ViewBindings.findChildViewById(rootview, R.id.banner_view);
            if (banner != null) {
                id = R.id.bottom_layout;
                ConstraintLayout bottomLayout = (ConstraintLayout)ViewBindings.findChildViewById(rootview, R.id.bottom_layout);
                if (bottomLayout != null) {
                    id = R.id.view_01be;
                    // Some IDs are checked only for presence and never kept: the binding has no
                    // slot for them, yet the page still refuses to build without them.
                    if (ViewBindings.findChildViewById(rootview, R.id.view_01be) != null) {
                        id = R.id.view_01bf;
                        if (ViewBindings.findChildViewById(rootview, R.id.view_01bf) != null) {
                            id = R.id.gender_age_view;
                            GenderAgeView ageTextView = (GenderAgeView)ViewBindings.findChildViewById(rootview, R.id.gender_age_view);
                            if (ageTextView != null) {
                                id = R.id.view_02d2;
                                if (ViewBindings.findChildViewById(rootview, R.id.view_02d2) != null) {
                                    id = R.id.view_02dd;
                                    if (ViewBindings.findChildViewById(rootview, R.id.view_02dd) != null) {
                                        id = R.id.view_02e1;
                                        if (ViewBindings.findChildViewById(rootview, R.id.view_02e1) != null) {
                                            id = R.id.view_02e4;
                                            if (ViewBindings.findChildViewById(rootview, R.id.view_02e4) != null) {
                                                id = R.id.banner_right;
                                                ImageView bannerRight = (ImageView)ViewBindings.findChildViewById(rootview, R.id.banner_right);
                                                if (bannerRight != null) {
                                                    id = R.id.view_0308;
                                                    if (ViewBindings.findChildViewById(rootview, R.id.view_0308) != null) {
                                                        id = R.id.view_0316;
                                                        if (ViewBindings.findChildViewById(rootview, R.id.view_0316) != null) {
                                                            id = R.id.bottom_bar;
                                                            // The bottom_bar view is an included layout. Its
                                                            // three text views are looked up inside it rather
                                                            // than in rootview, so the IDs there are searched
                                                            // only within the include.
                                                            View bottomUser = ViewBindings.findChildViewById(rootview, R.id.bottom_bar);
                                                            if (bottomUser != null) {
                                                                // The include's root is cast to ConstraintLayout and
                                                                // becomes the root of IncludeBottomUserBinding; a
                                                                // different root type there would throw
                                                                // ClassCastException.
                                                                ConstraintLayout userLayout = (ConstraintLayout)bottomUser;
                                                                id = R.id.user_label;
                                                                TextView userLabel = (TextView)ViewBindings.findChildViewById(bottomUser, R.id.user_label);
                                                                if (userLabel != null) {
                                                                    id = R.id.user_name_label;
                                                                    TextView userNameLabel = (TextView)ViewBindings.findChildViewById(bottomUser, R.id.user_name_label);
                                                                    if (userNameLabel != null) {
                                                                        id = R.id.user_nickname;
                                                                        TextView userNickname = (TextView)ViewBindings.findChildViewById(bottomUser, R.id.user_nickname);
                                                                        if (userNickname != null) {
                                                                            // Built as soon as its last child is found, before
                                                                            // the remaining checks; if a later view is missing,
                                                                            // this object is discarded along with the throw.
                                                                            IncludeBottomUserBinding userBinding = new IncludeBottomUserBinding(userLayout, userLabel, userNameLabel, userNickname);
                                                                            id = R.id.round_view;
                                                                            RoundView circleAvatar = (RoundView)ViewBindings.findChildViewById(rootview, R.id.round_view);
                                                                            if (circleAvatar != null) {
                                                                                id = R.id.click_bg;
                                                                                ImageView clickBg = (ImageView)ViewBindings.findChildViewById(rootview, R.id.click_bg);
                                                                                if (clickBg != null) {
                                                                                    id = R.id.corner_top_right;
                                                                                    ImageView cornerTopRight = (ImageView)ViewBindings.findChildViewById(rootview, R.id.corner_top_right);
                                                                                    if (cornerTopRight != null) {
                                                                                        id = R.id.corner_bottom_right;
                                                                                        ImageView cornerBottomRight = (ImageView)ViewBindings.findChildViewById(rootview, R.id.corner_bottom_right);
                                                                                        if (cornerBottomRight != null) {
                                                                                            id = R.id.voice_play_icon;
                                                                                            ImageView coverBg = (ImageView)ViewBindings.findChildViewById(rootview, R.id.voice_play_icon);
                                                                                            if (coverBg != null) {
                                                                                                id = R.id.follow_btn_042c;
                                                                                                LinearLayout followBtn = (LinearLayout)ViewBindings.findChildViewById(rootview, R.id.follow_btn_042c);
                                                                                                if (followBtn != null) {
                                                                                                    id = R.id.action_layout;
                                                                                                    LinearLayout followBtn2 = (LinearLayout)ViewBindings.findChildViewById(rootview, R.id.action_layout);
                                                                                                    if (followBtn2 != null) {
                                                                                                        id = R.id.container_043a;
                                                                                                        if (ViewBindings.findChildViewById(rootview, R.id.container_043a) != null) {
                                                                                                            id = R.id.first_linear_layout;
                                                                                                            LinearLayout giftBtn = (LinearLayout)ViewBindings.findChildViewById(rootview, R.id.first_linear_layout);
                                                                                                            if (giftBtn != null) {
                                                                                                                id = R.id.gift_btn2;
                                                                                                                LinearLayout giftBtn2 = (LinearLayout)ViewBindings.findChildViewById(rootview, R.id.gift_btn2);
                                                                                                                if (giftBtn2 != null) {
                                                                                                                    // The inflated root is itself the LoadingLayout, so
                                                                                                                    // it is cast directly instead of being looked up. It
                                                                                                                    // fills both the root slot and the loading-layout
                                                                                                                    // slot of the binding.
                                                                                                                    LoadingLayout loadingContainer = (LoadingLayout)rootview;
                                                                                                                    id = R.id.status_icon;
                                                                                                                    LabelsView statusIcon = (LabelsView)ViewBindings.findChildViewById(rootview, R.id.status_icon);
                                                                                                                    if (statusIcon != null) {
                                                                                                                        id = R.id.rich_charm_vip_view;
                                                                                                                        RichCharmVipView2 statusIcon2 = (RichCharmVipView2)ViewBindings.findChildViewById(rootview, R.id.rich_charm_vip_view);
                                                                                                                        if (statusIcon2 != null) {
                                                                                                                            id = R.id.top_bar;
                                                                                                                            SmartRefreshLayout topBar = (SmartRefreshLayout)ViewBindings.findChildViewById(rootview, R.id.top_bar);
                                                                                                                            if (topBar != null) {
                                                                                                                                id = R.id.title_layout;
                                                                                                                                RelativeLayout pickBtn = (RelativeLayout)ViewBindings.findChildViewById(rootview, R.id.title_layout);
                                                                                                                                if (pickBtn != null) {
                                                                                                                                    id = R.id.view_05d8;
                                                                                                                                    if (ViewBindings.findChildViewById(rootview, R.id.view_05d8) != null) {
                                                                                                                                        id = R.id.photos_container;
                                                                                                                                        LinearLayout photosContainer = (LinearLayout)ViewBindings.findChildViewById(rootview, R.id.photos_container);
                                                                                                                                        if (photosContainer != null) {
                                                                                                                                            id = R.id.recent_visit_btn;
                                                                                                                                            RelativeLayout recentVisitBtn = (RelativeLayout)ViewBindings.findChildViewById(rootview, R.id.recent_visit_btn);
                                                                                                                                            if (recentVisitBtn != null) {
                                                                                                                                                id = R.id.recent_visit_btn2;
                                                                                                                                                RelativeLayout recentVisitBtn2 = (RelativeLayout)ViewBindings.findChildViewById(rootview, R.id.recent_visit_btn2);
                                                                                                                                                if (recentVisitBtn2 != null) {
                                                                                                                                                    id = R.id.voice_layout;
                                                                                                                                                    RelativeLayout refreshBtn = (RelativeLayout)ViewBindings.findChildViewById(rootview, R.id.voice_layout);
                                                                                                                                                    if (refreshBtn != null) {
                                                                                                                                                        id = R.id.sound_line;
                                                                                                                                                        SoundLineView soundDetailsContainer = (SoundLineView)ViewBindings.findChildViewById(rootview, R.id.sound_line);
                                                                                                                                                        if (soundDetailsContainer != null) {
                                                                                                                                                            id = R.id.tab_layout;
                                                                                                                                                            SlidingTabLayout tabLayout = (SlidingTabLayout)ViewBindings.findChildViewById(rootview, R.id.tab_layout);
                                                                                                                                                            if (tabLayout != null) {
                                                                                                                                                                id = R.id.view_06f0;
                                                                                                                                                                if (ViewBindings.findChildViewById(rootview, R.id.view_06f0) != null) {
                                                                                                                                                                    id = R.id.toolbar_right_title;
                                                                                                                                                                    TextView toolbarRightTitle = (TextView)ViewBindings.findChildViewById(rootview, R.id.toolbar_right_title);
                                                                                                                                                                    if (toolbarRightTitle != null) {
                                                                                                                                                                        id = R.id.toolbar_subtitle;
                                                                                                                                                                        TextView toolbarSubtitle = (TextView)ViewBindings.findChildViewById(rootview, R.id.toolbar_subtitle);
                                                                                                                                                                        if (toolbarSubtitle != null) {
                                                                                                                                                                            id = R.id.view_072c;
                                                                                                                                                                            if (ViewBindings.findChildViewById(rootview, R.id.view_072c) != null) {
                                                                                                                                                                                id = R.id.tv_item_action;
                                                                                                                                                                                if (ViewBindings.findChildViewById(rootview, R.id.tv_item_action) != null) {
                                                                                                                                                                                    id = R.id.follow_label;
                                                                                                                                                                                    TextView followLabel = (TextView)ViewBindings.findChildViewById(rootview, R.id.follow_label);
                                                                                                                                                                                    if (followLabel != null) {
                                                                                                                                                                                        id = R.id.follow_text;
                                                                                                                                                                                        TextView followText = (TextView)ViewBindings.findChildViewById(rootview, R.id.follow_text);
                                                                                                                                                                                        if (followText != null) {
                                                                                                                                                                                            id = R.id.view_076c;
                                                                                                                                                                                            if (ViewBindings.findChildViewById(rootview, R.id.view_076c) != null) {
                                                                                                                                                                                                id = R.id.gift_text;
                                                                                                                                                                                                TextView giftText = (TextView)ViewBindings.findChildViewById(rootview, R.id.gift_text);
                                                                                                                                                                                                if (giftText != null) {
                                                                                                                                                                                                    id = R.id.fourth_text_view;
                                                                                                                                                                                                    TextView guestBookText = (TextView)ViewBindings.findChildViewById(rootview, R.id.fourth_text_view);
                                                                                                                                                                                                    if (guestBookText != null) {
                                                                                                                                                                                                        id = R.id.guest_count;
                                                                                                                                                                                                        TextView guestCount = (TextView)ViewBindings.findChildViewById(rootview, R.id.guest_count);
                                                                                                                                                                                                        if (guestCount != null) {
                                                                                                                                                                                                            id = R.id.view_07c4;
                                                                                                                                                                                                            if (ViewBindings.findChildViewById(rootview, R.id.view_07c4) != null) {
                                                                                                                                                                                                                id = R.id.field_value2;
                                                                                                                                                                                                                TextView interactionText = (TextView)ViewBindings.findChildViewById(rootview, R.id.field_value2);
                                                                                                                                                                                                                if (interactionText != null) {
                                                                                                                                                                                                                    id = R.id.rating_label;
                                                                                                                                                                                                                    TextView ratingLabel = (TextView)ViewBindings.findChildViewById(rootview, R.id.rating_label);
                                                                                                                                                                                                                    if (ratingLabel != null) {
                                                                                                                                                                                                                        id = R.id.rating_text;
                                                                                                                                                                                                                        TextView ratingText = (TextView)ViewBindings.findChildViewById(rootview, R.id.rating_text);
                                                                                                                                                                                                                        if (ratingText != null) {
                                                                                                                                                                                                                            id = R.id.reserve_text;
                                                                                                                                                                                                                            TextView reserveText = (TextView)ViewBindings.findChildViewById(rootview, R.id.reserve_text);
                                                                                                                                                                                                                            if (reserveText != null) {
                                                                                                                                                                                                                                id = R.id.user_name_text_view;
                                                                                                                                                                                                                                UserNameTextView usernameView = (UserNameTextView)ViewBindings.findChildViewById(rootview, R.id.user_name_text_view);
                                                                                                                                                                                                                                if (usernameView != null) {
                                                                                                                                                                                                                                    id = R.id.view_0827;
                                                                                                                                                                                                                                    if (ViewBindings.findChildViewById(rootview, R.id.view_0827) != null) {
                                                                                                                                                                                                                                        id = R.id.words_text;
                                                                                                                                                                                                                                        TextView wordsText = (TextView)ViewBindings.findChildViewById(rootview, R.id.words_text);
                                                                                                                                                                                                                                        if (wordsText != null) {
                                                                                                                                                                                                                                            id = R.id.user_level;
                                                                                                                                                                                                                                            TextView userLevel = (TextView)ViewBindings.findChildViewById(rootview, R.id.user_level);
                                                                                                                                                                                                                                            if (userLevel != null) {
                                                                                                                                                                                                                                                id = R.id.voice_duration_text;
                                                                                                                                                                                                                                                TextView userType = (TextView)ViewBindings.findChildViewById(rootview, R.id.voice_duration_text);
                                                                                                                                                                                                                                                if (userType != null) {
                                                                                                                                                                                                                                                    id = R.id.content_pager;
                                                                                                                                                                                                                                                    ViewPager contentPager = (ViewPager)ViewBindings.findChildViewById(rootview, R.id.content_pager);
                                                                                                                                                                                                                                                    if (contentPager != null) {
                                                                                                                                                                                                                                                        // Assigned only after every lookup has succeeded, so
                                                                                                                                                                                                                                                        // a failed build leaves this.binding unchanged. The
                                                                                                                                                                                                                                                        // arguments must follow the constructor's parameter
                                                                                                                                                                                                                                                        // order exactly; several neighbouring arguments
                                                                                                                                                                                                                                                        // share a type, such as the runs of TextViews and
                                                                                                                                                                                                                                                        // LinearLayouts, so a swapped pair would still
                                                                                                                                                                                                                                                        // compile.
                                                                                                                                                                                                                                                        this.binding = new ActivityUserHomePageBinding(loadingContainer, appBarLayout, banner, bottomLayout, ageTextView, bannerRight, userBinding, circleAvatar, clickBg, cornerTopRight, cornerBottomRight, coverBg, followBtn, followBtn2, giftBtn, giftBtn2, loadingContainer, statusIcon, statusIcon2, topBar, pickBtn, photosContainer, recentVisitBtn, recentVisitBtn2, refreshBtn, soundDetailsContainer, tabLayout, toolbarRightTitle, toolbarSubtitle, followLabel, followText, giftText, guestBookText, guestCount, interactionText, ratingLabel, ratingText, reserveText, usernameView, wordsText, userLevel, userType, contentPager);
                                                                                                                                                                                                                                                        // Returns the root; this.binding is already set by
                                                                                                                                                                                                                                                        // the time the caller receives it.
                                                                                                                                                                                                                                                        return loadingContainer;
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

        // Reached only when some lookup returned null. getResourceName turns the remembered
        // integer ID into its resource entry name, so a missing tab layout is reported by the name
        // of its tab_layout entry rather than by a bare number.
        throw new NullPointerException("Missing required view with ID: ".concat(rootview.getResources().getResourceName(id)));
    }

    @Override
    public final void initListeners() {
        // Each subscriber is built from this activity plus an integer. The integer is what sets
        // one action object apart from another, so moving a code to a different view changes which
        // action object that view triggers.
        throttleClicksDefault(this.binding.rlBack).subscribe(new UserHomePageAction(this, 0));
        throttleClicksDefault(this.binding.rlMore).subscribe(new UserHomePageAction(this, 5));
        throttleClicksDefault(this.binding.tvFans).subscribe(new UserHomePageAction(this, 6));
        throttleClicksDefault(this.binding.tvFollowing).subscribe(new UserHomePageAction(this, 7));
        throttleClicksDefault(this.binding.tvReport).subscribe(new UserHomePageAction(this, 8));
        throttleClicksDefault(this.binding.llGift).subscribe(new UserHomePageAction(this, 11));
        // Three of the subscribed views live in the included bottom bar and are reached through
        // binding.bottomUser rather than the top-level binding.
        throttleClicksDefault(this.binding.bottomUser.tvCall).subscribe(new UserHomePageAction(this, 10));
        throttleClicksDefault(this.binding.llShare).subscribe(new UserHomePageAction(this, 11));
        throttleClicksDefault(this.binding.ivAvatar).subscribe(new UserHomePageAction(this, 12));
        throttleClicksDefault(this.binding.rlBottomBar).subscribe(new UserHomePageAction(this, 13));
        throttleClicksDefault(this.binding.bottomUser.tvGift).subscribe(new UserHomePageAction(this, 1));
        throttleClicksDefault(this.binding.llVisitor).subscribe(new UserHomePageAction(this, 2));
        throttleClicksDefault(this.binding.bottomUser.tvChat).subscribe(new UserHomePageAction(this, 3));
        throttleClicksDefault(this.binding.llFollow).subscribe(new UserHomePageAction(this, 4));

        // This activity serves as the refresh listener, so a pull gesture calls its onRefresh,
        // which reloads through initData.
        this.binding.refreshLayout.setOnRefreshListener(this);
        // The framework calls a global layout listener on every layout pass of this view tree, not
        // just once, until the listener is removed.
        this.binding.clHeader.getViewTreeObserver().addOnGlobalLayoutListener(new UserHomePageLayoutListener(this));
        // The toolbar starts fully transparent: Color.argb(0, 255, 255, 255) is white with alpha
        // 0, which gives 0x00FFFFFF. This is set before the offset listener is attached, so it is
        // the toolbar's state before any scroll.
        this.binding.rlToolbar.setBackgroundColor(Color.argb(0, 255, 255, 255));
        // App-bar offset changes go to UserHomePageOffsetListener, which holds this activity and
        // can therefore reach the binding.
        this.binding.appBarLayout.addOnOffsetChangedListener(new UserHomePageOffsetListener(this));
    }

    @Subscribe
    public void userChange(UserChangeEvent event) {
        this.initData();
    }

    @Override
    public final void injectDependencies() {
        // A component of any other type makes this cast throw ClassCastException.
        ActivityComponent component = (ActivityComponent)this.getActivityComponent();
        ActivityMembersInjector.injectUserHomePagePresenter(this, component.userInfoPresenter2());
        ActivityMembersInjector.injectUserHomePageReportPresenter(this, component.reportPresenter());
        // apiClientProvider is read as a field of the component, and get() is asked for an
        // instance each time this method runs.
        ActivityMembersInjector.injectUserHomePageHelper(this, component.apiClientProvider.get());
        this.userPresenter.homePageView = this;
        this.followPresenter.userHomeView = this;
    }

    /**
     * Copies userInfo.isFollow onto the follow button. A followed user gets an unselected button
     * with the already-followed label, and an unfollowed user gets a selected button with the "+"
     * follow prompt. userInfo must already hold the loaded page, because isFollow is read without
     * a null check.
     */
    public final void updateFollowState() {
        if (userInfo.isFollow) {
            binding.llFollow.setSelected(false);
            binding.tvFollow.setText("已关注");
        } else {
            binding.llFollow.setSelected(true);
            binding.tvFollow.setText("+ 关注");
        }
    }

    /**
     * Sends the follow request for the loaded user's userId through userPresenter, not
     * followPresenter. It neither flips isFollow nor calls updateFollowState, so the button
     * changes only when updateFollowState runs later.
     */
    public final void followUser() {
        userPresenter.followUser(userInfo.userId);
    }

    // The presenter's loadWechat reply; this page never asks for it and keeps no WeChat view.
    public final void onWechatLoaded() {
    }
}
