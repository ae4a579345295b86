/*
 * Presenter for the home and recommendation screens. Each method sends one API request through the
 * injected ApiClient and routes the reply to whichever of three public view fields is set.
 * Callbacks check the field for null before using it. homeView is always cast to
 * HomeRecommendFragment, so only that type may be assigned to it. List requests read two page
 * counters that start at 1, and the presenter passes itself to the list callbacks.
 */
package com.mitezo.mvp.present;

import android.view.View;
import android.text.TextUtils;
import android.util.Pair;

import com.blankj.utilcode.util.MapUtils;
import com.youth.banner.indicator.CircleIndicator;
import com.mitezo.base.ApiResult;
import com.mitezo.base.AppSingleton;
import com.mitezo.loader.BannerImageLoader;
import com.mitezo.mvp.model.ChatConditionsBean;
import com.mitezo.mvp.model.LayoutButtonBean;
import com.mitezo.mvp.model.NextPageBean;
import com.mitezo.mvp.model.PageLayoutBean;
import com.mitezo.mvp.model.UserInfoBean;
import com.mitezo.mvp.model.UserInfoEntity;
import com.mitezo.mvp.model.WeChatBean;
import com.mitezo.ui.activity.LookingFriendActivity;
import com.mitezo.ui.dialog.MessageDialog3;
import com.mitezo.ui.fragment.HomeRecommendFragment;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import api.ApiClient;
import api.ErrorObserver;
import api.ResultCallback;
import api.ResultObserver;
import extras.IntentExtras;
import contract.AccostView;
import contract.HomeView;
import contract.LoadListener;
import app.chat.support.BannerClickHandler;
import app.chat.support.RequestSigner;
import com.blankj.utilcode.util.LogUtils;

public final class HomePresenter {

    /**
     * Injected field, package-private; it must be set before any request method is called.
     */
    @Inject
    ApiClient apiService;
    /**
     * Receives user info, banners and WeChat data.
     */
    public HomeView view;
    /**
     * Always cast to HomeRecommendFragment when used; another LoadListener type would throw
     * ClassCastException.
     */
    public LoadListener homeView;
    /**
     * Receives only the page layout data.
     */
    public AccostView pageView;
    /**
     * Sent as pageIndex by loadNextPage; the constructor sets it to 1.
     */
    public int recommendPageIndex = 0;
    /**
     * Sent as PageIndex by list types 0 to 2; also starts at 1.
     */
    public int listPageIndex = 0;

    @Inject
    public HomePresenter() {
        // The returned instance is not kept.
        AppSingleton.getInstance();
        this.recommendPageIndex = 1;
        this.listPageIndex = 1;
    }

    /**
     * Sends the target user id and accost type; ChatCallback receives the user id and
     * securityCount to handle the reply.
     */
    public final void accostUser(int accostType, int securityCount, String userId) {
        ApiClient client = apiService;
        HashMap map = MapUtils.newHashMap(Pair.create("accostUserId", userId), Pair.create("accostType", accostType));
        ChatCallback callback = new ChatCallback(this, userId, securityCount);
        // Common pattern: the map is signed by RequestSigner, both the signature and the map go to
        // the endpoint, applySchedulers wraps the call, and a ResultObserver delivers the result
        // to the callback.
        ApiClient.applySchedulers(client.api.greetings(RequestSigner.sign(map), map))
                .subscribe(new ResultObserver(callback, client.context, false));
    }

    /**
     * Sends the current user's id; only onSuccess is overridden, so errors fall to
     * ResultCallback's own handling.
     */
    public final void loadChatConditions() {
        apiService.postSigned(MapUtils.newHashMap(
                Pair.create("userid", UserInfoEntity.getInstance().getUserId())
        ), new ResultCallback<ApiResult<ChatConditionsBean>>() {
            @Override
            public final void onSuccess(ApiResult<ChatConditionsBean> result) {
                if (homeView != null) {
                    ((HomeRecommendFragment) homeView).checkBalance(result.data);
                }
            }
        });
    }

    public final void loadUserInfo() {
        apiService.getInformation(new ResultCallback<ApiResult<UserInfoBean>>() {
            @Override
            public final void onSuccess(ApiResult<UserInfoBean> result) {

                if (result.data != null) {
                    // wealthTotal and charmTotal are parsed with Integer.parseInt; a null or
                    // non-numeric value throws NumberFormatException, and the fields after it and
                    // the view update are skipped.
                    UserInfoEntity.getInstance().setUserWealth(Integer.parseInt(result.data.wealthTotal));
                    UserInfoEntity.getInstance().setUserNickname(result.data.nickname);
                    UserInfoEntity.getInstance().setUserIsVip(result.data.isVip);
                    UserInfoEntity.getInstance().setUserCharm(Integer.parseInt(result.data.charmTotal));
                    UserInfoEntity.getInstance().setUserAvatar(result.data.headPortraitUrl);
                    UserInfoEntity.getInstance().setUserId(result.data.userId);

                    UserInfoEntity.getInstance().userVipLevel = result.data.vipLevel;
                    UserInfoEntity.getInstance().idcardImageUrl = result.data.idcardImageUrl;
                }

                // The view gets result.data even when it is null.
                if (view != null) {
                    view.showUserInfo(result.data);
                }
            }
        });
    }

