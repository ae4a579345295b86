package com.mitezo.mvp.present;

import android.os.Bundle;
import android.util.ArrayMap;
import android.util.Pair;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.MapUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.youth.banner.indicator.CircleIndicator;
import com.mitezo.base.ApiResult;
import com.mitezo.databinding.FragmentRoomBinding;
import com.mitezo.loader.BannerImageLoader;
import com.mitezo.mvp.model.BannerBean;
import com.mitezo.mvp.model.ListBean;
import com.mitezo.mvp.model.PageLayoutBean;
import com.mitezo.mvp.model.RoomHour;
import com.mitezo.mvp.model.RoomHourList;
import com.mitezo.mvp.model.RoomTopics;
import com.mitezo.mvp.model.RoomTopicsBean;
import com.mitezo.mvp.model.UserInfoEntity;
import com.mitezo.ui.adapter.FragmentPagerAdapter;
import com.mitezo.ui.dialog.WarningDialog;
import com.mitezo.ui.fragment.RoomDialogCallback;
import com.mitezo.ui.fragment.RoomFragment;
import com.mitezo.ui.fragment.RoomListFragment;
import com.mitezo.ui.fragment.RoomTabAdapter;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import api.ApiClient;
import api.ResultCallback;
import api.ResultObserver;
import contract.RoomListView;
import contract.RoomView2;
import app.chat.support.BannerClickHandler;
import app.chat.support.LogUtil;
import app.chat.support.LoginChecker;
import app.chat.support.RequestSigner;
import app.lantaren.LantaRenController;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

/**
 * Presenter for the room screens. The view fields are set from outside and may be null; each
 * callback reads them only when the result arrives, so a result that comes after a view is cleared
 * is dropped. Callbacks cast roomView to RoomFragment and roomListView to RoomListFragment, so any
 * other implementation fails with a ClassCastException.
 */
public final class RoomPresenter {
    public RoomView2 roomView;
    public RoomListView roomListView;
    @Inject
    ApiClient api;

    @Inject
    public RoomPresenter() {
    }

