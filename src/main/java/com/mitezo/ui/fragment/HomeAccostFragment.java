/*
 * Shows a banner, a four-column grid of tab buttons and a list of users to greet, driven by the
 * injected HomePresenter, which calls back into this view. init builds both adapters and asks the
 * presenter for the page layout. renderPageLayout then fills the banner and the grid and marks the
 * button at selectedIndex. Row taps open a profile or, for users already greeted, a chat.
 * onAccostResponse handles the presenter's greeting result, opening a chat on success and a
 * confirm popup on failure; currentAccost carries the tapped row from the tap to that response.
 */
package com.mitezo.ui.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.lxj.xpopup.impl.ConfirmPopupView;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.youth.banner.indicator.CircleIndicator;
import com.mitezo.R;
import com.mitezo.base.BaseActivity;
import com.mitezo.base.BaseFragment;
import com.mitezo.databinding.FragmentHomeAccost2Binding;
import com.mitezo.loader.BannerImageLoader;
import com.mitezo.mvp.model.AccostBean;
import com.mitezo.mvp.model.AccostListBean;
import com.mitezo.mvp.model.BannerBean;
import com.mitezo.mvp.model.ButtonsBean;
import com.mitezo.mvp.model.LayoutButtonBean;
import com.mitezo.mvp.model.PageLayoutBean;
import com.mitezo.mvp.model.ToChatBean;
import com.mitezo.mvp.present.HomePresenter;
import com.mitezo.ui.activity.ChatActivity;
import com.mitezo.ui.activity.MultiActionCallback;
import com.mitezo.ui.activity.UserHomePageActivity;
import com.mitezo.ui.adapter.AccostAdapter;
import com.mitezo.ui.adapter.HomeHeadAdapter;
import com.mitezo.util.SimplePaddingDecoration;

import app.chat.support.BannerClickHandler;

import extras.IntentExtras;
import contract.AccostView;
import config.AppConfig;
import di.ActivityComponent;

import java.util.List;

import javax.inject.Inject;

public class HomeAccostFragment extends BaseFragment implements AccostView, OnItemChildClickListener {
    public static final int defaultType = 0;
    //需要注解
    @Inject
    HomePresenter accostPresenter;

    public FragmentHomeAccost2Binding binding;
    public HomeHeadAdapter headAdapter;
    public AccostAdapter accostAdapter;

    /**
     * Row last tapped in the user list; onAccostResponse changes this object, so onItemChildClick
     * must have set it before a response arrives.
     */
    public AccostBean currentAccost;
    /**
     * Index of the grid button marked selected once the layout renders; nothing in this class
     * changes it from 0.
     */
    public int selectedIndex = 0;


    @Override
    public final void injectDependencies() {
        ActivityComponent activityComponent = (ActivityComponent) ((BaseActivity) getActivity()).getActivityComponent();
        FragmentInjector.injectHomeAccostPresenter(this, activityComponent.getPresenterDependency());
        // Setting this fragment as the presenter's pageView routes renderPageLayout and
        // onAccostResponse back here; it has to follow injection, because accostPresenter is only
        // filled by it.
        accostPresenter.pageView = this;
    }

    @Override
    public final void initListeners() {
        // initListeners reads binding and headAdapter, so createContentView and init must already
        // have run; each listener gets its own HomeAccostCallback wrapping this fragment.
        throttleClicks(binding.textView)
                .subscribe(new HomeAccostCallback(this));

        binding.refreshLayout.setOnRefreshListener(new HomeAccostCallback(this));

        binding.loadingLayout.reloadListener = new HomeAccostCallback(this);
        headAdapter.setOnItemClickListener(new HomeAccostCallback(this));

    }


