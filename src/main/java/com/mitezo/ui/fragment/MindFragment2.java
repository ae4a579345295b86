/*
 * Builds and fills a user profile screen that shows a banner strip, the user's name, ID, avatar,
 * gender and age, follower and content counts, coin balances, VIP status, a visitor badge and a
 * grid menu. Views come from one layout and are gathered into a binding object, which every later
 * method reads, so the content view must be created before listeners, init or data callbacks run.
 * Each time the fragment resumes, it asks the injected presenter for the page layout and the user
 * info. The presenter answers through the HomeView callbacks showBanners, showUserInfo and
 * showWeChat. The WeChat result is cached in a field so later menu taps can reuse it.
 */
package com.mitezo.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.just.agentweb.R;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;
import com.mitezo.base.BaseActivity;
import com.mitezo.base.BaseFragment;
import com.mitezo.databinding.FragmentMindBinding;
import com.mitezo.loader.BannerImageLoader;
import com.mitezo.mvp.model.BannerBean;
import com.mitezo.mvp.model.PageLayoutBean;
import com.mitezo.mvp.model.UserInfoBean;
import com.mitezo.mvp.model.WeChatBean;
import com.mitezo.mvp.present.HomePresenter;
import com.mitezo.ui.activity.SetActivity;
import com.mitezo.ui.adapter.MindMenuAdapter;
import com.mitezo.ui.dialog.WeChatContactDialog;
import com.mitezo.widget.BadgeView;
import com.mitezo.widget.GenderAgeView;
import com.mitezo.widget.RichCharmVipView2;
import com.mitezo.widget.RoundView;
import com.mitezo.widget.UserNameTextView;

import di.ActivityComponent;
import listener.OnItemClickListener;
import app.chat.support.BannerClickHandler;
import support.ImageLoader2;
import app.chat.support.NicknameFormatter;
import app.chat.support.NumberUtils;
import contract.HomeView;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

public class MindFragment2 extends BaseFragment implements HomeView, OnItemClickListener {

    public static final int WECHAT_MENU_INDEX = 0;  // 0=微信,1=设置

    /**
     * Filled by injectDependencies; every data request and the teardown in onDestroyView go
     * through it, so it must be set before onResume runs.
     */
    @Inject
    HomePresenter presenter;

    /**
     * Set only by createContentView; all other methods dereference it without a null check.
     */
    public FragmentMindBinding binding;
    /**
     * Attached to the visitors row in init and updated with the unread visitor count in
     * showUserInfo.
     */
    public BadgeView badgeView;
    /**
     * Cache of the last WeChat data passed to showWeChat; null means the next WeChat menu tap must
     * request it again.
     */
    public WeChatBean weChatInfo;

    @Override
    public final void injectDependencies() {
        // Fills the presenter field from the host activity's component; the host must be a
        // BaseActivity, or the cast throws.
        FragmentInjector.injectMindPresenter2(this, ((ActivityComponent) ((BaseActivity) getActivity()).getActivityComponent()).dependencies());

        // Registers this fragment as the presenter's view so its results reach the HomeView
        // callbacks here; it has to follow the injection above, since presenter is null before it.
        this.presenter.view = this;
    }

    /**
     * Wires every tappable area to a MindNavigationAction carrying an integer code, and that code
     * decides the action. Clicks are throttled first, so rapid repeat taps on the same view are
     * filtered. It reads binding, so it relies on createContentView having run.
     */
    @Override
    public final void initListeners() {
        throttleClicks(binding.homepageImage).subscribe(new MindNavigationAction(this, 0));
        throttleClicks(binding.avatarView).subscribe(new MindNavigationAction(this, 2));
        throttleClicks(binding.vipCenterText).subscribe(new MindNavigationAction(this, 3));
        throttleClicks(binding.wealthLayout).subscribe(new MindNavigationAction(this, 4));
        throttleClicks(binding.charmLayout).subscribe(new MindNavigationAction(this, 5));
        throttleClicks(binding.momentsLayout).subscribe(new MindNavigationAction(this, 6));
        throttleClicks(binding.visitorsLayout).subscribe(new MindNavigationAction(this, 7));
        throttleClicks(binding.vipOpenText).subscribe(new MindNavigationAction(this, 8));
        throttleClicks(binding.chargeText).subscribe(new MindNavigationAction(this, 9));
        throttleClicks(binding.coinFreezeLayout).subscribe(new MindNavigationAction(this, 10));
        // The transfer row uses code 1, which sits outside the 0 to 10 order of the lines above;
        // each code is distinct, so reordering these lines changes nothing, but changing a code
        // changes which action runs.
        throttleClicks(binding.coinTransferLayout).subscribe(new MindNavigationAction(this, 1));

    }