    public final void loadBanners() {
        // The platform value is sent as the string "0", not as a number.
        api.postSignedUpload(MapUtils.newHashMap(Pair.create("pageTag", "chatRoom"), Pair.create("platform", "0")), new ResultCallback() {
            @Override
            public final void onSuccess(Object o) {
                ApiResult result = (ApiResult) o;
                if (roomView != null) {
                    PageLayoutBean data = (PageLayoutBean) result.data;
                    RoomFragment fragment = (RoomFragment) roomView;
                    List<BannerBean> banners = data.banners;
                    // A null or empty banner list takes the else branch rather than building a
                    // banner adapter.
                    if (banners != null && banners.size() > 0) {
                        fragment.binding.banner.setVisibility(View.GONE);
                        fragment.binding.banner.setAdapter(new BannerImageLoader(data.banners), true)
                                .addBannerLifecycleObserver(fragment).setIndicator(new CircleIndicator(fragment.context))
                                .setOnBannerListener(BannerClickHandler.create(fragment.context)).start();
                    } else {
                        fragment.binding.banner.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    public final void loadRandomRoom() {
        api.getRoomRandom(new ResultCallback() {
            @Override
            public final void onSuccess(Object o) {
                // The toast is shown before the view check, so it appears even when no room view
                // is attached.
                Object data = ((ApiResult) o).data;
                if (data == null) {
                    ToastUtils.e("暂时没有新的房间哦~");
                    return;
                }
                if (roomView != null) {
                    ListBean bean = (ListBean) data;
                    RoomFragment fragment = (RoomFragment) roomView;
                    // When the user is not logged in, the room is silently not entered.
                    if (LoginChecker.isLogin()) {
                        // The voice room service has to be logged in before a room can be entered
                        if (!LantaRenController.getInstance().isLogin) {
                            LantaRenController.getInstance().login(() -> fragment.enterRoom(bean));
                        } else {
                            fragment.enterRoom(bean);
                        }
                    }
                }
            }
        });

    }

    /**
     * Unlike joinRoom in RoomEntryPresenter, this builds an ArrayMap, and the password key is
     * present only for private rooms.
     */
    public final void enterRoom(String roomId, String roomPassword, boolean isPrivate) {
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("roomId", roomId);
        params.put("isPrivate", isPrivate);
        if (isPrivate){
            params.put("password",roomPassword);
        }
        ApiClient client = api;
        EnterRoomCallback2 callback = new EnterRoomCallback2(this, roomId);
        // The same map is passed both to RequestSigner.sign and as the request body, so every key
        // must be added before signing.
        ApiClient.applySchedulers(client.service.enterRoom(RequestSigner.sign(params), params))
                .subscribe(new ResultObserver(callback, client.context, false));
    }

    /**
     * Page size is fixed at 20. The page index is passed through unchanged, so its base must match
     * what the server expects.
     */
    public final void loadRoomList(int page,String tagId,String tagType) {
        ApiClient client = api;
        HashMap params = MapUtils.newHashMap(
                Pair.create("tagId", tagId),
                Pair.create("tagType", tagType),
                Pair.create("PageIndex", page),
                Pair.create("PageSize", 20)
                );
        RoomListCallback callback = new RoomListCallback(this);
        ApiClient.applySchedulers(client.service.getRoomList(RequestSigner.sign(params), params))
                .subscribe(new ResultObserver(callback, client.context, false));
    }

    public final void loadRoomUsers() {
        api.RoomUser(new ResultCallback() {
            @Override
            public final void onSuccess(Object o) {
                ApiResult bean = (ApiResult) o;
                if (roomListView != null) {
                    RoomHour data = (RoomHour) bean.data;
                    RoomListFragment fragment = (RoomListFragment) roomListView;
                    if (data != null) {
                        List<RoomHourList> list = data.list;
                        if (list != null && list.size() > 0) {
                            fragment.binding.rankingLayout.setVisibility(View.VISIBLE);
                            // Placeholders are appended to data.list in place, so the adapter
                            // receives the same list object that arrived in the response.
                            int size = data.list.size();
                            // The ranking always shows three places; empty ones are filled with placeholders
                            if (size == 1) {
                                RoomHourList second = new RoomHourList();
                                second.isNull = true;
                                RoomHourList third = new RoomHourList();
                                third.isNull = true;
                                second.index = 2;
                                third.index = 3;
                                data.list.add(second);
                                data.list.add(third);
                                fragment.rankingAdapter.setList(data.list);
                            } else if (size == 2) {
                                RoomHourList third = new RoomHourList();
                                third.index = 3;
                                third.isNull = true;
                                data.list.add(third);
                                fragment.rankingAdapter.setList(data.list);
                            } else if (size == 3) {
                                fragment.rankingAdapter.setList(data.list);
                            }
                        } else {
                            fragment.binding.rankingLayout.setVisibility(View.GONE);
                        }
                    }
                }
            }
        });
    }

    public final void loadChatTypes() {
        api.chatType(new ResultCallback() {
            @Override
            public final void onSuccess(Object o) {
                ApiResult bean = (ApiResult) o;
                if (roomView != null) {
                    RoomTopicsBean data = (RoomTopicsBean) bean.data;
                    RoomFragment fragment = (RoomFragment) roomView;
                    // Tabs are built only while pagerAdapter is null, so once it is set, later
                    // results do not rebuild or refresh the tabs.
                    if (fragment.pagerAdapter == null) {
                        int i = 0;
                        fragment.pagerAdapter = new FragmentPagerAdapter<>(fragment.getChildFragmentManager(), 0);
                        if (data != null) {
                            fragment.tabList.clear();
                            fragment.isAuthentication = data.isAuthentication();
                            // Titles and pages are filled in one pass in list order, so tab i's
                            // title matches the RoomListFragment added at position i.
                            String[] titles = new String[data.getTypesTopics().size()];
                            for (RoomTopics topics : data.getTypesTopics()) {
                                titles[i] = topics.getTagName();
                                i++;
                                LogUtil.d("RoomFragment" + topics.toString());
                                FragmentPagerAdapter<Fragment> adapter = fragment.pagerAdapter;
                                Bundle bundle = new Bundle();
                                // Each page gets its topic through the "bean" argument, which
                                // requires RoomTopics to be Serializable.
                                bundle.putSerializable("bean", topics);
                                RoomListFragment listFragment = new RoomListFragment();
                                listFragment.setArguments(bundle);
                                adapter.addFragment(listFragment);
                            }
                            fragment.binding.viewPager.setAdapter(fragment.pagerAdapter);
                            fragment.pagerAdapter.refresh();
                            CommonNavigator navigator = new CommonNavigator(fragment.context);
                            navigator.setLeftPadding(SizeUtils.dp2px(8.0F));
                            navigator.setRightPadding(SizeUtils.dp2px(8.0F));
                            navigator.setAdapter(new RoomTabAdapter(fragment, titles));
                            fragment.binding.magicIndicator.setNavigator(navigator);
                            FragmentRoomBinding binding = fragment.binding;
                            MagicIndicator indicator = binding.magicIndicator;
                            // Binding must come after both the pager adapter and the navigator are
                            // set, so the indicator and pager start in step.
                            ViewPagerHelper.bind(indicator, binding.viewPager);
                        }
                    }
                }
            }
        });
    }

    public final void checkLiveRoom(int roomId) {
        ApiClient client = api;
        HashMap params = MapUtils.newHashMap(
                Pair.create("roomId", roomId)
        );
        ResultCallback callback = new ResultCallback() {

            // With an empty body, a failed check produces no action from this callback, and the
            // stored room flag keeps its previous value.
            @Override
            public final void onError(ResultObserver.ErrorKind errorKind) {
            }

            @Override
            public final void onSuccess(Object o) {
                ApiResult bean = (ApiResult) o;
                if (bean != null) {
                    if (roomView != null) {
                        Boolean data = (Boolean) bean.data;
                        RoomFragment fragment = (RoomFragment) roomView;
                        if (data) {
                            // The stored room flag follows each successful response: true before
                            // the re-entry prompt, false otherwise.
                            UserInfoEntity.getInstance().setRoom(true);
                            WarningDialog dialog = new WarningDialog(fragment.getContext(),
                                    "房间提示",
                                    "上次进入的房间正在直播中，是否再次进入？");
                            fragment.tipDialog = dialog;
                            // The dialog is kept on the fragment so the fragment can reach it
                            // later, and its button result goes to RoomDialogCallback.
                            dialog.listener = new RoomDialogCallback(fragment);
                            dialog.show();
                        } else {
                            UserInfoEntity.getInstance().setRoom(false);
                        }
                    }
                }
            }
        };
        ApiClient.applySchedulers(client.service.getLivingRoom(RequestSigner.sign(params), params))
                .subscribe(new ResultObserver(callback, client.context, false));
    }
}
