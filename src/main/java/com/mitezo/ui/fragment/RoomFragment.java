/*
 * Room hall screen: a banner, three fixed friend-finding categories in a three-column grid and two
 * tappable areas, with clicks routed through RoomCreateAction. injectDependencies builds a
 * RoomPresenter by hand, registers the fragment as its roomView and then lets RoomBFragment
 * register it with the entry presenter. On the first resume it restores a room message saved in
 * AppConfig and asks the presenter to check that live room. joinRoom later uses that message
 * either to open the voice room directly or to enter through the presenter. onDestroy and
 * onDestroyView release presenter references and open dialogs.
 */
package com.mitezo.ui.fragment;

import com.mitezo.R;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.youth.banner.Banner;
import com.mitezo.base.BaseActivity;
import com.mitezo.databinding.FragmentRoomBinding;
import com.mitezo.mvp.model.ListBean;
import com.mitezo.mvp.model.RoomMessageBean;
import com.mitezo.mvp.model.UserInfoEntity;
import com.mitezo.mvp.present.RoomPresenter;
import com.mitezo.ui.adapter.FragmentPagerAdapter;
import com.mitezo.ui.adapter.room.LookingFriendAdapter;
import com.mitezo.ui.dialog.RealNameTipDialog;
import com.mitezo.ui.dialog.WarningDialog;
import com.mitezo.widget.FriendItemDecoration;

import event.CreateRoomEvent;
import app.event.EventMarker;
import app.event.FaceSuccessEvent;
import event.FinishWindowEvent;
import app.lantaren.LantaRenLauncher;

import di.ActivityComponent;

import contract.RoomHallView;

import config.AppConfig;

import java.util.ArrayList;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;

import category.FriendCategory;

import net.lucode.hackware.magicindicator.MagicIndicator;

import com.mitezo.mvp.present.PresenterInjector;
import com.blankj.utilcode.util.SizeUtils;

@EventMarker
public class RoomFragment extends RoomBFragment implements RoomHallView {
    public FragmentRoomBinding binding;
    public FragmentPagerAdapter<Fragment> pagerAdapter;
    public ArrayList fragments;
    public LookingFriendAdapter friendAdapter;
    public static final int DEFAULT_VALUE = 0;
    /**
     * Room launcher made in init; chooseRoom recreates it if it is still null.
     */
    public LantaRenLauncher roomHelper;
    @Inject
    RoomPresenter roomPresenter;
    /**
     * Set on the first resume; joinRoom reads it without a null check, so it must be set before
     * that call.
     */
    public RoomMessageBean roomMessage;