    /**
     * Inflates the layout and looks up each required view in turn, nesting one null check per
     * view; only when all are present does it build the binding and return the root. Several ids
     * are only checked for presence and are not kept in the binding.
     */
    @Override
    public final View createContentView() {
        View inflate = this.getLayoutInflater().inflate(R.layout.fragment_mind, null, false);
        // i always holds the id of the view currently being looked up, so that after any failed
        // check it names the missing view for the exception at the end.
        int i = R.id.banner_view;
        Banner banner = ViewBindings.findChildViewById(inflate, i);
        if(banner != null) {
            i = R.id.gender_age_view;
            GenderAgeView genderAgeView = ViewBindings.findChildViewById(inflate, i);
            if(genderAgeView != null) {
                i = R.id.round_view;
                RoundView avatarView = ViewBindings.findChildViewById(inflate, i);
                if(avatarView != null) {
                    i = R.id.homepage_image;
                    ImageView homepageImage = ViewBindings.findChildViewById(inflate, i);
                    if(homepageImage != null) {
                        i = R.id.ll_single_seat_user_info;
                        if(ViewBindings.findChildViewById(inflate, i) != null) {
                            i = R.id.view_03fe;
                            if(ViewBindings.findChildViewById(inflate, i) != null) {
                                i = R.id.coin_transfer_layout;
                                LinearLayout coinTransferLayout = ViewBindings.findChildViewById(inflate, i);
                                if(coinTransferLayout != null) {
                                    i = R.id.coin_freeze_layout;
                                    LinearLayout coinFreezeLayout = ViewBindings.findChildViewById(inflate, i);
                                    if(coinFreezeLayout != null) {
                                        i = R.id.moments_layout;
                                        LinearLayout momentsLayout = ViewBindings.findChildViewById(inflate, i);
                                        if(momentsLayout != null) {
                                            i = R.id.wealth_layout;
                                            LinearLayout wealthLayout = ViewBindings.findChildViewById(inflate, i);
                                            if(wealthLayout != null) {
                                                i = R.id.charm_layout;
                                                LinearLayout charmLayout = ViewBindings.findChildViewById(inflate, i);
                                                if(charmLayout != null) {
                                                    i = R.id.visitors_layout;
                                                    LinearLayout visitorsLayout = ViewBindings.findChildViewById(inflate, i);
                                                    if(visitorsLayout != null) {
                                                        i = R.id.view_0465;
                                                        if(ViewBindings.findChildViewById(inflate, i) != null) {
                                                            i = R.id.rich_charm_vip_view;
                                                            RichCharmVipView2 richCharmVipView = ViewBindings.findChildViewById(inflate, i);
                                                            if(richCharmVipView != null) {
                                                                i = R.id.view_05e4;
                                                                if(ViewBindings.findChildViewById(inflate, i) != null) {
                                                                    i = R.id.menu_recycler_view;
                                                                    RecyclerView menuRecyclerView = ViewBindings.findChildViewById(inflate, i);
                                                                    if(menuRecyclerView != null) {
                                                                        i = R.id.freeze_coin_text;
                                                                        TextView freezeCoinText = ViewBindings.findChildViewById(inflate, i);
                                                                        if(freezeCoinText != null) {
                                                                            i = R.id.moments_count_text;
                                                                            TextView momentsCountText = ViewBindings.findChildViewById(inflate, i);
                                                                            if(momentsCountText != null) {
                                                                                i = R.id.transfer_coin_text;
                                                                                TextView transferCoinText = ViewBindings.findChildViewById(inflate, i);
                                                                                if(transferCoinText != null) {
                                                                                    i = R.id.fans_count_text;
                                                                                    TextView fansCountText = ViewBindings.findChildViewById(inflate, i);
                                                                                    if(fansCountText != null) {
                                                                                        i = R.id.user_id_text;
                                                                                        TextView userIdText = ViewBindings.findChildViewById(inflate, i);
                                                                                        if(userIdText != null) {
                                                                                            i = R.id.attention_count_text;
                                                                                            TextView attentionCountText = ViewBindings.findChildViewById(inflate, i);
                                                                                            if(attentionCountText != null) {
                                                                                                i = R.id.user_name_text_view;
                                                                                                UserNameTextView userNameText = ViewBindings.findChildViewById(inflate, i);
                                                                                                if(userNameText != null) {
                                                                                                    i = R.id.vip_open_text;
                                                                                                    TextView vipOpenText = ViewBindings.findChildViewById(inflate, i);
                                                                                                    if(vipOpenText != null) {
                                                                                                        i = R.id.tv_add;
                                                                                                        TextView chargeText = ViewBindings.findChildViewById(inflate, i);
                                                                                                        if(chargeText != null) {
                                                                                                            i = R.id.live_title;
                                                                                                            if(ViewBindings.findChildViewById(inflate, i) != null) {
                                                                                                                i = R.id.usable_coin_text;
                                                                                                                TextView usableCoinText = ViewBindings.findChildViewById(inflate, i);
                                                                                                                if(usableCoinText != null) {
                                                                                                                    i = R.id.vip_center_text;
                                                                                                                    TextView vipCenterText = ViewBindings.findChildViewById(inflate, i);
                                                                                                                    if(vipCenterText != null) {
                                                                                                                        i = R.id.vip_expiry_text;
                                                                                                                        TextView vipExpiryText = ViewBindings.findChildViewById(inflate, i);
                                                                                                                        if(vipExpiryText != null) {
                                                                                                                            i = R.id.visitor_count_text;
                                                                                                                            TextView visitorCountText = ViewBindings.findChildViewById(inflate, i);
                                                                                                                            if(visitorCountText != null) {
                                                                                                                                // The layout's root is cast to NestedScrollView, so
                                                                                                                                // the layout must keep that as its root type, or
                                                                                                                                // this line throws.
                                                                                                                                NestedScrollView scrollView = (NestedScrollView) inflate;
                                                                                                                                this.binding = new FragmentMindBinding(scrollView, banner, genderAgeView, avatarView, homepageImage, coinTransferLayout, coinFreezeLayout, momentsLayout, wealthLayout, charmLayout, visitorsLayout, richCharmVipView, menuRecyclerView, freezeCoinText, momentsCountText, transferCoinText, fansCountText, userIdText, attentionCountText, userNameText, vipOpenText, chargeText, usableCoinText, vipCenterText, vipExpiryText, visitorCountText);
                                                                                                                                return scrollView;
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

        // Reached only when one lookup returned null; the message uses the resource name of i,
        // which is the id that failed, for example the freeze coin text if only that view was
        // absent.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    /**
     * Shows the banner only when the layout data carries at least one banner; a null or empty list
     * hides the view with GONE, so it takes no space.
     */
    @Override
    public final void showBanners(PageLayoutBean layoutBean) {
        List<BannerBean> banners = layoutBean.banners;
        if (banners != null && banners.size() > 0) {
            binding.banner.setVisibility(View.VISIBLE);
            // The true argument asks the Banner library for endless looping. The lifecycle
            // observer ties auto-play to this fragment, and clicks are routed to the shared
            // BannerClickHandler for the host activity.
            binding.banner.setAdapter(new BannerImageLoader(layoutBean.banners), true)
                    .addBannerLifecycleObserver(this)
                    .setIndicator(new CircleIndicator(hostActivity))
                    .setOnBannerListener(BannerClickHandler.getInstance(hostActivity))
                    .start();
        } else {
            binding.banner.setVisibility(View.GONE);
        }
    }

    /**
     * HomeView callback for WeChat data: it stores the bean even when null, so a null result
     * clears the cache and the next menu tap requests it again.
     */
    @Override
    public final void showWeChat(WeChatBean bean) {
        weChatInfo = bean;
        if (weChatInfo != null) {
            WeChatContactDialog dialog = new WeChatContactDialog(hostActivity, weChatInfo);
            // The copy listener gets both the fragment and the dialog, so it can act on the dialog
            // that raised the event.
            dialog.listener = new ShareCopyListener(this, dialog);
            dialog.show();
        }
    }

    /**
     * One-time view setup that needs hostActivity and the binding. The badge is pinned to the
     * visitors row with margins and starts at zero, so nothing shows until showUserInfo supplies
     * the unread visitor count.
     */
    @Override
    public final void init() {
        badgeView = new BadgeView(hostActivity);
        badgeView.setTargetView(binding.visitorsLayout);
        badgeView.setBadgeGravity(1);
        badgeView.setBadgeMargin(10, 6, 0, 0);
        badgeView.setHideOnNull(true);
        badgeView.setBadgeCount(0);

        // Four columns, so menu entries flow left to right in rows of four. Adapter position 0 is
        // the first cell, and that position is the key onItemClick uses.
        binding.menuRecyclerView.setLayoutManager(new GridLayoutManager(hostActivity, 4));
        String[] stringArray = hostActivity.getResources().getStringArray(R.array.array_0013);
        // The menu labels come from a string array resource; their order must match the positions
        // handled in onItemClick, 0 for the WeChat dialog and 1 for settings.
        MindMenuAdapter menuItemAdapter = new MindMenuAdapter(Arrays.asList(stringArray));
        binding.menuRecyclerView.setAdapter(menuItemAdapter);
        menuItemAdapter.setOnItemClickListener(this);
    }

    /**
     * Drops the saved fragment state under the support library key before calling super, so the
     * FragmentManager does not restore child fragments from a previous instance. The removal has
     * to come first, because super.onCreate reads the bundle.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            String FRAGMENTS_TAG = "android:support:fragments";
            savedInstanceState.remove(FRAGMENTS_TAG);
        }
        super.onCreate(savedInstanceState);
    }

    /**
     * Clears all three view references the presenter holds once the views are gone, so a late
     * response does not call back into a fragment whose binding views are detached.
     */
    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        HomePresenter homePresenter = this.presenter;
        homePresenter.view = null;
        homePresenter.homeView = null;
        homePresenter.pageView = null;
    }

    /**
     * Reloads on every resume, not only the first, so coin, VIP and count values refresh after
     * returning from another screen; the page key index_mind selects which layout data the
     * presenter fetches.
     */
    @Override
    public final void onResume() {
        super.onResume();
        this.presenter.loadPageLayout("index_mind");
        this.presenter.loadUserInfo();
    }

    /**
     * Fills every profile view from one bean; a null bean returns early and leaves the values
     * already shown in place.
     */
    @Override
    public final void showUserInfo(UserInfoBean bean) {
        if (null == bean) return;
        binding.userNameText.setText(NicknameFormatter.format(bean.nickname));
        // The second argument is the fallback colour resource passed along with the bean's colour
        // value.
        binding.userNameText.applyNicknameColor(bean.nicknameColor, R.color.white);

        // A fixed prefix followed by the raw user ID.
        binding.userIdText.setText("ID\u53f7:" + bean.userId);
        // Loads the avatar URL into the round view, with a bundled placeholder image shown while
        // it loads or when it cannot load.
        ImageLoader2.loadUrlWithPlaceholder(hostActivity, binding.avatarView, bean.headPortraitUrl, R.mipmap.mipmap_0124);
        binding.genderAgeView.setAgeGender(bean.age, bean.gender);

        // Counts go through String.valueOf because setText with a plain int would look up a string
        // resource with that id and fail.
        binding.fansCountText.setText(String.valueOf(bean.fansCount));  // 'My' fans count
        binding.attentionCountText.setText(String.valueOf(bean.attentionCount));  // 'My' attention count
        binding.momentsCountText.setText(String.valueOf(bean.momentsCount));   // 'My' moments count
        binding.visitorCountText.setText(String.valueOf(bean.visitorCount));

        // The three coin balances are passed to setText as they are, with no number formatting
        // here.
        binding.usableCoinText.setText(bean.usableCoin);
        binding.freezeCoinText.setText(bean.freezeCoin);
        binding.transferCoinText.setText(bean.transferCoin);

        // The level, VIP flag, wealth and charm totals are handed together to the composite view,
        // which decides its own display.
        binding.richCharmVipView.bindData(bean.vipLevel, bean.isVip, bean.wealthTotal, bean.charmTotal);
        // Feeds the badge created in init; with hide-on-null set there, a count of 0 keeps the
        // badge hidden.
        badgeView.setBadgeCount(bean.unreadVisitorCount);

        // VIP users see an expiry line and one button label; all others see a fixed non-VIP text
        // and a different label.
        if (bean.isVip) {
            // vipExpiry is parsed as epoch milliseconds through parseLongSafe and formatted with
            // the pattern yyyy.MM.dd, that is a four-digit year, then a two-digit month and day,
            // joined by dots, after a fixed prefix.
            String expiryTime = "\u5230\u671f\u65f6\u95f4\uff1a" + TimeUtils.millis2String(NumberUtils.parseLongSafe(bean.vipExpiry), TimeUtils.getSafeDateFormat("yyyy.MM.dd"));
            binding.vipExpiryText.setText(expiryTime);
            binding.vipOpenText.setText(getString(R.string.string_0334));
        } else {
            binding.vipExpiryText.setText(getString(R.string.string_0337));
            binding.vipOpenText.setText(getString(R.string.string_0333));
        }
    }

    /**
     * Handles grid menu taps by adapter position: 0 is the WeChat entry, 1 opens SetActivity, and
     * any other position does nothing.
     */
    @Override
    public final void onItemClick(@NonNull BaseQuickAdapter adapter, int position) {
        if (position == WECHAT_MENU_INDEX) {
            // On the first tap nothing is cached, so the data is requested, and showWeChat opens
            // the dialog when the result arrives. On later taps the cached bean opens the dialog
            // at once, with no new request.
            if (weChatInfo == null) {
                presenter.loadWechat();
            } else {
                // Builds the same dialog as showWeChat, so both paths give the user identical
                // behaviour.
                WeChatContactDialog dialog = new WeChatContactDialog(hostActivity, weChatInfo);
                dialog.listener = new ShareCopyListener(this, dialog);
                dialog.show();
            }
        } else if (position == 1) {
            // The Intent is built from hostActivity and started on it, so the settings screen
            // launches from the host activity.
            Context context = hostActivity;
            context.startActivity(new Intent(context, SetActivity.class));
        }
    }
}
