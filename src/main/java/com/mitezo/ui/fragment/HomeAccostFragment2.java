/*
 * Shows the same banner and tab grid as the first accost page, plus a paged user list whose tab is
 * chosen from the grid or by a TypeEvent post. The presenter loads the page layout, and
 * renderPageLayout fills the banner and grid, marks the tab at currentType and, when a login token
 * exists, requests the first list page, which returns through onAccostListLoaded. Video or message
 * taps on a row ask the presenter to greet with a type code derived from the tab, and the result
 * comes back as onAccostResponse or showVipDialog. currentType, the presenter's listPageIndex and
 * lastAccostList are shared by these paths and decide whether a load replaces or appends rows.
 */
package com.mitezo.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.youth.banner.indicator.CircleIndicator;
import com.mitezo.R;
import com.mitezo.base.AppSingleton;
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
import com.mitezo.ui.activity.UserHomePageActivity;
import com.mitezo.ui.activity.VipDredgeActivity;
import com.mitezo.ui.adapter.AccostAdapter;
import com.mitezo.ui.adapter.HomeHeadAdapter;
import com.mitezo.ui.dialog.BaseDialog;
import com.mitezo.ui.dialog.TextMessageDialog;
import com.mitezo.util.SimplePaddingDecoration;

import java.util.List;

import javax.inject.Inject;

import app.event.EventMarker;
import app.event.TypeEvent;
import app.chat.support.BannerClickHandler;
import app.chat.support.LogUtil;

import extras.IntentExtras;
import di.ActivityComponent;
import contract.AccostView;
import config.AppConfig;
import com.blankj.utilcode.util.MetaDataUtils;

@EventMarker
public class HomeAccostFragment2 extends BaseFragment implements AccostView, OnItemChildClickListener {
    public static final int defaultType = 0;
    //需要注解
    @Inject
    HomePresenter accostPresenter;

    public FragmentHomeAccost2Binding binding;
    public HomeHeadAdapter headAdapter;
    public AccostAdapter accostAdapter;

    public AccostBean currentAccost;
    /**
     * Index of the selected tab in headAdapter, 0 to 3; it also picks the list request type and
     * the greeting type code.
     */
    public int currentType = 0;
    /**
     * The last loaded list is kept so a tab switch can tell whether a first list has loaded.
     */
    public AccostListBean lastAccostList;
    public boolean showVipDialog = true;
    /**
     * Set once in init; while it is false renderPageLayout hides the banner.
     */
    public boolean bannerEnabled;
    /**
     * User id passed to the last showVipDialog call.
     */
    public String pendingUserId;

    @Override
    public final void injectDependencies() {
        ActivityComponent activityComponent = (ActivityComponent) ((BaseActivity) getActivity()).getActivityComponent();
        FragmentInjector.injectHomeAccostPresenter2(this, activityComponent.getPresenterDependency());
        // Setting this fragment as the presenter's pageView routes every AccostView callback back
        // here; it has to follow injection, because accostPresenter is only filled by it.
        accostPresenter.pageView = this;
    }

    @Override
    public final void initListeners() {
        throttleClicks(binding.textView)
                .subscribe(new HomeAccost2Callback(this));

        binding.refreshLayout.setOnRefreshListener(new HomeAccost2Callback(this));

        binding.loadingLayout.reloadListener = new HomeAccost2Callback(this);
        headAdapter.setOnItemClickListener(new HomeAccost2Callback(this));
        // Load-more events also go to a HomeAccost2Callback; init turns auto load-more off, so
        // paging waits for an explicit load-more trigger.
        accostAdapter.getLoadMoreModule().setOnLoadMoreListener(new HomeAccost2Callback(this));
    }

    @Override
    public final View createContentView() {
        binding = FragmentHomeAccost2Binding.inflate(getLayoutInflater());
        return binding.getRoot();
    }


    @Override
    public final void init() {
        // The banner is always enabled unless MetaDataUtils.getMetaDataInApp("UMENG_CHANNEL") returns "xiaomi". In that case it is enabled
        // only when isDebug == 1.
        if (MetaDataUtils.getMetaDataInApp("UMENG_CHANNEL").equals("xiaomi")) {
            if (AppSingleton.getInstance().app.isDebug == 1) {
                bannerEnabled = true;
            }
        } else {
            bannerEnabled = true;
        }
        // Load-more on the refresh layout stays off; paging runs only through the adapter's
        // load-more module.
        binding.refreshLayout.setEnableLoadMore(false);
        binding.recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        headAdapter = new HomeHeadAdapter();
        binding.recyclerView.setAdapter(headAdapter);

        binding.secondRecyclerView.setLayoutManager(new LinearLayoutManager(hostActivity));
        SimpleItemAnimator animator = (SimpleItemAnimator) binding.recyclerView.getItemAnimator();
        animator.setSupportsChangeAnimations(false);
        accostAdapter = new AccostAdapter();
        accostAdapter.addChildClickViewIds(R.id.iv_right_second_head,R.id.iv_right_second_video,R.id.iv_right_second_message);
        binding.secondRecyclerView.setAdapter(accostAdapter);
        accostAdapter.setOnItemChildClickListener(this);
        headAdapter.setOnItemChildClickListener(this);
        binding.loadingLayout.setStatus(0);

        binding.secondRecyclerView.addItemDecoration(new SimplePaddingDecoration(this.getContext()));
        // The layout request passes this fragment's "describe" string extra, and its result comes
        // back through renderPageLayout.
        accostPresenter.loadPageLayout(IntentExtras.getString(this, "describe"));
        accostAdapter.getLoadMoreModule().setAutoLoadMore(false);
    }