    @Override
    public final View createContentView() {
        // Builds the binding by hand: id is moved to each required child before it is looked up,
        // so the exception names the first view that is missing. For example, with the banner
        // present but no container, id is container_layout when the throw is reached.
        View view = getLayoutInflater().inflate(R.layout.fragment_room, null, false);
        int id = R.id.banner_view;
        Banner banner = (Banner) ViewBindings.findChildViewById(view, R.id.banner_view);
        if (banner != null) {
            id = R.id.container_layout;
            FrameLayout containerLayout = (FrameLayout) ViewBindings.findChildViewById(view, R.id.container_layout);
            if (containerLayout != null) {
                id = R.id.image_view_03b6;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.image_view_03b6);
                if (imageView != null) {
                    id = R.id.indicator_0494;
                    MagicIndicator indicator = (MagicIndicator) ViewBindings.findChildViewById(view, R.id.indicator_0494);
                    if (indicator != null) {
                        id = R.id.list_view;
                        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.list_view);
                        if (recyclerView != null) {
                            id = R.id.live_title;
                            // live_title must be present, but it is not kept in the binding.
                            if ((TextView) ViewBindings.findChildViewById(view, R.id.live_title) != null) {
                                id = R.id.content_pager;
                                ViewPager pager = (ViewPager) ViewBindings.findChildViewById(view, R.id.content_pager);
                                if (pager != null) {
                                    // The layout root must be a ConstraintLayout, or this cast
                                    // fails.
                                    ConstraintLayout root = (ConstraintLayout) view;
                                    binding = new FragmentRoomBinding(root, banner, containerLayout, imageView, indicator, recyclerView, pager);
                                    return root;
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public void initListeners() {
        // The three listeners share RoomCreateAction and differ only in the index passed;
        // friendAdapter is created in init, so init must run before this.
        throttleClicks(this.binding.containerLayout).subscribe(new RoomCreateAction(this, 0));
        throttleClicks(this.binding.imageView).subscribe(new RoomCreateAction(this, 1));
        friendAdapter.setOnItemClickListener(new RoomCreateAction(this, 2));
    }

    @Override
    public void init() {
        fragments = new ArrayList();
        roomPresenter.loadBanners();
        friendAdapter = new LookingFriendAdapter();
        roomHelper = new LantaRenLauncher(getContext());
        // Three columns, matching the three categories added below.
        binding.recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        binding.recyclerView.setAdapter(friendAdapter);
        ArrayList list = new ArrayList();
        // Each category gets an icon, a raw resource, a title, a subtitle and a key ending in a
        // slash.
        list.add(new FriendCategory(R.mipmap.mipmap_00ce, R.raw.raw_0011, "找队友", "游戏大神陪你玩", "lookingfriend/"));
        list.add(new FriendCategory(R.mipmap.mipmap_00a8, R.raw.raw_000b, "扩列交友", "找小哥哥小姐姐,找cp…", "friendmore/"));
        list.add(new FriendCategory(R.mipmap.mipmap_013f, R.raw.raw_0015, "娱乐互动", "唱歌,语聊,游戏互动,讲故事…", "recreationfriend/"));
        // The 10dp and 9dp spacings are converted to pixels for the current screen density.
        binding.recyclerView.addItemDecoration(new FriendItemDecoration(SizeUtils.dp2px(10f), SizeUtils.dp2px(9f)));
        // Without an item animator the grid does not animate changes; overscroll mode 2 is
        // OVER_SCROLL_NEVER, which hides the edge glow.
        binding.recyclerView.setItemAnimator(null);
        binding.recyclerView.setOverScrollMode(2);
        friendAdapter.setList(list);
    }

    @Subscribe
    public void isAuto(FaceSuccessEvent m) {
        // Only records that a FaceSuccessEvent arrived, delivered by EventBus to this @Subscribe
        // method.
        autoJoin = true;
    }

    @Subscribe
    public void finishWindow(FinishWindowEvent event) {
    }

    @Subscribe
    public void createRoom(CreateRoomEvent event) {
    }

    public boolean autoJoin;
    public boolean isAuthentication;

    /**
     * Stores the room so makeRoomPrivate can join it after a password prompt, then lets the entry
     * presenter decide how to open it; roomHelper is created here if init has not done so.
     */
    public final void chooseRoom(ListBean bean) {
        if (roomHelper == null) {
            roomHelper = new LantaRenLauncher(getContext());
        }
        selectedRoom = bean;
        presenter.onRoomClicked(bean);
    }

    @Override
    public void injectDependencies() {
        // The entry presenter is taken from the component before super runs, and the RoomPresenter
        // is built with the API from the component's apiProvider.
        ActivityComponent component = (ActivityComponent) ((BaseActivity) this.requireActivity()).getActivityComponent();
        this.presenter = component.getPresenter();
        RoomPresenter presenter = new RoomPresenter();
        PresenterInjector.injectRoomPresenter(presenter, component.apiProvider.get());
        this.roomPresenter = presenter;
        this.roomPresenter.roomView = this;
        // Called last, so RoomBFragment injects and registers enterView after roomView is in
        // place.
        super.injectDependencies();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // super has cleared enterView; these lines drop the fragment from the room presenter as
        // well.
        this.roomPresenter.roomView = null;
        this.roomPresenter.roomListView = null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Any dialog still open is dismissed and its reference dropped, so it does not outlive the
        // view.
        if (this.confirmDialog != null) {
            this.confirmDialog.dismiss();
            this.confirmDialog = null;
        }
        if (this.dialog != null) {
            this.dialog.dismiss();
            this.dialog = null;
        }
    }

    public WarningDialog confirmDialog;
    public RealNameTipDialog dialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Removing the saved child-fragment state before super.onCreate keeps the fragment manager
        // from restoring old child fragments into a fresh instance.
        if (savedInstanceState != null) {
            savedInstanceState.remove("android:support:fragments");
        }
        super.onCreate(savedInstanceState);
    }

    public boolean messageRestored;

    @Override
    public void onResume() {
        super.onResume();
        // Chat types reload on every resume, while the saved room message is read only once per
        // fragment instance.
        this.roomPresenter.loadChatTypes();
        if (!this.messageRestored) {
            // The flag is set before reading, so a missing or unparsable message is not tried
            // again on later resumes.
            this.messageRestored = true;
            String messageJson = AppConfig.getInstance().getRoomMessage();
            if (messageJson != null) {
                // Parse errors are swallowed, leaving roomMessage as it was and no room check
                // requested.
                try {
                    roomMessage = (new Gson()).fromJson(messageJson, RoomMessageBean.class);
                    if (roomMessage != null) {
                        this.roomPresenter.checkLiveRoom(roomMessage.getRoomId());
                    }

                } catch (Exception ignored) {
                }
            }
        }
    }

    /**
     * Copies the saved message into the UserInfoEntity singleton, then opens the room one of two
     * ways. When isIs() is true, role, room token and map key are stored too and LantaRenLauncher
     * opens the voice room at once; otherwise the room presenter enters it by id.
     */
    public static void joinRoom(final RoomFragment fragment) {
        UserInfoEntity.getInstance().setRoomName(fragment.roomMessage.getRoomName());
        UserInfoEntity.getInstance().setUserName(fragment.roomMessage.getUserName());
        UserInfoEntity.getInstance().setCoverUrl(fragment.roomMessage.getCoverUrl());
        UserInfoEntity.getInstance().setPrivatePassword(fragment.roomMessage.getPassword());
        UserInfoEntity.getInstance().setPrivate(fragment.roomMessage.getIsPrivater());
        if (fragment.roomMessage.isIs()) {
            UserInfoEntity.getInstance().setRole(fragment.roomMessage.getRole());
            UserInfoEntity.getInstance().setRoomToken(fragment.roomMessage.getRoomToken());
            UserInfoEntity.getInstance().setPrivateMapkey(fragment.roomMessage.getPrivateMapkey());
            LantaRenLauncher.openLantaRen(fragment.getContext(), fragment.roomMessage.getRoomName(), fragment.roomMessage.getUserId(), fragment.roomMessage.getUserName(), fragment.roomMessage.getCoverUrl(), fragment.roomMessage.getRoomId(), fragment.roomMessage.getPrivateMapkey(), fragment.roomMessage.getBossUserId());
        } else {
            RoomPresenter presenter = fragment.roomPresenter;
            // The id is passed as a string, so a room id of 1024 becomes "1024"; the password goes
            // along only for a private room, and a public room enters with null.
            String roomId = fragment.roomMessage.getRoomId() + "";
            boolean isPrivater = fragment.roomMessage.getIsPrivater();
            String password;
            if (fragment.roomMessage.getIsPrivater()) {
                password = fragment.roomMessage.getPassword();
            } else {
                password = null;
            }
            presenter.enterRoom(roomId, password, isPrivater);
        }
    }
}