    /**
     * One layout response fans out to all three views; view and pageView are skipped when data is
     * null, homeView is not.
     */
    public final void loadPageLayout(String page) {
        apiService.postSignedUpload(MapUtils.newHashMap(
                Pair.create("pageTag", page),
                Pair.create("platform", "0")
        ), new ResultCallback<ApiResult<PageLayoutBean>>() {
            @Override
            public final void onSuccess(ApiResult<PageLayoutBean> result) {
                if (view != null && result.data != null) {
                    view.showBanners(result.data);
                }
                if (pageView != null && result.data != null) {
                    pageView.renderPageLayout(result.data);
                }
                if (homeView != null) {
                    PageLayoutBean pageData = result.data;
                    HomeRecommendFragment fragment = (HomeRecommendFragment) homeView;
                    // Sets the loading layout to status 0 and ends the pull-to-refresh whether or
                    // not data arrived.
                    fragment.binding.loadingLayout.setStatus(0);
                    fragment.binding.refreshLayout.finishRefresh();
                    // The banner is shown and started only for a non-empty list; otherwise it is
                    // hidden.
                    if (pageData != null && pageData.banners != null && pageData.banners.size() > 0) {
                        fragment.binding.banner.setVisibility(View.VISIBLE);
                        fragment.binding.banner.setAdapter(new BannerImageLoader(pageData.banners), true)
                                .addBannerLifecycleObserver(fragment)
                                .setIndicator(new CircleIndicator(fragment.hostActivity))
                                .setOnBannerListener(BannerClickHandler.getInstance(fragment.hostActivity))
                                .start();
                    } else fragment.binding.banner.setVisibility(View.GONE);
                    // An "indexmenu" group replaces the adapter list and a "default" group appends
                    // to it, so order matters: for groups [default, indexmenu] only the indexmenu
                    // buttons remain.
                    if (pageData != null && pageData.buttons != null && pageData.buttons.size() > 0) {
                        for (final LayoutButtonBean buttonGroup : pageData.buttons) {
                            if (TextUtils.equals(buttonGroup.groupTag, "indexmenu")) {
                                fragment.skillAdapter.setList(buttonGroup.buttons);
                            }
                            if (TextUtils.equals(buttonGroup.groupTag, "default")) {
                                fragment.skillAdapter.addData(buttonGroup.buttons);
                            }
                        }
                    }
                }
            }

            // Server-side errors and transport errors go to different fragment handlers.
            @Override
            public final void onResponseError(ApiResult result) {
                if (homeView != null) {
                    ((HomeRecommendFragment) homeView).onRequestFailed();
                }
            }

            @Override
            public final void onError(ResultObserver.ErrorKind kind) {
                if (homeView != null) {
                    ((HomeRecommendFragment) homeView).onLoadError(kind);
                }
            }
        });
    }

    public final void checkCompetition() {
        apiService.isCheckCompetition(new ResultCallback<ApiResult<Boolean>>() {
            @Override
            public final void onSuccess(ApiResult<Boolean> result) {
                if (homeView != null) {
                    HomeRecommendFragment recomm = (HomeRecommendFragment) homeView;
                    // The Boolean is unboxed; null data would throw NullPointerException. True
                    // opens LookingFriendActivity; false shows a dialog saying a new post is
                    // allowed only after deleting the current one or after 10 minutes.
                    if (result.data) {
                        LookingFriendActivity.start(recomm.getContext());
                    } else {
                        MessageDialog3 dialog = new MessageDialog3(recomm.getContext());
                        dialog.show();
                        dialog.setContent("温馨提示", "你当前已发布了一个找人，若想再次发布需要删除当前已发布或10分钟以后即可再次发布", null);
                    }
                }
            }
        });
    }