    @org.greenrobot.eventbus.Subscribe
    public void accostType(TypeEvent event) {
        // An event type not listed leaves accostType at 0 and selects the first tab; for example
        // "accost_chat" while currentType is 0 marks button 2, unmarks button 0, redraws both and
        // sets currentType to 2.
        int accostType = 0;
        switch (event.getType()) {
            case "accost_active":
                accostType = 0;
                break;
            case "accost_tyro":
                accostType = 1;
                break;
            case "accost_chat":
                accostType = 2;
                break;
            case "accost_list":
                accostType = 3;
                break;
        }
        if (currentType != accostType) {
            // Both indexes must already exist in headAdapter, so this relies on renderPageLayout
            // having filled the grid.
            updateAccostButtons(headAdapter.getItem(accostType));
            headAdapter.getItem(accostType).isType = true;
            headAdapter.getItem(currentType).isType = false;
            headAdapter.notifyItemChanged(accostType);
            headAdapter.notifyItemChanged(currentType);
            currentType = accostType;
            // 重置分页
            accostPresenter.listPageIndex = 1;
            // No request is sent until a first list has loaded. The new tab starts from cursor 0.
            // The page index reset above makes onAccostListLoaded replace the rows instead of
            // appending.
            if (lastAccostList!=null) accostPresenter.loadListByType(accostType, false, 0);
        }
    }

    @Override
    public final void onAccostListLoaded(AccostListBean data) {
        LogUtil.log(currentType == 0 ? "最活跃" : currentType == 1 ? "萌新" : currentType == 2 ? "最能聊" : "偶遇" );
        // finishRefresh runs before the null check, so the pull-to-refresh spinner stops even when
        // no data came back.
        binding.refreshLayout.finishRefresh();

        if (data == null) {
            // A null result turns paging off for the current list and leaves lastAccostList
            // unchanged.
            accostAdapter.getLoadMoreModule().setEnableLoadMore(false);
            return;
        }
        // Tab 3 reads userList instead of getData() and stores the VIP flag app-wide for
        // updateAccostButtons; it is one unpaged list, so load-more turns off, and a non-VIP user
        // also loses pull-to-refresh.
        if (currentType == 3) {
            AppConfig.getInstance().setIsUserVip(data.isVip);
            if (!data.isVip) {
                binding.refreshLayout.setEnableRefresh(false);
            }
            if (data.userList != null) {
                accostAdapter.setList(data.userList);
            }
            accostAdapter.getLoadMoreModule().setEnableLoadMore(false);
        } else {
            if (data.getData() != null) {
                // Page 1 replaces the rows and later pages append; a first result with hasNext set
                // shows its rows and moves listPageIndex to 2, so the next result is added below
                // them.
                if (accostPresenter.listPageIndex==1) {
                    accostAdapter.setList(data.getData());
                } else {
                    accostAdapter.addData(data.getData());
                }
                accostAdapter.getLoadMoreModule().loadMoreComplete();
            }
            if (data.isHasNext()) {
                accostPresenter.listPageIndex++;
                accostAdapter.getLoadMoreModule().setEnableLoadMore(true);
            } else {
                accostAdapter.getLoadMoreModule().setEnableLoadMore(false);
            }
        }
        // Any non-null result is kept, including tab 3 lists and pages with no rows.
        lastAccostList = data;
    }

    /**
     * A button flagged isAccost shows the text view, turns paging off and allows refresh only for
     * VIP users; any other button hides the text view and turns both refresh and paging on.
     */
    public final void updateAccostButtons(ButtonsBean buttons) {
        if (buttons.isAccost) {
            if (AppConfig.getInstance().isUserVip()) {
                binding.refreshLayout.setEnableRefresh(true);
            } else {
                binding.refreshLayout.setEnableRefresh(false);
            }
            binding.textView.setVisibility(View.VISIBLE);
            accostAdapter.getLoadMoreModule().setEnableLoadMore(false);
        } else {
            binding.textView.setVisibility(View.GONE);
            binding.refreshLayout.setEnableRefresh(true);
            accostAdapter.getLoadMoreModule().setEnableLoadMore(true);
        }
    }


