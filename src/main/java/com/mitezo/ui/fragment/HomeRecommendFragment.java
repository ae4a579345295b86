/*
 * Shows the recommendation page: a grid of skill buttons, a horizontal row of new users and a
 * paged vertical list of players, all filled by an injected HomePresenter that calls back into
 * this fragment. injectDependencies sets the presenter and makes this fragment its homeView. init
 * sets up the three lists and calls loadData, which starts three requests. The results arrive
 * through onPageLoaded, onLoadError and onRequestFailed, which set the LoadingLayout status and
 * the refresh and load-more state. Paging state is presenter.recommendPageIndex: refresh and
 * reload reset it to 1, and onPageLoaded advances it while more pages exist.
 */
package com.mitezo.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.blankj.utilcode.util.GsonUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.luck.picture.lib.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;
import com.mitezo.base.BaseActivity;
import com.mitezo.base.BaseFragment;
import com.mitezo.databinding.FragmentHomeRecommendBinding;
import com.mitezo.mvp.model.ActionBean;
import com.mitezo.mvp.model.ButtonParameterBean;
import com.mitezo.mvp.model.ButtonsBean;
import com.mitezo.mvp.model.ChatConditionsBean;
import com.mitezo.mvp.model.HomeNewUserBean;
import com.mitezo.mvp.model.HomePlayerBean;
import com.mitezo.mvp.model.NextPageBean;
import com.mitezo.mvp.present.HomePresenter;
import com.mitezo.ui.activity.BrowserActivity;
import com.mitezo.ui.activity.RechargeActivity;
import com.mitezo.ui.activity.SkillFilterActivity;
import com.mitezo.ui.activity.SkillQueryActivity;
import com.mitezo.ui.activity.UserHomePageActivity;
import com.mitezo.ui.adapter.HomeNewUserAdapter;
import com.mitezo.ui.adapter.HomeSkillAdapter;
import com.mitezo.ui.adapter.HomeUserAdapter;
import com.mitezo.ui.dialog.BaseDialog;
import com.mitezo.ui.dialog.ConfirmDialog;
import com.mitezo.widget.ItemRecyclerDecoration;
import com.mitezo.widget.LoadingLayout;
import com.mitezo.widget.SoundView;

import java.util.List;

import javax.inject.Inject;

import api.ResultObserver;
import contract.LoadListener;
import di.ActivityComponent;
import app.chat.support.ActionRouter;
import app.chat.support.BannerClickHandler;
import app.chat.support.ButtonParameterTypeToken;
import extras.IntentExtras;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.SizeUtils;

public class HomeRecommendFragment extends BaseFragment implements LoadListener, listener.RefreshCallback, com.scwang.smart.refresh.layout.listener.OnLoadMoreListener, com.chad.library.adapter.base.listener.OnItemClickListener, LoadingLayout.LoadingListener {

    /**
     * onPageLoaded treats recommendPageIndex == DEFAULT_PAGE + 1, that is 1, as the first page.
     * The same value is passed as the page when opening a user's home page.
     */
    public final static int DEFAULT_PAGE = 0;

    @Inject
    HomePresenter presenter;

    public FragmentHomeRecommendBinding binding;

    public int selectedIndex = -1;

    public HomeSkillAdapter skillAdapter;

    public HomeNewUserAdapter newUserAdapter;

    public HomeUserAdapter userAdapter;

    /**
     * The sound view currently playing, if any; onPause stops it and clears the reference.
     */
    public SoundView soundView;

    /**
     * Failed requests counted toward the error state. It is reset to 0 when a load starts and
     * whenever it reaches 3.
     */
    public int errorCount = 0;

    @Override
    public final void injectDependencies() {

        // Takes the presenter from the host activity's component, so the host must be a
        // BaseActivity or the cast throws.
        FragmentInjector.injectHomeRecommendPresenter(this, ((ActivityComponent) ((BaseActivity) getActivity()).getActivityComponent()).homePresenter());

        // The presenter reports results to this view, so it must be set before init calls
        // loadData.
        presenter.homeView = this;
    }