    /**
     * pageType 0 to 3 selects the endpoint and callback; any other value sends nothing. Types 0
     * and 1 send tag, listPageIndex and page size 20, type 2 omits the tag, and type 3 sends only
     * isRefresh.
     */
    public final void loadListByType(int pageType, boolean isRefresh, long tag) {
        LogUtils.d(IntentExtras.concat("okhttp", pageType, "  "));
        ApiClient client = apiService;
        switch (pageType) {
            case 0: {
                HashMap map = MapUtils.newHashMap(Pair.create("NextPageTag", tag), Pair.create("PageIndex", listPageIndex),
                        Pair.create("PageSize", 20));
                AccostListCallback callback = new AccostListCallback(this, pageType);
                ApiClient.applySchedulers(client.api.queryAccostListByAnimate(RequestSigner.sign(map), map))
                        .subscribe(new ResultObserver(callback, client.context, false));
                break;
            }
            case 1: {
                HashMap map = MapUtils.newHashMap(Pair.create("NextPageTag", tag), Pair.create("PageIndex", listPageIndex),
                        Pair.create("PageSize", 20));
                AccostTypeCallback callback = new AccostTypeCallback(this, pageType);
                ApiClient.applySchedulers(client.api.queryAccostListByNew(RequestSigner.sign(map), map))
                        .subscribe(new ResultObserver(callback, client.context, false));
                break;
            }
            case 2: {
                HashMap map = MapUtils.newHashMap(Pair.create("PageIndex", listPageIndex),
                        Pair.create("PageSize", 20));
                ChatterboxAccostListCallback callback = new ChatterboxAccostListCallback(this, pageType);
                ApiClient.applySchedulers(client.api.queryAccostListByChatterbox(RequestSigner.sign(map), map))
                        .subscribe(new ResultObserver(callback, client.context, false));
                break;
            }
            // Only this type uses isRefresh and subscribes through ErrorObserver instead of
            // ResultObserver.
            case 3: {
                HashMap map = MapUtils.newHashMap(Pair.create("isRefresh", isRefresh));
                AccostListObserver callback = new AccostListObserver(this, pageType, isRefresh);
                ApiClient.applySchedulers(client.api.refreshAccostList(RequestSigner.sign(map), map))
                        .subscribe(new ErrorObserver(callback, client.context, false));
                break;
            }
        }
    }

    /**
     * The result list replaces the new-user adapter's contents after the loading layout is set to
     * status 0.
     */
    public final void queryRecommendNewUserList() {
        apiService.queryRecommendNewUserList(new ResultCallback<ApiResult<List<com.mitezo.mvp.model.HomeNewUserBean>>>() {
            @Override
            public final void onSuccess(ApiResult<List<com.mitezo.mvp.model.HomeNewUserBean>> result) {
                if (homeView != null) {
                    HomeRecommendFragment rec = (HomeRecommendFragment) homeView;
                    rec.binding.loadingLayout.setStatus(0);
                    rec.newUserAdapter.setList(result.data);
                }
            }

            @Override
            public final void onResponseError(ApiResult result) {
                if (homeView != null) {
                    ((HomeRecommendFragment) homeView).onRequestFailed();
                }
            }

            @Override
            public final void onError(ResultObserver.ErrorKind kind) {
                if (homeView != null) {
                    ((HomeRecommendFragment) homeView).onLoadError(kind);
                }
            }
        });
    }

    public final void loadNextPage() {
        ApiClient client = apiService;
        // Page size is fixed at 20 for the current recommendPageIndex.
        HashMap map = MapUtils.newHashMap(Pair.create("pageIndex", recommendPageIndex), Pair.create("pageSize", 20));
        ResultCallback<ApiResult<NextPageBean>> callback =
                new ResultCallback<ApiResult<NextPageBean>>() {
                    @Override
                    public final void onSuccess(ApiResult<NextPageBean> result) {
                        // The fragment handles the loaded page.
                        if (homeView != null) {
                            ((HomeRecommendFragment) homeView).onPageLoaded(result.data);
                        }
                    }

                    @Override
                    public final void onResponseError(ApiResult result) {
                        if (homeView != null) {
                            ((HomeRecommendFragment) homeView).onRequestFailed();
                        }
                    }

                    @Override
                    public final void onError(ResultObserver.ErrorKind kind) {
                        if (homeView != null) {
                            ((HomeRecommendFragment) homeView).onLoadError(kind);
                        }
                    }
                };
        ApiClient.applySchedulers(client.api.queryRecommendUserList(RequestSigner.sign(map), map))
                .subscribe(new ResultObserver(callback, client.context, false));
    }

    /**
     * The WeChat result is shown only through view.
     */
    public final void loadWechat() {
        apiService.imWechat(new ResultCallback<ApiResult<WeChatBean>>() {
            @Override
            public final void onSuccess(ApiResult<WeChatBean> result) {
                if (view != null) {
                    view.showWeChat(result.data);
                }
            }
        });
    }
}