    @Override
    public final View createContentView() {
        binding = FragmentHomeAccost2Binding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public final void init() {
        binding.refreshLayout.setEnabled(false);
        binding.recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        headAdapter = new HomeHeadAdapter();
        binding.recyclerView.setAdapter(headAdapter);

        binding.secondRecyclerView.setLayoutManager(new LinearLayoutManager(hostActivity));
        SimpleItemAnimator animator = (SimpleItemAnimator) binding.recyclerView.getItemAnimator();
        animator.setSupportsChangeAnimations(false);
        accostAdapter = new AccostAdapter();
        // Only these three child views in a row report taps to onItemChildClick.
        accostAdapter.addChildClickViewIds(R.id.iv_right_second_head,R.id.iv_right_second_video,R.id.iv_right_second_message);
        binding.secondRecyclerView.setAdapter(accostAdapter);
        accostAdapter.setOnItemChildClickListener(this);
        headAdapter.setOnItemChildClickListener(this);
        binding.loadingLayout.setStatus(4);
        binding.loadingLayout.applyStatus();

        binding.secondRecyclerView.addItemDecoration(new SimplePaddingDecoration(this.getContext()));
        // The layout request passes this fragment's "describe" string extra, and its result comes
        // back through renderPageLayout.
        accostPresenter.loadPageLayout(IntentExtras.getString(this, "describe"));
        if (!TextUtils.isEmpty(AppConfig.getInstance().getToken())) {

        }

    }

    @Override
    public final void onAccostListLoaded(AccostListBean data) {

    }


    @Override
    public final void renderPageLayout(PageLayoutBean pageLayout) {
        List<BannerBean> banners = pageLayout.banners;
        // A null or empty banner list hides the banner instead of starting an empty carousel.
        if (banners != null && banners.size() > 0) {
            binding.banner.setVisibility(View.VISIBLE);
            // The lifecycle observer ties the banner to this fragment's lifecycle, and taps on a
            // slide go to the shared BannerClickHandler for the host activity.
            binding.banner.setAdapter(new BannerImageLoader(pageLayout.banners), true)
                    .addBannerLifecycleObserver(this)
                    .setIndicator(new CircleIndicator(hostActivity))
                    .setOnBannerListener(BannerClickHandler.getInstance(hostActivity))
                    .start();
        } else {
            binding.banner.setVisibility(View.GONE);
        }


        List<LayoutButtonBean> buttons = pageLayout.buttons;
        if (buttons != null && buttons.size() > 0) {
            // Only the first button group is shown, and getItem(selectedIndex) then needs that
            // group to hold at least one button.
            headAdapter.setList(pageLayout.buttons.get(0).buttons);
            ButtonsBean buttonsBean = headAdapter.getItem(selectedIndex);
            buttonsBean.isType = true;
            headAdapter.notifyItemChanged(selectedIndex);
        }

    }



    @Override
    public final void onCreate(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            // Dropping the saved child-fragment state before super.onCreate keeps the fragment
            // manager from restoring fragments saved with it, so they are created anew.
            savedInstanceState.remove("android:support:fragments");
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    @SuppressLint("NonConstantResourceId")
    public final void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        // The row is looked up by position before the switch, so both branches and a later
        // onAccostResponse see the same currentAccost.
        currentAccost = accostAdapter.getItem(position);
        switch (view.getId()) {
            case R.id.iv_right_second_head:
                // A row with an empty userId opens no profile.
                if (!TextUtils.isEmpty(currentAccost.userId)) {
                    UserHomePageActivity.start(hostActivity, currentAccost.userId, 0);
                }
                break;
            case R.id.iv_right_second_video:
            case R.id.iv_right_second_message:
                // Video and message both open a type-1 chat, but only for a user already marked
                // greeted; for anyone else the tap does nothing.
                if (currentAccost.isAccost) {
                    String userId = currentAccost.userId;
                    ChatInfo chatInfo = new ChatInfo();
                    chatInfo.setType(1);
                    chatInfo.setId(userId);

                    ChatActivity.start2(hostActivity, chatInfo);
                }
                break;
        }
    }


    @Override
    public final void showVipDialog(String userId, boolean showVipDialog) {
    }

    @Override
    public final void onAccostResponse(String userId, ToChatBean fullData, int position) {
        // On success the tapped row is flagged greeted and redrawn at position, so later video or
        // message taps on it open the chat directly.
        if (fullData.ok) {
            currentAccost.isAccost = true;
            ChatInfo chatInfo = new ChatInfo();
            chatInfo.setType(1);
            chatInfo.setId(userId);
            ChatActivity.start2(hostActivity, chatInfo);
            accostAdapter.notifyItemChanged(position);
        } else {
            String errMsg = fullData.msg;

            // On failure a confirm popup shows the server's message; it closes on an outside touch
            // or back press, is destroyed when dismissed, and its buttons go to
            // MultiActionCallback.
            app.popup.PopupConfig config = new app.popup.PopupConfig();
            config.dismissOnTouchOutside = config.dismissOnBackPressed = Boolean.TRUE;
            config.destroyOnDismiss = true;
            MultiActionCallback callback = new MultiActionCallback(1, 4, this);
            ConfirmPopupView cmdialog = new ConfirmPopupView(hostActivity);
            cmdialog.z = "搭讪失败";
            cmdialog.A = errMsg;
            cmdialog.B = null;
            cmdialog.C = "取消";
            cmdialog.D = "充值";
            cmdialog.u = callback;
            cmdialog.H = false;
            cmdialog.a = config;
            cmdialog.m();
        }
    }
}