    @Override
    public final void initListeners() {
        // This fragment itself handles both pull-to-refresh and load-more.
        binding.refreshLayout.setOnRefreshListener(this);
        binding.refreshLayout.setOnLoadMoreListener(this);

        // Each click source gets its own HomeRecommendCallback with a distinct code: 1, 2 and 3
        // here, and 0 for the child clicks in the user list set up in init.
        throttleClicks(binding.secondRelativeLayout)
                .subscribe(new HomeRecommendCallback(this, 1));

        // LoadingLayout calls onReload through this field.
        binding.loadingLayout.reloadListener = this;

        throttleClicks(binding.textView)
                .subscribe(new HomeRecommendCallback(this, 2));
        throttleClicks(binding.imageView)
                .subscribe(new HomeRecommendCallback(this, 3));
    }

    @Override
    public final View createContentView() {
        // i holds the id being checked, so the exception names the first missing view. Some views,
        // such as view_019b and tv_synopsis, are only checked for presence and are not stored in
        // the binding.
        View view = getLayoutInflater().inflate(R.layout.fragment_home_recommend, null, false);
        int i = R.id.banner_view;
        Banner banner = (Banner) ViewBindings.findChildViewById(view, R.id.banner_view);
        if (banner != null) {
            i = R.id.view_019b;
            if ((RelativeLayout) ViewBindings.findChildViewById(view, R.id.view_019b) != null) {
                i = R.id.view_019c;
                if ((RelativeLayout) ViewBindings.findChildViewById(view, R.id.view_019c) != null) {
                    i = R.id.relative_layout;
                    RelativeLayout layout = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.relative_layout);
                    if (layout != null) {
                        i = R.id.view1;
                        ImageView view1 = (ImageView) ViewBindings.findChildViewById(view, R.id.view1);
                        if (view1 != null) {
                            i = R.id.loading;
                            LoadingLayout layout1 = (LoadingLayout) ViewBindings.findChildViewById(view, R.id.loading);
                            if (layout1 != null) {
                                i = R.id.nested_scroll_view;
                                NestedScrollView view2 = (NestedScrollView) ViewBindings.findChildViewById(view,
                                        R.id.nested_scroll_view);
                                if (view2 != null) {
                                    i = R.id.top_bar;
                                    SmartRefreshLayout layout2 = (SmartRefreshLayout) ViewBindings.findChildViewById(view,
                                            R.id.top_bar);
                                    if (layout2 != null) {
                                        i = R.id.second_relative_layout;
                                        RelativeLayout layout3 = (RelativeLayout) ViewBindings.findChildViewById(view,
                                                R.id.second_relative_layout);
                                        if (layout3 != null) {
                                            i = R.id.view3;
                                            RecyclerView view3 = (RecyclerView) ViewBindings.findChildViewById(view,
                                                    R.id.view3);
                                            if (view3 != null) {
                                                i = R.id.view4;
                                                RecyclerView view4 = (RecyclerView) ViewBindings.findChildViewById(view,
                                                        R.id.view4);
                                                if (view4 != null) {
                                                    i = R.id.third_recycler_view;
                                                    RecyclerView view5 = (RecyclerView) ViewBindings.findChildViewById(view,
                                                            R.id.third_recycler_view);
                                                    if (view5 != null) {
                                                        i = R.id.view_080e;
                                                        if ((TextView) ViewBindings.findChildViewById(view, R.id.view_080e)
                                                                != null) {
                                                            i = R.id.view_080f;
                                                            if ((TextView) ViewBindings.findChildViewById(view,
                                                                    R.id.view_080f) != null) {
                                                                i = R.id.view6;
                                                                TextView view6 = (TextView) ViewBindings.findChildViewById(view,
                                                                        R.id.view6);
                                                                if (view6 != null) {
                                                                    i = R.id.tv_synopsis;
                                                                    if ((TextView) ViewBindings.findChildViewById(view,
                                                                            R.id.tv_synopsis) != null) {
                                                                        i = R.id.view_08da;
                                                                        if ((TextView) ViewBindings.findChildViewById(view,
                                                                                R.id.view_08da) != null) {
                                                                            ConstraintLayout layout4;
                                                                            // The root is cast to ConstraintLayout and passed to
                                                                            // the binding together with eleven child views.
                                                                            ConstraintLayout layout5 = layout4 = (ConstraintLayout) view;
                                                                            binding = new FragmentHomeRecommendBinding(layout4,
                                                                                    banner, layout, view1, layout1, view2,
                                                                                    layout2, layout3, view3, view4, view5,
                                                                                    view6);
                                                                            return layout5;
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
        String s = "Missing required view with ID: ".concat(view.getResources().getResourceName(i));
        throw new NullPointerException(s);
    }

    @Override
    public final void init() {
        // Skill buttons sit in a four-column grid. Their item clicks and the new-user clicks both
        // go to onItemClick, which tells the two adapters apart by type.
        binding.secondRecyclerView.setLayoutManager(new GridLayoutManager(hostActivity, 4));
        skillAdapter = new HomeSkillAdapter();
        binding.secondRecyclerView.setAdapter(skillAdapter);
        skillAdapter.setOnItemClickListener(this);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(hostActivity, RecyclerView.HORIZONTAL, false));
        newUserAdapter = new HomeNewUserAdapter();
        binding.recyclerView.setAdapter(newUserAdapter);
        newUserAdapter.setOnItemClickListener(this);

        binding.thirdRecyclerView.setLayoutManager(new LinearLayoutManager(hostActivity));
        userAdapter = new HomeUserAdapter();
        binding.thirdRecyclerView.setAdapter(userAdapter);
        // The decoration gets a drawable and two 10dp sizes converted to pixels.
        binding.thirdRecyclerView.addItemDecoration(new ItemRecyclerDecoration(hostActivity, R.drawable.drawable_033b,
                SizeUtils.dp2px(10.0F), SizeUtils.dp2px(10.0F)));
        // Only these two child view ids in each user row report clicks, and those clicks go to
        // HomeRecommendCallback code 0.
        userAdapter.addChildClickViewIds(R.id.sound_view_0668, R.id.view_013f);
        userAdapter.setOnItemChildClickListener(new HomeRecommendCallback(this, 0));

        // Shows the loading view and its text in status 4 before the first response; onReload
        // returns to the same status.
        binding.loadingLayout.setStatus(4);
        binding.loadingLayout.loadingView.setVisibility(View.VISIBLE);
        binding.loadingLayout.loadingTextView.setVisibility(View.VISIBLE);

        loadData();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        if (savedInstanceState != null) {
            savedInstanceState.remove("android:support:fragments");
        }

        super.onCreate(savedInstanceState);
    }

    @Override
    public final void onPause() {
        super.onPause();
        if (soundView != null) {
            soundView.stop();
            soundView = null;
        }
    }

    @Override
    public final void onRefresh() {
        // Resetting to 1 makes onPageLoaded treat the next result as the first page, so the list
        // is replaced instead of appended to.
        presenter.recommendPageIndex = 1;
        loadData();
    }

    @Override
    public final void onReload(View v) {
        // Does the same as onRefresh, but first puts the loading layout back into status 4.
        binding.loadingLayout.setStatus(4);
        presenter.recommendPageIndex = 1;
        loadData();
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    @Override
    public final void onLoadMore(@NonNull com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {

        // Uses the current recommendPageIndex, which onPageLoaded already advanced after the
        // previous page if hasNext was true.
        presenter.loadNextPage();
    }

    @Override
    public final void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        if (adapter instanceof HomeSkillAdapter) {
            ButtonsBean bean = skillAdapter.getData().get(position);

            BannerClickHandler handler = BannerClickHandler.getInstance(hostActivity);
            int actionType = bean.actionType;
            Context context = handler.context;
            ButtonParameterBean parameterBean = null;
            // actionType 1 opens an in-app screen, 2 opens BrowserActivity with parameter, and 5
            // launches another app using parameter as its package name. Any other value does
            // nothing.
            if (actionType != 1) {
                if (actionType != 2) {
                    if (actionType == 5) {
                        AppUtils.launchApp(bean.parameter);
                    }
                } else {
                    BrowserActivity.start(context, bean.parameter, null);
                }
            } else {
                if (!TextUtils.isEmpty(bean.pageParameter)) {
                    // The page parameter arrives with escaped quotes. Unescaping turns
                    // {\"id\":\"7\"} into {"id":"7"} before Gson parses it. If parsing fails, the
                    // error is printed and parameterBean stays null.
                    String json = bean.pageParameter.replace("\\\"", "\"");
                    try {
                        parameterBean = (ButtonParameterBean) GsonUtils.fromJson(json, new ButtonParameterTypeToken().getType());
                    } catch (Exception exception) {
                        exception.printStackTrace();
                    }
                }
                if (TextUtils.equals(bean.parameter, "skill_filter")) {
                    // Without a parsed parameter, the filter screen gets an empty id.
                    SkillFilterActivity.launch(context, parameterBean != null ? parameterBean.id : "", bean.buttonText);
                } else if (TextUtils.equals(bean.parameter, "skill_join")) {
                    SkillQueryActivity.start(context);
                } else {
                    // Any other parameter is routed by the action's targetPage and targetArg.
                    ActionBean actionV2 = bean.actionV2;
                    ActionRouter.route(context, actionV2.targetPage, actionV2.targetArg);
                }
            }

        } else if (adapter instanceof HomeNewUserAdapter) {
            HomeNewUserBean item = newUserAdapter.getItem(position);

            // Opens the tapped new user's home page at DEFAULT_PAGE.
            UserHomePageActivity.start(hostActivity, item.userId, DEFAULT_PAGE);
        }
    }

    /**
     * Shows the recharge prompt only when the check did not pass and usable coins are below
     * requireValue. For example, pass false, useableConin 5 and requireValue 10 shows the dialog;
     * pass true, or enough coins, goes straight to presenter.checkCompetition.
     */
    public final void checkBalance(ChatConditionsBean bean) {
        if (!bean.pass && bean.useableConin < bean.requireValue) {

            // The message places requireValue between two fixed phrases.
            String message = IntentExtras.buildString(new StringBuilder("账户余额少于"), bean.requireValue, "无法发布找人");

            ConfirmDialog dialog = new ConfirmDialog(getContext(), "温馨提示", message, "取消", "去充值");
            dialog.listener = new BaseDialog.ResultListener() {
                @Override
                public void onResult(String action, Object data, Boolean success) {

                }

                @Override
                public void onCancel() {
                    dialog.dismiss();
                }

                @Override
                public void onSubmit(Object payload, String action) {
                    RechargeActivity.start(getContext(), 0);
                    dialog.dismiss();
                }
            };
            dialog.show();

        } else {
            presenter.checkCompetition();
        }
    }

    public final void loadData() {
        // Starts a new failure count for the three requests fired below: the page layout, the next
        // page of players and the new-user list.
        errorCount = 0;
        presenter.loadPageLayout(IntentExtras.getStringArgument(this, "describe"));
        presenter.loadNextPage();
        presenter.queryRecommendNewUserList();
    }

    public final void onLoadError(ResultObserver.ErrorKind kind) {
        // Stops the refresh spinner. BAD_NETWORK sets status 2; any other kind sets status 3.
        binding.refreshLayout.finishRefresh();
        if (kind == ResultObserver.ErrorKind.BAD_NETWORK) {
            binding.loadingLayout.setStatus(2);
        } else {
            binding.loadingLayout.setStatus(3);
        }
    }

    public final void onRequestFailed() {

        errorCount++;
        // Only the third failure since the last reset ends the refresh and sets status 2, and then
        // the count starts again. After two failures the UI is unchanged.
        if (errorCount == 3) {
            binding.refreshLayout.finishRefresh();
            errorCount = 0;
            binding.loadingLayout.setStatus(2);
        }
    }

    public final void onPageLoaded(NextPageBean<HomePlayerBean> bean) {

        // Any page that arrives sets status 0 before the lists are touched.
        binding.loadingLayout.setStatus(0);

        binding.refreshLayout.finishLoadMore();
        // Load-more stays enabled only while the response says another page exists.
        binding.refreshLayout.setEnableLoadMore(bean.hasNext);

        // recommendPageIndex still holds the index of the page just received, because it is
        // advanced only at the end of this method.
        boolean isFirstPage = presenter.recommendPageIndex == DEFAULT_PAGE + 1;

        if (isFirstPage) {
            List<HomePlayerBean> userBeans = bean.data;
            // An empty or null first page hides the whole relativeLayout section instead of
            // showing an empty list.
            if (userBeans != null && userBeans.size() > 0) {
                binding.relativeLayout.setVisibility(View.VISIBLE);
                userAdapter.setList(bean.data);
            } else {
                binding.relativeLayout.setVisibility(View.GONE);
            }

        } else if (bean.data != null) {
            userAdapter.addData(bean.data);
        }

        // Null data disables load-more even when hasNext is true.
        if (bean.data == null) {
            binding.refreshLayout.setEnableLoadMore(false);
        }

        // For example, page 1 with hasNext true moves the index to 2, so the next onLoadMore asks
        // for page 2; the last page leaves the index unchanged.
        if (bean.hasNext) {
            presenter.recommendPageIndex++;
        }
    }
}
