/*
 * Shows the 我的 tab as a list built from one user entry. Each onResume asks the presenter for user
 * info. showUserInfo swaps in the new entry, requests the "index_mind" page layout and posts a
 * badge event when there are unread visitors. showBanners copies banners, buttons and totals into
 * that entry and hands the list to the adapter again. Child views send clicks to
 * MallCallbackDispatcher; onItemClick, the fragment being handed to MindAdapter2 when it is built,
 * reads the same entry for its checks.
 */
package com.mitezo.ui.fragment;

import com.mitezo.R;
import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.LinearLayoutManager;

import api.ApiClient;

import app.event.EventPoster;
import event.BadgeShowEvent;

import di.ActivityComponent;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.youth.banner.Banner;
import com.mitezo.base.BaseActivity;
import com.mitezo.base.BaseFragment;
import com.mitezo.databinding.FragmentMind3Binding;
import com.mitezo.mvp.model.PageLayoutBean;
import com.mitezo.mvp.model.UserInfoBean;
import com.mitezo.mvp.model.WeChatBean;
import com.mitezo.mvp.present.HomePresenter;
import com.mitezo.ui.activity.ApproveCenterActivity;
import com.mitezo.ui.activity.HouseActivity;
import com.mitezo.ui.activity.SetActivity;
import com.mitezo.ui.activity.mall.MallCallbackDispatcher;
import com.mitezo.ui.adapter.MindAdapter2;
import com.mitezo.ui.dialog.RealNameTipDialog;
import com.mitezo.ui.dialog.WeChatContactDialog;
import com.mitezo.widget.BadgeView;
import com.mitezo.widget.BadgeView1;

import contract.HomeView;

import listener.OnItemClickListener;

import java.util.ArrayList;

import javax.inject.Inject;

import app.chat.support.LoginChecker;

/**
 * 我的
 */
public class MindFragment extends BaseFragment implements HomeView, OnItemClickListener {
    public static final int DEFAULT_INDEX = 0;
    public FragmentMind3Binding binding;

    public Banner banner;
    public MindAdapter2 adapter;

    @Inject
    HomePresenter presenter;

    @Inject
    ApiClient loginManager;
    /**
     * Null until the first showUserInfo; after that it holds exactly one entry, at index 0.
     */
    public ArrayList<UserInfoBean> userInfoList;
    public final ArrayList pendingList = new ArrayList<>();
    public BadgeView badgeView;
    public BadgeView1 badgeView1;

    public WeChatBean wechatInfo;

    @Override
    public final void injectDependencies() {
        // Both injected fields are set through FragmentInjector, and the presenter is then pointed
        // at this fragment; the base injectDependencies is not called here.
        ActivityComponent component = (ActivityComponent) ((BaseActivity) requireActivity()).getActivityComponent();
        FragmentInjector.injectMindPresenter(this, component.homePresenter());
        FragmentInjector.injectMindModel(this, component.apiClientProvider.get());

        presenter.view = this;
    }

    @Override
    @SuppressLint("NonConstantResourceId")
    public final void initListeners() {
        // Every child view registered in init sends its clicks to one dispatcher with code 26.
        adapter.setOnItemChildClickListener(new MallCallbackDispatcher(this, 26));
    }

    @Override
    public final View createContentView() {
        binding = FragmentMind3Binding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public final void showBanners(PageLayoutBean data) {
        // Expects showUserInfo to have put an entry at index 0. Setting the list again makes the
        // adapter redraw with the new layout data.
        userInfoList.get(0).banners = data.banners;
        userInfoList.get(0).buttons = data.buttons;
        userInfoList.get(0).userTotal = data.userTotal;
        adapter.setList(userInfoList);
    }

    @Override
    public final void showWeChat(WeChatBean bean) {
        // The bean is stored before the null check, so a null result also clears earlier info; the
        // dialog is shown only for a non-null bean.
        wechatInfo = bean;
        if (wechatInfo == null) return;
        WeChatContactDialog dialog = new WeChatContactDialog(hostActivity, this.wechatInfo);
        dialog.listener = new ClipboardCopyCallback(this, dialog);
        dialog.show();
    }

    @Override
    public final void init() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new MindAdapter2(this);
        binding.recyclerView.setAdapter(adapter);
        // Only these ids reach the child click listener set in initListeners.
        adapter.addChildClickViewIds(R.id.homepage_image, R.id.round_view, R.id.user_id_text, R.id.vip_center_text, R.id.wealth_layout, R.id.charm_layout, R.id.moments_layout, R.id.visitors_layout, R.id.vip_open_text,
                R.id.view_0010, R.id.coin_freeze_layout, R.id.coin_transfer_layout, R.id.view_0465, R.id.view_016c, R.id.view_079e);
        badgeView = new BadgeView(hostActivity);
        badgeView1 = new BadgeView1(hostActivity);
        adapter.callback = new MindFragmentCallback(this);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            // The saved child-fragment state is removed before super.onCreate, so child fragments
            // are not restored from it.
            savedInstanceState.remove("android:support:fragments");
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public final void onPause() {
        super.onPause();
        // The banner is stopped only if one has been set.
        if (banner != null)
            banner.onStop(this);
    }

    @Override
    public final void onResume() {
        super.onResume();

        // Each resume empties pendingList and starts the chain: loadUserInfo, then showUserInfo,
        // then loadPageLayout, then showBanners.
        if (pendingList.size() > 0) pendingList.clear();
        presenter.loadUserInfo();
    }

    @Override
    public final void showUserInfo(UserInfoBean bean) {
        if (bean== null) return;

        if (userInfoList==null){
            userInfoList=new ArrayList<>(1);
        }

        // The list is cleared first, so it never holds more than the newest entry.
        userInfoList.clear();
        userInfoList.add(bean);
        // Requested only after the user entry is in the list, because showBanners writes
        // into index 0.
        presenter.loadPageLayout("index_mind");
        // A badge event is posted only for a positive count; zero posts nothing.
        if (bean.unreadVisitorCount > 0) {
            EventPoster.post(new BadgeShowEvent());
        }
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.O)
    public final void onItemClick(@NonNull BaseQuickAdapter adapter, int position) {
        // All four cases need a login, and positions above 3 do nothing. Case 0 reads index 0, so
        // it needs showUserInfo to have run.
        switch (position) {
            case 0: {
                if (LoginChecker.check()) {
                    if (userInfoList.get(0).isAuthentication) {
                        HouseActivity.start(getContext());
                    } else {
                        RealNameTipDialog fragment = new RealNameTipDialog(getContext());
                        fragment.listener = new CertificationDialogCallback(this);
                        fragment.show();
                    }
                }
                break;
            }
            case 1: {
                if (LoginChecker.check()) {
                    ApproveCenterActivity.start(getContext());
                }
                break;
            }
            case 2: {
                if (LoginChecker.check()) {
                    // Results of loginType go to a WeChatServiceSubscriber that holds this
                    // fragment.
                    loginManager.loginType(new WeChatServiceSubscriber(this));
                }
                break;
            }
            case 3: {
                if (LoginChecker.check()) {
                    SetActivity.start(hostActivity);
                }
                break;
            }
        }
    }

    /**
     * Holds the fragment for MindAdapter2, which gets it as adapter.callback in init; it declares
     * no methods of its own.
     */
    public static final class MindFragmentCallback implements MindAdapter2.MindCallback {
        public final MindFragment mindFragment;

        public MindFragmentCallback(MindFragment mindFragment) {
            this.mindFragment = mindFragment;
        }
    }
}