    @Override
    public final void renderPageLayout(PageLayoutBean pageLayout) {
        // With bannerEnabled false the banner stays hidden whatever the layout holds.
        if (bannerEnabled) {
            List<BannerBean> banners = pageLayout.banners;
            if (banners != null && banners.size() > 0) {
                binding.banner.setVisibility(View.VISIBLE);
                binding.banner.setAdapter(new BannerImageLoader(pageLayout.banners), true)
                        .addBannerLifecycleObserver(this)
                        .setIndicator(new CircleIndicator(hostActivity))
                        .setOnBannerListener(BannerClickHandler.getInstance(hostActivity))
                        .start();
            } else {
                binding.banner.setVisibility(View.GONE);
            }
        } else {
            binding.banner.setVisibility(View.GONE);
        }


        List<LayoutButtonBean> buttons = pageLayout.buttons;
        if (buttons != null && buttons.size() > 0) {
            // Buttons whose text equals the label logged for tab 3 are flagged isAccost, which
            // makes updateAccostButtons switch to that tab's controls.
            for (int i = 0; i < pageLayout.buttons.get(0).buttons.size(); i++) {
                if (pageLayout.buttons.get(0).buttons.get(i).buttonText.equals("偶遇")) {
                    pageLayout.buttons.get(0).buttons.get(i).isAccost = true;
                }
            }
            // Only the first button group is used, and getItem(currentType) needs it to hold at
            // least currentType + 1 buttons.
            headAdapter.setList(pageLayout.buttons.get(0).buttons);

            headAdapter.getItem(currentType).isType = true;
            headAdapter.notifyItemChanged(currentType);

            // Without a login token no list is requested, so lastAccostList stays null and
            // accostType then sends no request on tab changes.
            if (!TextUtils.isEmpty(AppConfig.getInstance().getToken())) {
                accostPresenter.loadListByType(currentType, false, 0);
            }

            updateAccostButtons(headAdapter.getItem(currentType));
        }

    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            savedInstanceState.remove("android:support:fragments");
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public final void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        // The row is looked up by position before the switch, so the greeting request and the
        // later onAccostResponse refer to the same currentAccost.
        currentAccost = accostAdapter.getItem(position);
        switch (view.getId()) {
            case R.id.iv_right_second_head:
                if (!TextUtils.isEmpty(currentAccost.userId)) {
                    UserHomePageActivity.start(hostActivity, currentAccost.userId, 0);

                }
                break;
            case R.id.iv_right_second_video:
            case R.id.iv_right_second_message:
                HomePresenter homePresenter = accostPresenter;
                int type;
                String userId1 = currentAccost.userId;
                // The greeting type code follows the tab: tab 0 sends 4, tab 1 sends 5, tab 2
                // sends 6, and tab 3 or any other value sends 1; position goes along so
                // onAccostResponse can redraw that row.
                switch (currentType) {
                    case 0://最活跃
                        type = 4;
                        break;
                    case 1://萌新
                        type = 5;
                        break;
                    case 2://最能聊
                        type = 6;
                        break;
                    default://默认
                        type = 1;
                        break;
                }
                homePresenter.accostUser(type, position, userId1);
                break;
        }
    }


    @Override
    public final void showVipDialog(String userId, boolean showVipDialog) {
        // The flag and user id are stored before the dialog is built, so they hold the values of
        // the latest call even if the dialog is never confirmed.
        this.showVipDialog = showVipDialog;
        // 确认弹出
        pendingUserId = userId;
        // Confirming the dialog opens VipDredgeActivity; result and cancel do nothing, so the user
        // stays on this page.
        TextMessageDialog messageDialog = new TextMessageDialog(hostActivity, userId);
        messageDialog.listener = new BaseDialog.ResultListener() {
            @Override
            public final void onResult(String userId, Object intentString, Boolean ok) {

            }

            @Override
            public final void onSubmit(Object object, String message) {
                VipDredgeActivity.start(hostActivity);
            }

            @Override
            public final void onCancel() {

            }
        };
        messageDialog.show();
    }


    @Override
    public final void onAccostResponse(String userId, ToChatBean fullData, int position) {
        // A refused greeting shows the server's message; an accepted one marks the last clicked
        // row as accosted and opens the chat.
        if (!fullData.ok) {
            showMessage(fullData.msg);
            return;
        }
        // currentAccost has to still be the row at position, so the flag set here matches the row
        // redrawn below.
        currentAccost.isAccost = true;
        ChatInfo chatInfo = new ChatInfo();
        chatInfo.setType(1);
        chatInfo.setId(userId);
        ChatActivity.start2(hostActivity, chatInfo);
        accostAdapter.notifyItemChanged(position);

    }


}
