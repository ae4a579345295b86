/*
 * Connects the voice-chat hall, room list, room screens and the home-room editor to the server.
 * Each public method builds a parameter map and signs it with RequestSigner. It sends the map and
 * signature through an injected ApiClient, then subscribes a ResultObserver whose callback turns
 * the ApiResult payload into a call on the attached view. The hall methods use api with roomView
 * and roomListView, the in-room methods use apiService with view, and loadHouseRoom uses
 * houseView. The anonymous callbacks that touch a view check it for null or with instanceof first,
 * so a reply arriving after a view is cleared is dropped. Several callbacks cast a view to a
 * concrete fragment or activity and work on its bindings directly, so only those classes may be
 * attached.
 */
package com.mitezo.mvp.present;

import com.mitezo.R;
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
import contract.RoomHallView;
import app.chat.support.BannerClickHandler;
import app.chat.support.LogUtil;
import app.chat.support.LoginChecker;
import app.chat.support.RequestSigner;
import app.lantaren.LantaRenController;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import com.blankj.utilcode.util.q_2;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.mitezo.mvp.model.AccompanyBean;
import com.mitezo.mvp.model.HouseMessageBean;
import com.mitezo.mvp.model.ListSettingBean;
import com.mitezo.mvp.model.OPGBean;
import com.mitezo.mvp.model.RewardListBean;
import com.mitezo.mvp.model.QueueEntity;
import com.mitezo.mvp.model.RoomApplyStatusBean;
import com.mitezo.mvp.model.RoomBackgroundBean;
import com.mitezo.mvp.model.RoomBean;
import com.mitezo.mvp.model.RoomNoticeBean;
import com.mitezo.mvp.model.RoomSettingBean;
import com.mitezo.mvp.model.RoomTypeBean;
import com.mitezo.mvp.model.room.AllTypeGiftBean;
import com.mitezo.mvp.model.room.GainAdminBean;
import com.mitezo.mvp.model.room.GiftMoneyBean;
import com.mitezo.mvp.model.room.RoomQueryUserBean;
import com.mitezo.mvp.model.room.RoomRankingListBean;
import com.mitezo.mvp.model.room.RoomUserBean;
import com.mitezo.ui.activity.HouseActivity;
import com.mitezo.ui.activity.HouseActivityCallback;
import api.LiveRoomApiService;
import contract.HouseView;
import contract.ListView;
import f6.RankingListListener;
import io.reactivex.Observable;
import support.ImageLoader2;
import app.chat.support.MediaUploadHelper;
import app.chat.support.NicknameFormatter;
import java.util.ArrayList;
import java.util.Map;

public final class RoomPresenter {
    /**
     * Hall view; every callback that uses it casts it to RoomFragment, so only a RoomFragment can
     * be attached here.
     */
    public RoomHallView roomView;
    /**
     * Room-list view; loadRoomUsers casts it to RoomListFragment and fills its ranking adapter.
     */
    public RoomListView roomListView;
    /**
     * Client for the hall methods from loadBanners through checkLiveRoom; the in-room methods
     * below use apiService instead.
     */
    @Inject
    ApiClient api;

    /**
     * Built by the injector, which then fills both ApiClient fields; no request can be sent before
     * that injection.
     */
    @Inject
    public RoomPresenter() {
        new ArrayList();
    }

    public final void loadBanners() {
        // Requests the layout of the page tagged chatRoom with platform "0" and shows its banners
        // in the fragment's carousel. A null or empty banner list hides the carousel instead of
        // leaving an empty one.
        api.postSignedUpload(MapUtils.newHashMap(Pair.create("pageTag", "chatRoom"), Pair.create("platform", "0")), new ResultCallback() {
            @Override
            public final void onSuccess(Object o) {
                ApiResult result = (ApiResult) o;
                if (roomView != null) {
                    PageLayoutBean data = (PageLayoutBean) result.data;
                    RoomFragment fragment = (RoomFragment) roomView;
                    List<BannerBean> banners = data.banners;
                    if (banners != null && banners.size() > 0) {
                        fragment.binding.bannerView.setVisibility(View.VISIBLE);
                        // The carousel is wired to the fragment's lifecycle, gets a circle
                        // indicator and a shared click handler, and is started.
                        fragment.binding.bannerView.setAdapter(new BannerImageLoader(data.banners), true)
                                .addBannerLifecycleObserver(fragment).setIndicator(new CircleIndicator(fragment.hostActivity))
                                .setOnBannerListener(BannerClickHandler.getInstance(fragment.hostActivity)).start();
                    } else {
                        fragment.binding.bannerView.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    public final void loadRandomRoom() {
        // Fetches one random room and enters it through the fragment's chooseRoom. Null data only
        // shows a toast that no new room is available, and nothing is entered unless the user is
        // logged in.
        api.getRoomRandom(new ResultCallback() {
            @Override
            public final void onSuccess(Object o) {
                Object data = ((ApiResult) o).data;
                if (data == null) {
                    ToastUtils.showShort("暂时没有新的房间哦~");
                    return;
                }
                if (roomView != null) {
                    ListBean bean = (ListBean) data;
                    RoomFragment fragment = (RoomFragment) roomView;
                    if (LoginChecker.isLogin()) {
                        // The voice room service has to be logged in before a room can be entered
                        if (!LantaRenController.getInstance().isLoggedIn) {
                            // chooseRoom runs inside the login callback, so entering waits until
                            // the voice-room login has finished; the callback's argument is
                            // ignored.
                            LantaRenController.getInstance().loginRoom(r -> fragment.chooseRoom(bean));
                        } else {
                            fragment.chooseRoom(bean);
                        }
                    }
                }
            }
        });

    }

    /**
     * Hall-side entry by room id. The password is only put in the map for private rooms, and
     * RoomHallEnterCallback gets the room id to act on the answer.
     */
    public final void enterRoom(String roomId, String roomPassword, boolean isPrivate) {
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("roomId", roomId);
        params.put("isPrivate", isPrivate);
        if (isPrivate){
            params.put("password",roomPassword);
        }
        ApiClient client = api;
        RoomHallEnterCallback callback = new RoomHallEnterCallback(this, roomId);
        ApiClient.applySchedulers(client.api.enterRoom(RequestSigner.sign(params), params))
                .subscribe(new ResultObserver(callback, client.context, false));
    }

    /**
     * Requests one page of 20 rooms for a tag id and type. page is sent unchanged as PageIndex, so
     * the caller decides where counting starts. RoomListCallback receives this presenter to
     * deliver the page.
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
        ApiClient.applySchedulers(client.api.queryRoomList(RequestSigner.sign(params), params))
                .subscribe(new ResultObserver(callback, client.context, false));
    }

    public final void loadRoomUsers() {
        // Loads the room ranking shown as three places in the list fragment. A non-empty list
        // shows the ranking row; null or empty list data hides it, and null data changes nothing.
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
                            fragment.binding.secondRecyclerView.setVisibility(View.VISIBLE);
                            int size = data.list.size();
                            // The ranking always shows three places; empty ones are filled with placeholders
                            if (size == 1) {
                                // With one entry, places 2 and 3 get placeholder items flagged
                                // isNull with their index set. For example, [A] becomes [A, empty
                                // 2, empty 3], so the adapter always gets three items.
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
                                // With two entries only place 3 is padded.
                                RoomHourList third = new RoomHourList();
                                third.index = 3;
                                third.isNull = true;
                                data.list.add(third);
                                fragment.rankingAdapter.setList(data.list);
                            } else if (size == 3) {
                                // Exactly three entries are shown as they are; with more than
                                // three the row is visible but the adapter is not given a new
                                // list.
                                fragment.rankingAdapter.setList(data.list);
                            }
                        } else {
                            fragment.binding.secondRecyclerView.setVisibility(View.GONE);
                        }
                    }
                }
            }
        });
    }

    public final void loadChatTypes() {
        // Builds the hall's tab pages once per fragment. When the fragment already has a pager
        // adapter, or the data is null, nothing is done, so later calls keep the first set of
        // tabs.
        api.chatType(new ResultCallback() {
            @Override
            public final void onSuccess(Object o) {
                ApiResult bean = (ApiResult) o;
                if (roomView != null) {
                    RoomTopicsBean data = (RoomTopicsBean) bean.data;
                    RoomFragment fragment = (RoomFragment) roomView;
                    if (fragment.pagerAdapter == null && data != null) {
                        int i = 0;
                        fragment.pagerAdapter = new FragmentPagerAdapter<>(fragment.getChildFragmentManager(), 0);
                        if (data != null) {
                            fragment.fragments.clear();
                            // Whether rooms are joined automatically follows the authentication
                            // flag in the response.
                            fragment.autoJoin = data.isAuthentication();
                            // Titles are filled in topic order, so tab i and page i describe the
                            // same topic. For example, topics [A, B] give titles [A, B] and two
                            // RoomListFragments, each holding its topic under the key "bean".
                            String[] titles = new String[data.getTypesTopics().size()];
                            for (RoomTopics topics : data.getTypesTopics()) {
                                titles[i] = topics.getTagName();
                                i++;
                                LogUtil.debug("RoomFragment" + topics.toString());
                                FragmentPagerAdapter<Fragment> adapter = fragment.pagerAdapter;
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("bean", topics);
                                RoomListFragment listFragment = new RoomListFragment();
                                listFragment.setArguments(bundle);
                                adapter.addFragment(listFragment);
                            }
                            // The pager gets its adapter before the navigator and indicator are
                            // built, so the tab count matches the pages.
                            fragment.binding.viewPager.setAdapter(fragment.pagerAdapter);
                            fragment.pagerAdapter.notifyDataSetChanged();
                            CommonNavigator navigator = new CommonNavigator(fragment.hostActivity);
                            navigator.setLeftPadding(SizeUtils.dp2px(8.0F));
                            navigator.setRightPadding(SizeUtils.dp2px(8.0F));
                            navigator.setAdapter(new RoomTabAdapter(fragment, titles));
                            fragment.binding.indicator.setNavigator(navigator);
                            FragmentRoomBinding binding = fragment.binding;
                            MagicIndicator indicator = binding.indicator;
                            // Binding the indicator to the pager keeps tab taps and page swipes in
                            // step.
                            ViewPagerHelper.bind(indicator, binding.viewPager);
                        }
                    }
                }
            }
        });
    }

    /**
     * Asks whether the room the user was last in is still live. onError is empty, so a failed
     * check shows nothing and leaves the stored room flag as it was.
     */
    public final void checkLiveRoom(int roomId) {
        ApiClient client = api;
        HashMap params = MapUtils.newHashMap(
                Pair.create("roomId", roomId)
        );
        ResultCallback callback = new ResultCallback() {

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
                        // If the room is live, the profile is marked as in a room and a confirm
                        // dialog asks whether to enter again. The dialog is kept in confirmDialog
                        // and answered through a RoomDialogCallback on the fragment.
                        if (data) {
                            UserInfoEntity.getInstance().setRoom(true);
                            WarningDialog dialog = new WarningDialog(fragment.getContext(),
                                    "房间提示",
                                    "上次进入的房间正在直播中，是否再次进入？");
                            fragment.confirmDialog = dialog;
                            dialog.listener = new RoomDialogCallback(fragment);
                            dialog.show();
                        } else {
                            // If the room is not live, the room flag in the profile is cleared.
                            UserInfoEntity.getInstance().setRoom(false);
                        }
                    }
                }
            }
        };
        ApiClient.applySchedulers(client.api.isRoomLiving(RequestSigner.sign(params), params))
                .subscribe(new ResultObserver(callback, client.context, false));
    }

    /**
     * 语音房间 Presenter
     * 负责房间相关的 API 调用，并把结果分发给 View
     */

    @Inject
    public ApiClient apiService;
    /**
     * Home-room editor view; loadHouseRoom casts it to HouseActivity.
     */
    public HouseView houseView;
    public RankingListListener secondaryView;
    /**
     * View of the in-room screen that the apiService callbacks report to. createOrder and
     * queryOrderOfGoods only act when it is a VoiceAnchorActivity.
     */
    public ListView view;
    public io.reactivex.disposables.Disposable disposable;

    /** 获取房间公告 */
    public final void loadRoomNotice(int i) {
        // Fetches the room notice and passes the RoomNoticeBean to showNotice, even when the data
        // is null.
        ApiClient apiClient = this.apiService;
        HashMap sign = q_2.a(Pair.create("roomId", i));

        ResultCallback callback = new ResultCallback() {
            @Override
            public final void onSuccess(Object obj) {
                ApiResult apiResult = (ApiResult) obj;
                ListView view = RoomPresenter.this.view;
                if (view != null) {
                    view.showNotice((RoomNoticeBean) apiResult.data);
                }
            }
        };
        // As in every request here, the signature and the body come from the same map object.
        apiClient.applySchedulers(apiClient.api.queryNotification(RequestSigner.sign(sign), sign)).subscribe(
                new ResultObserver(callback, apiClient.context, false));
    }

    /**
     * Calls the admin-users endpoint for the room and hands a non-null list to onRoomMembers; null
     * data makes no view call.
     */
    public final void loadRoomMembers(int i) {
        ApiClient apiClient = this.apiService;
        HashMap sign = q_2.a(Pair.create("roomId", i));

        ResultCallback callback = new ResultCallback() {
            @Override
            public final void onSuccess(Object obj) {
                Object obj2 = ((ApiResult) obj).data;
                if (obj2 != null) {
                    ListView view = RoomPresenter.this.view;
                    if (view != null) {
                        view.onRoomMembers((List) obj2);
                    }
                }
            }
        };
        apiClient.applySchedulers(apiClient.api.queryAdminUsers(RequestSigner.sign(sign), sign)).subscribe(
                new ResultObserver(callback, apiClient.context, false));
    }

    /**
     * Uses the same endpoint and parameters as loadRoomMembers, but the non-null list goes to
     * showAdminList.
     */
    public final void loadRoomAdmins(int i) {
        ApiClient apiClient = this.apiService;
        HashMap sign = q_2.a(Pair.create("roomId", i));

        ResultCallback callback = new ResultCallback() {
            @Override
            public final void onSuccess(Object obj) {
                Object obj2 = ((ApiResult) obj).data;
                if (obj2 != null) {
                    ListView view = RoomPresenter.this.view;
                    if (view != null) {
                        view.showAdminList((List) obj2);
                    }
                }
            }
        };
        apiClient.applySchedulers(apiClient.api.queryAdminUsers(RequestSigner.sign(sign), sign)).subscribe(
                new ResultObserver(callback, apiClient.context, false));
    }

    public final void checkRoomState(int i) {
        ApiClient apiClient = this.apiService;
        HashMap sign = q_2.a(Pair.create("roomId", i));

        ResultCallback callback = new ResultCallback() {
            @Override
            public final void onSuccess(Object obj) {
                ApiResult apiResult = (ApiResult) obj;
                ListView view = RoomPresenter.this.view;
            }
        };
        apiClient.applySchedulers(apiClient.api.isRoomLiving(RequestSigner.sign(sign), sign)).subscribe(
                new ResultObserver(callback, apiClient.context, false));
    }

    /** 获取房间排行榜 */
    public final void loadRoomRanking(int i) {
        // Loads the room's hourly coin ranking and hands the RoomRankingListBean to onRoomRanking.
        ApiClient apiClient = this.apiService;
        HashMap sign = q_2.a(Pair.create("roomId", i));

        ResultCallback callback = new ResultCallback() {
            @Override
            public final void onSuccess(Object obj) {
                ApiResult apiResult = (ApiResult) obj;
                ListView view = RoomPresenter.this.view;
                if (view != null) {
                    view.onRoomRanking((RoomRankingListBean) apiResult.data);
                }
            }
        };
        apiClient.applySchedulers(apiClient.api.getCoinsHourRankingIndex(RequestSigner.sign(sign), sign)).subscribe(
                new ResultObserver(callback, apiClient.context, false));
    }

    /** 获取房间设置列表，并在列表头部插入两项 */
    public final void prependSettingEntries(final RoomSettingBean roomSettingBean, final RoomSettingBean roomSettingBean2) {
        // Fetches the management function list with type 1 and puts the two caller-given entries
        // in front before onListSettings sees it.
        ApiClient apiClient = this.apiService;
        HashMap sign = q_2.a(Pair.create("type", 1));

        ResultCallback callback = new ResultCallback() {
            @Override
            public final void onSuccess(Object obj) {
                ApiResult apiResult = (ApiResult) obj;
                RoomPresenter roomPresenter = RoomPresenter.this;
                if (roomPresenter.view != null) {
                    Object obj2 = apiResult.data;
                    // The second entry is inserted at index 0 first and then the first entry at
                    // index 0, which leaves them in argument order: [first, second, server
                    // items...]. With null data onListSettings still gets null.
                    if (obj2 != null) {
                        ((ListSettingBean) obj2).list.add(0, roomSettingBean2);
                        ((ListSettingBean) apiResult.data).list.add(0, roomSettingBean);
                    }
                    roomPresenter.view.onListSettings((ListSettingBean) apiResult.data);
                }
            }
        };
        apiClient.applySchedulers(apiClient.api.getRoomMgmtFunctionList(RequestSigner.sign(sign), sign)).subscribe(
                new ResultObserver(callback, apiClient.context, false));
    }

    /** 获取麦序 */
    public final void loadQueue(int i) {
        // Loads the line-up mic queue as a QueueEntity for showMicQueue; acceptMicApply calls this
        // again after inviting an applicant.
        ApiClient apiClient = this.apiService;
        HashMap sign = q_2.a(Pair.create("roomId", i));

        ResultCallback callback = new ResultCallback() {
            @Override
            public final void onSuccess(Object obj) {
                ApiResult apiResult = (ApiResult) obj;
                ListView view = RoomPresenter.this.view;
                if (view != null) {
                    view.showMicQueue((QueueEntity) apiResult.data);
                }
            }
        };
        apiClient.applySchedulers(apiClient.api.getLineUpMicrophoneList(RequestSigner.sign(sign), sign)).subscribe(
                new ResultObserver(callback, apiClient.context, false));
    }

    /** 查询未读 OPG */
    public final void queryUnreadOpg() {
        // onUnreadOpg is only called when both view and result are present, and it takes no
        // argument, so the OPGBean payload does not reach the view.
        apiService.queryUnreadListOPG(new ResultCallback() {
            @Override
            public final void onSuccess(Object obj) {
                ApiResult apiResult = (ApiResult) obj;
                ListView view = RoomPresenter.this.view;
                if (view != null && apiResult != null) {
                    OPGBean oPGBean = (OPGBean) apiResult.data;
                    view.onUnreadOpg();
                }
            }
        });
    }

    /** 进入语音房间 */
    public final void enterRoom(final String str, String str2, String str3) {
        // In-room entry keyed by user and room. roomToken is only sent when it is non-null, and
        // the RoomUserBean reply goes to onEnterRoom.
        ArrayMap<String, Object> arrayMap = new ArrayMap<>();
        arrayMap.put("userId", str);
        arrayMap.put("roomId", str2);
        if (str3 != null) {
            arrayMap.put("roomToken", str3);
        }
        ApiClient apiClient = this.apiService;

        ResultCallback callback = new ResultCallback() {
            @Override
            public final void onSuccess(Object obj) {
                ApiResult apiResult = (ApiResult) obj;
                ListView view = RoomPresenter.this.view;
                if (view != null) {
                    view.onEnterRoom((RoomUserBean) apiResult.data);
                }
            }
        };
        apiClient.applySchedulers(apiClient.api.enterRoom(RequestSigner.sign(arrayMap), arrayMap)).subscribe(
                new ResultObserver(callback, apiClient.context, false));
    }

    /** 查询房间详情 */
    public final void queryRoomDetail(String str) {
        // Sends the room id through postSignedNoLoading. The whole ApiResult, not only its data,
        // is forwarded to onRoomDetail.
        apiService.postSignedNoLoading(q_2.a(Pair.create("roomId", str)), new ResultCallback() {
            @Override
            public final void onSuccess(Object obj) {
                ApiResult apiResult = (ApiResult) obj;
                ListView view = RoomPresenter.this.view;
                if (view != null) {
                    view.onRoomDetail(apiResult);
                }
            }
        });
    }

    /** 送礼物（背包道具） */
    public final void sendGift(String str, String str2, long j, int i) {
        // Rewards backpack item userItemId, in giftCount units, to the users given as one string.
        // The reply goes to a NoOpCallback, so the view is not told of the outcome from here.
        ApiClient apiClient = this.apiService;
        HashMap sign = q_2.a(
                Pair.create("roomId", str),
                Pair.create("users", str2),
                Pair.create("userItemId", j),
                Pair.create("giftCount", i));

        ResultCallback noOpCallback = new NoOpCallback();
        apiClient.applySchedulers(apiClient.api.rewardUserItem(RequestSigner.sign(sign), sign)).subscribe(
                new ResultObserver(noOpCallback, apiClient.context, false));
    }

    /** 赠送道具给用户 */
    public final void sendItemToUser(String str, String str2, String str3, String str4) {
        // Sends one unit of item id to toUserId. str3 and str4 are not sent; they go to
        // RewardItemCallback, which receives them with this presenter for use on the reply.
        ApiClient apiClient = this.apiService;
        HashMap sign = q_2.a(
                Pair.create("id", str),
                Pair.create("count", "1"),
                Pair.create("toUserId", str2));

        ResultCallback sendItemCallback = new RewardItemCallback(this, str4, str3);
        apiClient.applySchedulers(apiClient.api.rewardUserItem(RequestSigner.sign(sign), sign)).subscribe(
                new ResultObserver(sendItemCallback, apiClient.context, false));
    }

    /** 查询房间权限 */
    public final void queryRoomPermission(int i) {
        // Calls the apply-line-up-mic endpoint for the room and reports its Boolean through
        // onRoomPermission.
        ApiClient apiClient = this.apiService;
        HashMap sign = q_2.a(Pair.create("roomId", i));

        ResultCallback callback = new ResultCallback() {
            @Override
            public final void onSuccess(Object obj) {
                ApiResult apiResult = (ApiResult) obj;
                ListView view = RoomPresenter.this.view;
                if (view != null) {
                    view.onRoomPermission((Boolean) apiResult.data);
                }
            }
        };
        apiClient.applySchedulers(apiClient.api.applyLineUpMicrophone(RequestSigner.sign(sign), sign)).subscribe(
                new ResultObserver(callback, apiClient.context, false));
    }

    /** 送礼物（数量） */
    public final void sendGiftCount(String str, String str2, long j, int i) {
        // Sends the same reward request as sendGift, but the Integer the server returns is passed
        // to onGiftCountChanged.
        ApiClient apiClient = this.apiService;
        HashMap sign = q_2.a(
                Pair.create("roomId", str),
                Pair.create("users", str2),
                Pair.create("userItemId", j),
                Pair.create("giftCount", i));

        ResultCallback callback = new ResultCallback() {
            @Override
            public final void onSuccess(Object obj) {
                ApiResult apiResult = (ApiResult) obj;
                ListView view = RoomPresenter.this.view;
                if (view != null) {
                    view.onGiftCountChanged((Integer) apiResult.data);
                }
            }
        };
        apiClient.applySchedulers(apiClient.api.rewardUserItem(RequestSigner.sign(sign), sign)).subscribe(
                new ResultObserver(callback, apiClient.context, false));
    }

    /** 退出语音房间 */
    public final void exitRoom(String str, String str2) {
        // Sends destroyRoom with the room id and room token; the reply goes to a NoOpCallback.
        ApiClient apiClient = this.apiService;
        HashMap sign = q_2.a(
                Pair.create("roomId", str),
                Pair.create("roomToken", str2));

        ResultCallback exitRoomCallback = new NoOpCallback();
        apiClient.applySchedulers(apiClient.api.destroyRoom(RequestSigner.sign(sign), sign)).subscribe(
                new ResultObserver(exitRoomCallback, apiClient.context, false));
    }

    /** 查询申请状态 */
    public final void queryApplyStatus(int i, String str) {
        // Looks up the status of association application applyId in the room and passes the
        // RoomApplyStatusBean to onApplyStatus.
        ApiClient apiClient = this.apiService;
        HashMap sign = q_2.a(
                Pair.create("applyId", str),
                Pair.create("roomId", i));

        ResultCallback callback = new ResultCallback() {
            @Override
            public final void onSuccess(Object obj) {
                ApiResult apiResult = (ApiResult) obj;
                ListView view = RoomPresenter.this.view;
                if (view != null) {
                    view.onApplyStatus((RoomApplyStatusBean) apiResult.data);
                }
            }
        };
        apiClient.applySchedulers(apiClient.api.queryAssociationApply(RequestSigner.sign(sign), sign)).subscribe(
                new ResultObserver(callback, apiClient.context, false));
    }

    /** 获取房间申请状态 */
    public final void getApplyStatus(String str) {
        // Calls applyAssociation for the room and shows the returned status through
        // onRoomApplyStatus.
        ApiClient apiClient = this.apiService;
        HashMap sign = q_2.a(Pair.create("roomId", str));

        ResultCallback callback = new ResultCallback() {
            @Override
            public final void onSuccess(Object obj) {
                ApiResult apiResult = (ApiResult) obj;
                ListView view = RoomPresenter.this.view;
                if (view != null) {
                    view.onRoomApplyStatus((RoomApplyStatusBean) apiResult.data);
                }
            }
        };
        apiClient.applySchedulers(apiClient.api.applyAssociation(RequestSigner.sign(sign), sign)).subscribe(
                new ResultObserver(callback, apiClient.context, false));
    }

    /** 获取房间背景 */
    public final void loadRoomBackground(String str, String str2) {
        // Loads the background image set for the room and the given user; the user key is spelled
        // userid here, as the request sends it.
        ApiClient apiClient = this.apiService;
        HashMap sign = q_2.a(
                Pair.create("roomId", str),
                Pair.create("userid", str2));

        ResultCallback callback = new ResultCallback() {
            @Override
            public final void onSuccess(Object obj) {
                ApiResult apiResult = (ApiResult) obj;
                ListView view = RoomPresenter.this.view;
                if (view != null) {
                    view.onRoomBackground((RoomBackgroundBean) apiResult.data);
                }
            }
        };
        apiClient.applySchedulers(apiClient.api.getRoomBackgroundImage(RequestSigner.sign(sign), sign)).subscribe(
                new ResultObserver(callback, apiClient.context, false));
    }

    /** 黑名单列表分页 */
    public final void loadBlacklistPage(int i, String str, String str2) {
        // Requests one page of 20 blacklisted users with the room token; the page index comes from
        // the caller and ListCallback receives this presenter.
        ApiClient apiClient = this.apiService;
        HashMap sign = q_2.a(
                Pair.create("roomId", str),
                Pair.create("pageIndex", i),
                Pair.create("pageSize", 20),
                Pair.create("roomToken", str2));

        ResultCallback blacklistPageCallback = new ListCallback(this);
        apiClient.applySchedulers(apiClient.api.queryBlacklistUsers(RequestSigner.sign(sign), sign)).subscribe(
                new ResultObserver(blacklistPageCallback, apiClient.context, false));
    }

    /** 禁言列表分页 */
    public final void getMuteList(int i, String str, String str2) {
        // Same paging as loadBlacklistPage, 20 per page with the room token, but for silenced
        // users.
        ApiClient apiClient = this.apiService;
        HashMap sign = q_2.a(
                Pair.create("roomId", str),
                Pair.create("pageIndex", i),
                Pair.create("pageSize", 20),
                Pair.create("roomToken", str2));
        ResultCallback mutePageCallback = new ListCallback(this);
        apiClient.applySchedulers(apiClient.api.querySilentUsers(RequestSigner.sign(sign), sign)).subscribe(
                new ResultObserver(mutePageCallback, apiClient.context, false));
    }

    /** 房间成员列表分页 */
    public final void loadRoomMembersPage(int i, String str, String str2) {
        // Requests one page of 20 room members with the room token; CoinListObserver receives this
        // presenter to handle the page.
        ApiClient apiClient = this.apiService;
        HashMap sign = q_2.a(
                Pair.create("roomId", str),
                Pair.create("pageIndex", i),
                Pair.create("pageSize", 20),
                Pair.create("roomToken", str2));

        ResultCallback roomMembersPageCallback = new CoinListObserver(this);
        apiClient.applySchedulers(apiClient.api.getRoomMembersPage(RequestSigner.sign(sign), sign)).subscribe(
                new ResultObserver(roomMembersPageCallback, apiClient.context, false));
    }

    /** 设置房间管理员 */
    public final void setRoomAdmin(String str, String str2, String str3) {
        // The new admin's user id is captured by the callback and returned with the Boolean
        // result, so the view knows which user to update.
        ApiClient apiClient = this.apiService;
        HashMap sign = q_2.a(
                Pair.create("roomId", str),
                Pair.create("adminUserId", str2),
                Pair.create("roomToken", str3));

        ResultCallback callback = new ResultCallback() {
            @Override
            public final void onSuccess(Object obj) {
                ApiResult apiResult = (ApiResult) obj;
                ListView view = RoomPresenter.this.view;
                if (view != null) {
                    view.onSetRoomAdmin((Boolean) apiResult.data, str2);
                }
            }
        };
        apiClient.applySchedulers(apiClient.api.setAdmin(RequestSigner.sign(sign), sign)).subscribe(
                new ResultObserver(callback, apiClient.context, false));
    }

    /** 禁言用户 */
    public final void silenceUser(int i, String str, String str2) {
        // The room id is an int here. The silenced user's id is returned to onSilenceUser with the
        // Boolean result.
        ApiClient apiClient = this.apiService;
        HashMap sign = q_2.a(
                Pair.create("roomId", i),
                Pair.create("silentUserId", str),
                Pair.create("roomToken", str2));

        ResultCallback callback = new ResultCallback() {
            @Override
            public final void onSuccess(Object obj) {
                ApiResult apiResult = (ApiResult) obj;
                ListView view = RoomPresenter.this.view;
                if (view != null) {
                    view.onSilenceUser((Boolean) apiResult.data, str);
                }
            }
        };
        apiClient.applySchedulers(apiClient.api.setForbidMsg(RequestSigner.sign(sign), sign)).subscribe(
                new ResultObserver(callback, apiClient.context, false));
    }

    /** 从黑名单中移除 */
    public final void removeFromBlacklist(String str, String str2, String str3) {
        // The removed user's id is passed to onRemovedFromBlacklist; the Boolean reply is read but
        // not forwarded.
        ApiClient apiClient = this.apiService;
        HashMap sign = q_2.a(
                Pair.create("roomId", str),
                Pair.create("blacklistUserId", str2),
                Pair.create("roomToken", str3));

        ResultCallback callback = new ResultCallback() {
            @Override
            public final void onSuccess(Object obj) {
                ApiResult apiResult = (ApiResult) obj;
                ListView view = RoomPresenter.this.view;
                if (view != null) {
                    Boolean bool = (Boolean) apiResult.data;
                    view.onRemovedFromBlacklist(str2);
                }
            }
        };
        apiClient.applySchedulers(apiClient.api.repealBlacklist(RequestSigner.sign(sign), sign)).subscribe(
                new ResultObserver(callback, apiClient.context, false));
    }

    /** 查询房间用户 */
    public final void queryRoomUser(int i, String str, String str2) {
        // Looks up userId in the room as seen by currentUserId and passes the RoomQueryUserBean to
        // onRoomUser.
        ApiClient apiClient = this.apiService;
        HashMap sign = q_2.a(
                Pair.create("roomId", i),
                Pair.create("userId", str),
                Pair.create("currentUserId", str2));

        ResultCallback callback = new ResultCallback() {
            @Override
            public final void onSuccess(Object obj) {
                ApiResult apiResult = (ApiResult) obj;
                ListView view = RoomPresenter.this.view;
                if (view != null) {
                    view.onRoomUser((RoomQueryUserBean) apiResult.data);
                }
            }
        };
        apiClient.applySchedulers(apiClient.api.queryRoomUserInfo(RequestSigner.sign(sign), sign)).subscribe(
                new ResultObserver(callback, apiClient.context, false));
    }

    /** 查询房间用户详情 */
    public final void queryRoomUserDetail(String str) {
        // Sends the same room-id request as queryRoomDetail, but casts the data to
        // RoomQueryUserBean for onRoomUserDetail.
        apiService.postSignedNoLoading(q_2.a(Pair.create("roomId", str)), new ResultCallback() {
            @Override
            public final void onSuccess(Object obj) {
                ApiResult apiResult = (ApiResult) obj;
                ListView view = RoomPresenter.this.view;
                if (view != null) {
                    view.onRoomUserDetail((RoomQueryUserBean) apiResult.data);
                }
            }
        });
    }

    /** 查询房间（带回调） */
    public final void loadRoomWithCallback(app.chat.support.ResultCallback listener, String str) {
        // The room query's reply goes to a RoomUserListCallback built with this presenter and the
        // caller's listener.
        apiService.postSignedNoLoading(q_2.a(Pair.create("roomId", str)), new RoomUserListCallback(this, listener));
    }

    /** 房间公屏开关 */
    public final void setRoomPublicSwitch(int i) {
        // Calls roomCleanScreen for the room and only signals onRoomPublicSwitch; the Boolean is
        // not passed on.
        ApiClient apiClient = this.apiService;
        HashMap sign = q_2.a(Pair.create("roomId", i));

        ResultCallback callback = new ResultCallback() {
            @Override
            public final void onSuccess(Object obj) {
                ApiResult apiResult = (ApiResult) obj;
                ListView view = RoomPresenter.this.view;
                if (view != null) {
                    Boolean bool = (Boolean) apiResult.data;
                    view.onRoomPublicSwitch();
                }
            }
        };
        apiClient.applySchedulers(apiClient.api.roomCleanScreen(RequestSigner.sign(sign), sign)).subscribe(
                new ResultObserver(callback, apiClient.context, false));
    }

    /** 取消管理员 */
    public final void unsetRoomAdmin(String str, String str2, String str3) {
        // Revokes adminUserId's admin role with the room token and signals onUnsetRoomAdmin
        // without the result.
        ApiClient apiClient = this.apiService;
        HashMap sign = q_2.a(
                Pair.create("roomId", str),
                Pair.create("adminUserId", str2),
                Pair.create("roomToken", str3));

        ResultCallback callback = new ResultCallback() {
            @Override
            public final void onSuccess(Object obj) {
                ApiResult apiResult = (ApiResult) obj;
                ListView view = RoomPresenter.this.view;
                if (view != null) {
                    Boolean bool = (Boolean) apiResult.data;
                    view.onUnsetRoomAdmin();
                }
            }
        };
        apiClient.applySchedulers(apiClient.api.repealAdmin(RequestSigner.sign(sign), sign)).subscribe(
                new ResultObserver(callback, apiClient.context, false));
    }

    /** 设置用户状态 */
    public final void setUserStatus(int i, int i2) {
        // Sets the current user's mysterious-man status i in room i2. SetUserStatusCallback keeps
        // the requested status for handling the reply.
        ApiClient apiClient = this.apiService;
        HashMap sign = q_2.a(
                Pair.create("userId", UserInfoEntity.getInstance().getUserId()),
                Pair.create("status", i),
                Pair.create("roomId", i2));

        ResultCallback setUserStatusCallback = new SetUserStatusCallback(i);
        apiClient.applySchedulers(apiClient.api.setUserMysteriousManStatus(RequestSigner.sign(sign), sign)).subscribe(
                new ResultObserver(setUserStatusCallback, apiClient.context, false));
    }

    /** 解除禁言 */
    public final void unsilenceUser(int i, String str, String str2) {
        // Reverses silenceUser for the same room and user; the user id is returned to
        // onUnsilenceUser with the Boolean.
        ApiClient apiClient = this.apiService;
        HashMap sign = q_2.a(
                Pair.create("roomId", i),
                Pair.create("silentUserId", str),
                Pair.create("roomToken", str2));

        ResultCallback callback = new ResultCallback() {
            @Override
            public final void onSuccess(Object obj) {
                ApiResult apiResult = (ApiResult) obj;
                ListView view = RoomPresenter.this.view;
                if (view != null) {
                    view.onUnsilenceUser((Boolean) apiResult.data, str);
                }
            }
        };
        apiClient.applySchedulers(apiClient.api.repealForbidMsg(RequestSigner.sign(sign), sign)).subscribe(
                new ResultObserver(callback, apiClient.context, false));
    }

    /** 查询陪玩信息 */
    public final void loadAccompanyInfo(String str) {
        // Loads the guarding-ranking status for userId and returns that id with the AccompanyBean.
        ApiClient apiClient = this.apiService;
        HashMap sign = q_2.a(Pair.create("userId", str));

        ResultCallback callback = new ResultCallback() {
            @Override
            public final void onSuccess(Object obj) {
                ApiResult apiResult = (ApiResult) obj;
                ListView view = RoomPresenter.this.view;
                if (view != null) {
                    view.onAccompanyInfo((AccompanyBean) apiResult.data, str);
                }
            }
        };
        apiClient.applySchedulers(apiClient.api.getUserGuardingRankingStatusInfo(RequestSigner.sign(sign), sign)).subscribe(
                new ResultObserver(callback, apiClient.context, false));
    }

    /** 公共禁言切换 */
    public final void togglePublicForbidMsg(String str) {
        // The request asks for the opposite of the stored isRoomMessageBan flag; for example, a
        // stored false sends true. The stored flag is not changed here, and RoomMessageBanCallback
        // handles the reply.
        ApiClient apiClient = this.apiService;
        HashMap sign = q_2.a(Pair.create("roomId", str), Pair.create("isPublicForbidMsg", !UserInfoEntity.getInstance().isRoomMessageBan));

        ResultCallback roomMessageBanCallback = new RoomMessageBanCallback();
        apiClient.applySchedulers(apiClient.api.setPublicForbidMsg(RequestSigner.sign(sign), sign)).subscribe(
                new ResultObserver(roomMessageBanCallback, apiClient.context, false));
    }

    /** 查询用户是否已关注 */
    public final void queryUserFollowed(String str) {
        // Asks whether the current user follows targetUserId and passes the Boolean to
        // onFollowState.
        ApiClient apiClient = this.apiService;
        HashMap sign = q_2.a(Pair.create("targetUserId", str));

        ResultCallback callback = new ResultCallback() {
            @Override
            public final void onSuccess(Object obj) {
                ApiResult apiResult = (ApiResult) obj;
                ListView view = RoomPresenter.this.view;
                if (view != null) {
                    view.onFollowState((Boolean) apiResult.data);
                }
            }
        };
        apiClient.applySchedulers(apiClient.api.isFollowed(RequestSigner.sign(sign), sign)).subscribe(
                new ResultObserver(callback, apiClient.context, false));
    }

    /** 解除拉黑 */
    public final void unblockUser(String str, String str2, String str3) {
        // Sends the same repealBlacklist request as removeFromBlacklist, but only signals
        // onUnblockUser, without a user id.
        ApiClient apiClient = this.apiService;
        HashMap sign = q_2.a(Pair.create("roomId", str), Pair.create("blacklistUserId", str2), Pair.create("roomToken", str3));

        ResultCallback callback = new ResultCallback() {
            @Override
            public final void onSuccess(Object obj) {
                ApiResult apiResult = (ApiResult) obj;
                ListView view = RoomPresenter.this.view;
                if (view != null) {
                    Boolean bool = (Boolean) apiResult.data;
                    view.onUnblockUser();
                }
            }
        };
        apiClient.applySchedulers(apiClient.api.repealBlacklist(RequestSigner.sign(sign), sign)).subscribe(
                new ResultObserver(callback, apiClient.context, false));
    }

    /** 合并三个接口的结果获取全部礼物 */
    public final void loadGiftTypesAndBalance() {
        // Runs three requests with Observable.zip: all gift types, the gifts of type 1, and the
        // usable coin balance. zip emits once, after all three have answered, and fails as a whole
        // if any of them fails. The combined result's data is cast to AllTypeGiftBean for
        // onAllTypeGifts.
        ApiClient apiClient = this.apiService;
        HashMap sign = q_2.a(Pair.create("type", 1));

        ResultCallback callback = new ResultCallback() {
            @Override
            public final void onSuccess(Object obj) {
                ApiResult apiResult = (ApiResult) obj;
                ListView view = RoomPresenter.this.view;
                if (view != null) {
                    view.onAllTypeGifts((AllTypeGiftBean) apiResult.data);
                }
            }
        };
        apiClient.getClass();
        // queryAllTypeGift and getUsableCoin take no parameter map, so their signatures are built from
        // null.
        String signedString = RequestSigner.sign(null);
        LiveRoomApiService liveRoomApiService = apiClient.api;
        apiClient.applySchedulers(Observable.zip(
                liveRoomApiService.queryAllTypeGift(signedString),
                liveRoomApiService.queryGiftArrayByType(RequestSigner.sign(sign), sign),
                liveRoomApiService.getUsableCoin(RequestSigner.sign(null)),
                new androidx.constraintlayout.core.state.a_2(5))).subscribe(
                new ResultObserver(callback, apiClient.context, false));
    }

    /** 更新与他人的关注状态 */
    public final void queryAndUpdateFollow(String str) {
        // Posts otherUserId through postSignedFromForm; on reply the view is only signalled
        // through onFollowUpdated, without the Boolean.
        apiService.postSignedFromForm(q_2.a(Pair.create("otherUserId", str)), new ResultCallback() {
            @Override
            public final void onSuccess(Object obj) {
                ApiResult apiResult = (ApiResult) obj;
                RoomPresenter roomPresenter = RoomPresenter.this;
                ListView view = roomPresenter.view;
                if (view != null) {
                    Boolean bool = (Boolean) apiResult.data;
                    view.onFollowUpdated();
                }
                if (roomPresenter.secondaryView != null) {
                    Boolean bool2 = (Boolean) apiResult.data;
                }
            }
        });
    }

    /** 更新陪伴用户状态 */
    public final void updateCompanyStatus(int i, String str, String str2) {
        // Sets companyUserId's company status i in the room; OperationSuccessCallback handles the
        // reply.
        ApiClient apiClient = this.apiService;
        HashMap sign = q_2.a(
                Pair.create("roomId", str),
                Pair.create("companyUserId", str2),
                Pair.create("status", i));

        ResultCallback companyStatusCallback = new OperationSuccessCallback();
        apiClient.applySchedulers(apiClient.api.changeCompany(RequestSigner.sign(sign), sign)).subscribe(
                new ResultObserver(companyStatusCallback, apiClient.context, false));
    }

    /** 加载他人关注状态 */
    public final void loadOtherUserFollow(String str) {
        // Sends the same request as queryAndUpdateFollow, but the reply goes to a
        // CoinRefreshObserver built with this presenter.
        apiService.postSignedFromForm(q_2.a(Pair.create("otherUserId", str)), new CoinRefreshObserver(this));
    }

    /** 查询房间锁状态 */
    public final void queryRoomLock(String str) {
        // Asks whether the room is locked and passes the Boolean to onRoomLock.
        ApiClient apiClient = this.apiService;
        HashMap sign = q_2.a(Pair.create("roomId", str));

        ResultCallback callback = new ResultCallback() {
            @Override
            public final void onSuccess(Object obj) {
                ApiResult apiResult = (ApiResult) obj;
                ListView view = RoomPresenter.this.view;
                if (view != null) {
                    view.onRoomLock((Boolean) apiResult.data);
                }
            }
        };
        apiClient.applySchedulers(apiClient.api.queryRoomLock(RequestSigner.sign(sign), sign)).subscribe(
                new ResultObserver(callback, apiClient.context, false));
    }

    /** 设置未读状态 */
    public final void subscribeUnread() {
        // Sends no parameters from here; apiService.setUnread gets a new UnreadCallback each time.
        apiService.setUnread(new UnreadCallback());
    }

    /** 查询房间模式 */
    public final void queryRoomMode(String str) {
        // Queries the room mode; the reply goes to a ToggleResultCallback and not to the view.
        ApiClient apiClient = this.apiService;
        HashMap sign = q_2.a(Pair.create("roomId", str));

        ResultCallback toggleResultCallback = new ToggleResultCallback();
        apiClient.applySchedulers(apiClient.api.queryRoomMode(RequestSigner.sign(sign), sign)).subscribe(
                new ResultObserver(toggleResultCallback, apiClient.context, false));
    }

    /** 将当前房间设为非私密 */
    public final void createPrivateRoom() {
        // Unlocks the user's stored room by sending isPrivate FALSE with no password; lockRoom
        // sends TRUE with a password.
        ApiClient apiClient = this.apiService;
        HashMap sign = q_2.a(
                Pair.create("roomId", UserInfoEntity.getInstance().getRoomId()),
                Pair.create("isPrivate", Boolean.FALSE));

        ResultCallback roomPrivacyCallback = new UnlockRoomCallback();
        apiClient.applySchedulers(apiClient.api.liveRoomSetLock(RequestSigner.sign(sign), sign)).subscribe(
                new ResultObserver(roomPrivacyCallback, apiClient.context, false));
    }

    /** 查询用户房间开关 */
    public final void queryUserRoomSwitch(int i) {
        // Calls cancelLineUpMicrophone for the room and forwards its Boolean to onUserRoomSwitch.
        ApiClient apiClient = this.apiService;
        HashMap sign = q_2.a(Pair.create("roomId", i));

        ResultCallback callback = new ResultCallback() {
            @Override
            public final void onSuccess(Object obj) {
                ApiResult apiResult = (ApiResult) obj;
                ListView view = RoomPresenter.this.view;
                if (view != null) {
                    view.onUserRoomSwitch((Boolean) apiResult.data);
                }
            }
        };
        apiClient.applySchedulers(apiClient.api.cancelLineUpMicrophone(RequestSigner.sign(sign), sign)).subscribe(
                new ResultObserver(callback, apiClient.context, false));
    }

    /** 上传房间图片 */
    public final void uploadRoomImage(okhttp3.MultipartBody.Part filePart, String str, String str2) {
        // fileType "0" goes both in the signed map and as a text part next to the file.
        // UploadImageCallback receives str2 and str with this presenter.
        apiService.postSignedMultipart(q_2.a(Pair.create("fileType", "0")),
                MediaUploadHelper.buildTextPart("0"), filePart, new UploadImageCallback(this, str2, str));
    }

    /** 创建派单 */
    public final void createOrder(Map<String, Object> map) {
        ApiClient apiClient = this.apiService;
        // The caller's map is signed and sent as is, so the caller decides every parameter.
        // Once the order is sent, taken or cancelled, the room's panel reloads it (opg_refresh).
        ResultCallback createOrderCallback = new ResultCallback() {
            @Override
            public final void onSuccess(Object obj) {
                // The refresh only happens when the attached view is a VoiceAnchorActivity; any
                // other view, or none, makes the reply do nothing.
                if (view instanceof com.mitezo.ui.activity.room.VoiceAnchorActivity) {
                    ((com.mitezo.ui.activity.room.VoiceAnchorActivity) view).dialogListener.onSubmit(null, "opg_refresh");
                }
            }
        };
        apiClient.applySchedulers(apiClient.api.sendRoomOrder(RequestSigner.sign(map), map)).subscribe(
                new ResultObserver(createOrderCallback, apiClient.context, false));
    }

    /** 给当前房间上锁 */
    public final void lockRoom(String password) {
        // Locks the user's stored room with the password. On success the stored isRoomLock becomes
        // "2" and a toast confirms the lock.
        ApiClient apiClient = this.apiService;
        HashMap sign = q_2.a(
                Pair.create("roomId", UserInfoEntity.getInstance().getRoomId()),
                Pair.create("isPrivate", Boolean.TRUE),
                Pair.create("password", password));

        ResultCallback callback = new ResultCallback() {
            @Override
            public final void onSuccess(Object obj) {
                UserInfoEntity.getInstance().isRoomLock = "2";
                ToastUtils.showShort("上锁成功！");
            }
        };
        apiClient.applySchedulers(apiClient.api.liveRoomSetLock(RequestSigner.sign(sign), sign)).subscribe(
                new ResultObserver(callback, apiClient.context, false));
    }

    /** 查询能否编辑房间公告: 能则公告进入编辑 */
    public final void checkUpdateNotification(int i) {
        // Asks whether the user may edit the room notice and reports the Boolean through
        // onRoomPermission, the same view method queryRoomPermission uses.
        ApiClient apiClient = this.apiService;
        HashMap sign = q_2.a(Pair.create("roomId", i));

        ResultCallback callback = new ResultCallback() {
            @Override
            public final void onSuccess(Object obj) {
                if (view != null) {
                    view.onRoomPermission((Boolean) ((ApiResult) obj).data);
                }
            }
        };
        apiClient.applySchedulers(apiClient.api.checkUpdateNotification(RequestSigner.sign(sign), sign)).subscribe(
                new ResultObserver(callback, apiClient.context, false));
    }

    /** 设置房间公告 */
    public final void setRoomNotification(int i, String str) {
        // Saves the new notice text for the room and passes the Boolean result to
        // onRoomNotificationSet.
        ApiClient apiClient = this.apiService;
        HashMap sign = q_2.a(
                Pair.create("roomId", i),
                Pair.create("notification", str));

        ResultCallback callback = new ResultCallback() {
            @Override
            public final void onSuccess(Object obj) {
                ApiResult apiResult = (ApiResult) obj;
                ListView view = RoomPresenter.this.view;
                if (view != null) {
                    view.onRoomNotificationSet((Boolean) apiResult.data);
                }
            }
        };
        apiClient.applySchedulers(apiClient.api.updateNotification(RequestSigner.sign(sign), sign)).subscribe(
                new ResultObserver(callback, apiClient.context, false));
    }

    /** 创建红包 */
    public final void createRedPacket(int i, int i2, String str, String str2) {
        // Creates a red packet in the room that opens after StartAfterSeconds, with total coins
        // and count passed on as the caller's strings; RedPacketCallback handles the reply.
        ApiClient apiClient = this.apiService;
        HashMap sign = q_2.a(
                Pair.create("RoomId", i),
                Pair.create("StartAfterSeconds", i2),
                Pair.create("TotalCoin", str),
                Pair.create("TotalCount", str2));

        ResultCallback redPacketCallback = new RedPacketCallback();
        apiClient.applySchedulers(apiClient.api.createRedEnvelope(RequestSigner.sign(sign), sign)).subscribe(
                new ResultObserver(redPacketCallback, apiClient.context, false));
    }

    /** 更新房间信息 */
    public final void updateRoomInfo(int i, String str, String str2) {
        // str is sent as the room name and str2 as the cover image, the reverse of their order in
        // the map.
        ApiClient apiClient = this.apiService;
        HashMap sign = q_2.a(
                Pair.create("roomId", i),
                Pair.create("roomCoverImage", str2),
                Pair.create("roomName", str));

        ResultCallback updateRoomInfoCallback = new OperationSuccessCallback();
        apiClient.applySchedulers(apiClient.api.editRoom(RequestSigner.sign(sign), sign)).subscribe(
                new ResultObserver(updateRoomInfoCallback, apiClient.context, false));
    }

    /** 提交房间数据 */
    public final void postRoomData(HashMap hashMap) {
        // The caller's map is signed and sent as the create-room body, and RoomCreateCallback
        // receives the same map.
        ApiClient apiClient = this.apiService;
        ResultCallback roomCreateCallback = new RoomCreateCallback(this, hashMap);
        apiClient.applySchedulers(apiClient.api.createRoomV2(RequestSigner.sign(hashMap), hashMap)).subscribe(
                new ResultObserver(roomCreateCallback, apiClient.context, false));
    }

    /** 上传房间封面 */
    public final void uploadRoomCover(okhttp3.MultipartBody.Part filePart) {
        // Same upload as uploadRoomImage, but ListResultCallback receives only this presenter.
        apiService.postSignedMultipart(q_2.a(Pair.create("fileType", "0")),
                MediaUploadHelper.buildTextPart("0"), filePart, new ListResultCallback(this));
    }

    /** 按 id 提交操作 */
    public final void submitRoomAction(String str) {
        // Submits the action with the given id; SuccessToastCallback handles the reply.
        ApiClient apiClient = this.apiService;
        HashMap sign = q_2.a(Pair.create("id", str));

        ResultCallback successToastCallback = new SuccessToastCallback();
        apiClient.applySchedulers(apiClient.api.submitAction(RequestSigner.sign(sign), sign)).subscribe(
                new ResultObserver(successToastCallback, apiClient.context, false));
    }

    /** 获取管理员权限 */
    public final void gainAdmin(String str) {
        // Requests a room token. Role and token are written to the profile and saved with setSp
        // before the view is checked, so they are stored even when no view is attached; null data
        // stores nothing.
        ApiClient apiClient = this.apiService;
        HashMap sign = q_2.a(Pair.create("roomId", str));

        ResultCallback callback = new ResultCallback() {
            @Override
            public final void onSuccess(Object obj) {
                ApiResult apiResult = (ApiResult) obj;
                if (apiResult.data != null) {
                    UserInfoEntity.getInstance().setRole(((GainAdminBean) apiResult.data).getRole());
                    UserInfoEntity.getInstance().setRoomToken(((GainAdminBean) apiResult.data).getRoomToken());
                    UserInfoEntity.getInstance().setSp();
                    ListView view = RoomPresenter.this.view;
                    if (view != null) {
                        GainAdminBean gainAdminBean = (GainAdminBean) apiResult.data;
                        view.onGainAdmin();
                    }
                }
            }
        };
        apiClient.applySchedulers(apiClient.api.getRoomToken(RequestSigner.sign(sign), sign)).subscribe(
                new ResultObserver(callback, apiClient.context, false));
    }

    /** 多个礼物赠送 */
    public final void sendGiftMultiple(int i, int i2, String str, String str2) {
        // Rewards gift giftId, i2 at a time, to the users string in room i; RoomGiftCallback
        // receives this presenter.
        ApiClient apiClient = this.apiService;
        HashMap sign = q_2.a(
                Pair.create("roomId", i),
                Pair.create("users", str),
                Pair.create("giftId", str2),
                Pair.create("giftCount", i2));

        ResultCallback roomGiftCallback = new RoomGiftCallback(this);
        apiClient.applySchedulers(apiClient.api.rewardGift(RequestSigner.sign(sign), sign)).subscribe(
                new ResultObserver(roomGiftCallback, apiClient.context, false));
    }

    /** 加入房间 */
    public final void joinRoom(long j, String str) {
        // Joins room j under id str; BooleanResultCallback gets this presenter and the id to
        // handle the answer.
        ApiClient apiClient = this.apiService;
        HashMap sign = q_2.a(
                Pair.create("id", str),
                Pair.create("roomId", j));

        ResultCallback booleanResultCallback = new BooleanResultCallback(this, str);
        apiClient.applySchedulers(apiClient.api.joinRoom(RequestSigner.sign(sign), sign)).subscribe(
                new ResultObserver(booleanResultCallback, apiClient.context, false));
    }

    /** 查询房间成员信息 */
    public final void queryRoomMemberInfo(int i, String str) {
        // Loads one user's card in the room through the V2 endpoint and passes the RoomUserBean to
        // showUserCard.
        ApiClient apiClient = this.apiService;
        HashMap sign = q_2.a(
                Pair.create("roomId", i),
                Pair.create("userid", str));

        ResultCallback callback = new ResultCallback() {
            @Override
            public final void onSuccess(Object obj) {
                ApiResult apiResult = (ApiResult) obj;
                ListView view = RoomPresenter.this.view;
                if (view != null) {
                    view.showUserCard((RoomUserBean) apiResult.data);
                }
            }
        };
        apiClient.applySchedulers(apiClient.api.queryRoomUserInfoV2(RequestSigner.sign(sign), sign)).subscribe(
                new ResultObserver(callback, apiClient.context, false));
    }

    /** 踢人 */
    public final void kickUser(String str, String str2, String str3) {
        // Removes removeUserId from the room with the room token; KickUserCallback handles the
        // reply.
        ApiClient apiClient = this.apiService;
        HashMap sign = q_2.a(
                Pair.create("roomId", str),
                Pair.create("removeUserId", str2),
                Pair.create("roomToken", str3));

        ResultCallback kickUserCallback = new KickUserCallback();
        apiClient.applySchedulers(apiClient.api.movedOut(RequestSigner.sign(sign), sign)).subscribe(
                new ResultObserver(kickUserCallback, apiClient.context, false));
    }

    /** 获取所有礼物 */
    public final void loadAllTypeGifts() {
        // Single-request form of loadGiftTypesAndBalance, reporting to the same onAllTypeGifts.
        apiService.getAllTypeGift(new ResultCallback() {
            @Override
            public final void onSuccess(Object obj) {
                ApiResult apiResult = (ApiResult) obj;
                ListView view = RoomPresenter.this.view;
                if (view != null) {
                    view.onAllTypeGifts((AllTypeGiftBean) apiResult.data);
                }
            }
        });
    }

    /** 加载神秘人模式状态 */
    public final void loadGodModeStatus() {
        // Reads the current user's mysterious-man status and either asks to switch it or explains
        // that the permission is missing.
        ApiClient apiClient = this.apiService;
        HashMap sign = q_2.a(Pair.create("userId", UserInfoEntity.getInstance().getUserId()));

        ResultCallback callback = new ResultCallback() {
            @Override
            public final void onSuccess(Object obj) {
                ApiResult apiResult = (ApiResult) obj;
                if (apiResult != null) {
                    Object obj2 = apiResult.data;
                    if (obj2 != null) {
                        String status = (String) obj2;
                        int statusIndex;
                        // The status string becomes an index; anything other than "0" to "3"
                        // becomes -1.
                        switch (status) {
                            case "0":
                                statusIndex = 0;
                                break;
                            case "1":
                                statusIndex = 1;
                                break;
                            case "2":
                                statusIndex = 2;
                                break;
                            case "3":
                                statusIndex = 3;
                                break;
                            default:
                                statusIndex = -1;
                                break;
                        }
                        // Index 0, and null data below, show the no-permission toast. Index 2 asks
                        // to close the status with code 3, and index 1 or 3 asks to open it with
                        // code 2. For example, index 3 passes both inner checks and reaches the
                        // open prompt, while -1 returns without a view call.
                        if (statusIndex != 0) {
                            RoomPresenter roomPresenter = RoomPresenter.this;
                            if (statusIndex != 1) {
                                if (statusIndex == 2) {
                                    ListView view = roomPresenter.view;
                                    if (view != null) {
                                        view.showMysteryDialog(3, "你是否要关闭神秘人状态？");
                                    }
                                    return;
                                }
                                if (statusIndex != 3) {
                                    return;
                                }
                            }
                            ListView view = roomPresenter.view;
                            if (view != null) {
                                view.showMysteryDialog(2, "你是否要开启神秘人状态？");
                            }
                        } else {
                            ToastUtils.showShort("暂时还没有神秘人权限哦，联系客服开启吧~");
                        }
                    } else {
                        ToastUtils.showShort("暂时还没有神秘人权限哦，联系客服开启吧~");
                    }
                }
            }
        };
        apiClient.applySchedulers(apiClient.api.queryUserMysteriousManStatus(RequestSigner.sign(sign), sign)).subscribe(
                new ResultObserver(callback, apiClient.context, false));
    }

    /** 设置气泡效果 */
    public final void setBubbleEffect(int i) {
        // Applies chat bubble effect i under effectTag 8; BubbleCallback keeps i for the reply.
        ApiClient apiClient = this.apiService;
        HashMap sign = q_2.a(Pair.create("effectTag", 8), Pair.create("effectId", i));

        ResultCallback bubbleCallback = new BubbleCallback(i);
        apiClient.applySchedulers(apiClient.api.queryEffectChatBubble(RequestSigner.sign(sign), sign)).subscribe(
                new ResultObserver(bubbleCallback, apiClient.context, false));
    }

    /** 获取礼物金额 */
    public final void loadGiftValues(int i) {
        // Loads the gift value each mic user has received and passes it to the seats as a
        // userId-to-value map.
        ApiClient apiClient = this.apiService;
        HashMap sign = q_2.a(Pair.create("roomId", i));

        ResultCallback callback = new ResultCallback() {
            @Override
            public final void onSuccess(Object obj) {
                ApiResult apiResult = (ApiResult) obj;
                RoomPresenter roomPresenter = RoomPresenter.this;
                if (roomPresenter.view != null && apiResult.data != null) {
                    // Each entry maps user id to gift value, so a repeated user id keeps the last
                    // value. For example, [(u1, 10), (u2, 5)] gives {u1: 10, u2: 5}.
                    ArrayMap arrayMap = new ArrayMap();
                    for (GiftMoneyBean giftMoneyBean : (List<GiftMoneyBean>) apiResult.data) {
                        arrayMap.put(giftMoneyBean.getUserId(), giftMoneyBean.getGiftValue());
                    }
                    roomPresenter.view.updateSeatSums(arrayMap);
                }
            }
        };
        apiClient.applySchedulers(apiClient.api.queryRoomMicrophoneGiftValue(RequestSigner.sign(sign), sign)).subscribe(
                new ResultObserver(callback, apiClient.context, false));
    }

    /** 检查黑名单限制 */
    public final void checkBlacklistLimit() {
        // A true reply forwards the whole ApiResult to onLimitChecked; false shows a toast that
        // the user is blocked from mic 1.
        apiService.queryLimit(new ResultCallback() {
            @Override
            public final void onSuccess(Object obj) {
                ApiResult apiResult = (ApiResult) obj;
                RoomPresenter roomPresenter = RoomPresenter.this;
                if (roomPresenter.view != null && apiResult != null) {
                    if (((Boolean) apiResult.data).booleanValue()) {
                        roomPresenter.view.onLimitChecked(apiResult);
                    } else {
                        ToastUtils.showShort("你已被拉黑上1号麦，联系客服解除哦~");
                    }
                }
            }
        });
    }

    /** 查询用户信息 */
    public final void queryUserInfoAndSave(int i, String str, Object obj) {
        // Checks mic 1 for userId; RoomSeatCallback carries the presenter, seat index i, the user
        // id and obj to the reply.
        ApiClient apiClient = this.apiService;
        HashMap sign = q_2.a(Pair.create("userId", str));

        ResultCallback roomSeatCallback = new RoomSeatCallback(this, i, str, obj);
        apiClient.applySchedulers(apiClient.api.checkFirstSeatWithParams(RequestSigner.sign(sign), sign)).subscribe(
                new ResultObserver(roomSeatCallback, apiClient.context, false));
    }

    /** 加载家园房间 */
    public final void loadHouseRoom() {
        // Fills the home-room editor from the house-room reply. A null reply only shows a failure
        // toast.
        apiService.queryHouseRoom(new ResultCallback() {
            @Override
            public final void onSuccess(Object obj) {
                ApiResult apiResult = (ApiResult) obj;
                RoomPresenter roomPresenter = RoomPresenter.this;
                if (roomPresenter.houseView != null) {
                    HouseMessageBean houseMessageBean = (HouseMessageBean) apiResult.data;
                    if (houseMessageBean == null) {
                        ToastUtil.toastShortMessage("数据获取失败，请稍后重试");
                        return;
                    }
                    // No room exists yet. A placeholder RoomBean is built with status 3, the
                    // user's avatar as cover and an empty name. Its type and topic come from the
                    // first room type and that type's first topic, so a non-null type list must
                    // have at least one entry.
                    if (houseMessageBean.getMyRoom() == null) {
                        RoomBean roomBean = new RoomBean();
                        roomBean.setRoomId(houseMessageBean.getRoomId());
                        if (houseMessageBean.getRoomTypes() != null) {
                            roomBean.setRoomType(houseMessageBean.getRoomTypes().get(0).getLiveChatRoomTypeID());
                            if (houseMessageBean.getRoomTypes().get(0).getRoomTopic() != null) {
                                roomBean.setRoomTopic(houseMessageBean.getRoomTypes().get(0).getRoomTopic().get(0).getLiveChatRoomTopicID());
                            }
                        }
                        roomBean.setRoomIsPrivate(false);
                        roomBean.setRoomStatus(3);
                        roomBean.setRoomCoverImage(houseMessageBean.getMyAvatar());
                        roomBean.setRoomName("");
                        houseMessageBean.setMyRoom(roomBean);
                    } else if (houseMessageBean.getMyRoom().getRoomStatus() == 3 && houseMessageBean.getRoomTypes() != null) {
                        // An existing room still at status 3 gets the first room type assigned.
                        houseMessageBean.getMyRoom().setRoomType(houseMessageBean.getRoomTypes().get(0).getLiveChatRoomTypeID());
                    }
                    HouseActivity houseActivity = (HouseActivity) roomPresenter.houseView;
                    houseActivity.getClass();
                    ArrayList arrayList = new ArrayList();
                    houseActivity.privateMapKey = houseMessageBean.getPrivateMapKey();
                    houseActivity.myNickname = NicknameFormatter.format(houseMessageBean.getMyNickname());
                    // roomTypes is a new list, so the label view does not hold the response's own
                    // list.
                    List roomTypes = houseMessageBean.getRoomTypes() != null ? new ArrayList(houseMessageBean.getRoomTypes()) : new ArrayList();
                    houseActivity.myRoom = houseMessageBean.getMyRoom();
                    // Status 3 clears the name field and shows imageView1. Any other status shows
                    // the saved name and loads the cover rounded, with a fallback image.
                    if (houseActivity.myRoom.getRoomStatus() == 3) {
                        houseActivity.binding.editText.setText("");
                        houseActivity.binding.imageView1.setVisibility(View.VISIBLE);
                    } else {
                        houseActivity.binding.imageView1.setVisibility(View.GONE);
                        houseActivity.binding.editText.setText("" + houseMessageBean.getMyRoom().getRoomName());
                        houseActivity.roomCoverImage = houseMessageBean.getMyRoom().getRoomCoverImage();
                        ImageLoader2.loadRoundImage(houseActivity, houseActivity.binding.imageView2, houseActivity.roomCoverImage, R.mipmap.mipmap_0124, 20);
                    }
                    houseActivity.roomId = houseMessageBean.getMyRoom().getRoomId();
                    // loadState and the ids are set before refreshRoomViews, so the refresh sees
                    // the loaded room.
                    houseActivity.loadState = 1;
                    houseActivity.refreshRoomViews();
                    houseActivity.binding.labelsView2.setLabels(roomTypes, new HouseActivityCallback(houseActivity, 5));
                    // Topics come from the type the user selected if there is one, else from the
                    // first room type, else the list stays empty.
                    if (houseActivity.selectedRoomType != null) {
                        if (houseActivity.selectedRoomType.getRoomTopic() != null) {
                            arrayList.addAll(houseActivity.selectedRoomType.getRoomTopic());
                        }
                    } else if (roomTypes.size() > 0 && ((RoomTypeBean) roomTypes.get(0)).getRoomTopic() != null) {
                        arrayList.addAll(((RoomTypeBean) roomTypes.get(0)).getRoomTopic());
                    }
                    // The room's topic is made into text for the topic labels; a null topic
                    // becomes the text "null".
                    String roomTopic = "" + houseActivity.myRoom.getRoomTopic();
                    houseActivity.binding.labelsView1.setLabels(arrayList, new androidx.camera.camera2.interop.e(4, houseActivity, roomTopic));
                    houseActivity.refreshTopicViews();
                }
            }
        });
    }

    /** 加载用户余额 */
    public final void loadMoney() {
        // Passes the balance to onMoney only when the data is non-null.
        apiService.queryMoney(new ResultCallback() {
            @Override
            public final void onSuccess(Object obj) {
                Object obj2 = ((ApiResult) obj).data;
                if (obj2 != null) {
                    ListView view = RoomPresenter.this.view;
                    if (view != null) {
                        view.onMoney((Integer) obj2);
                    }
                }
            }
        });
    }

    /** 查询房间当前红包列表 */
    public final void queryReward() {
        // Lists the red packets of the user's stored room, sent under the capitalised key RoomId,
        // for showRedPacketList.
        ApiClient apiClient = this.apiService;
        HashMap sign = q_2.a(Pair.create("RoomId", UserInfoEntity.getInstance().getRoomId()));

        ResultCallback callback = new ResultCallback() {
            @Override
            public final void onSuccess(Object obj) {
                ApiResult apiResult = (ApiResult) obj;
                ListView view = RoomPresenter.this.view;
                if (view != null) {
                    view.showRedPacketList((List<RewardListBean>) apiResult.data);
                }
            }
        };
        apiClient.applySchedulers(apiClient.api.queryRoomRedEnvelopeList(RequestSigner.sign(sign), sign)).subscribe(
                new ResultObserver(callback, apiClient.context, false));
    }

    /** 查询当前房间派单 */
    public final void queryOrderOfGoods(int i) {
        // Queries the room's current order; only a VoiceAnchorActivity view receives it.
        ApiClient apiClient = this.apiService;
        HashMap sign = q_2.a(Pair.create("roomId", i));

        ResultCallback callback = new ResultCallback() {
            @Override
            public final void onSuccess(Object obj) {
                // The room's open order goes to the order panel; null data means none is open.
                if (view instanceof com.mitezo.ui.activity.room.VoiceAnchorActivity) {
                    ((com.mitezo.ui.activity.room.VoiceAnchorActivity) view).showOrder((OPGBean) ((ApiResult) obj).data);
                }
            }
        };
        apiClient.applySchedulers(apiClient.api.queryCurrentRoomOrder(RequestSigner.sign(sign), sign)).subscribe(
                new ResultObserver(callback, apiClient.context, false));
    }

    /** 抢红包 */
    public final void grabRedPacket(int roomId, String id) {
        // Grabs red packet id in the room; ToggleResultCallback handles the reply.
        ApiClient apiClient = this.apiService;
        HashMap sign = q_2.a(Pair.create("roomId", roomId), Pair.create("id", id));
        apiClient.applySchedulers(apiClient.api.grabRedEnvelope(RequestSigner.sign(sign), sign)).subscribe(
                new ResultObserver(new ToggleResultCallback(), apiClient.context, false));
    }

    /** 同意排麦申请: the applicant is invited up, and the queue reloads. */
    public final void acceptMicApply(int roomId, String userId) {
        ApiClient apiClient = this.apiService;
        HashMap sign = q_2.a(Pair.create("roomId", roomId), Pair.create("userId", userId));
        apiClient.applySchedulers(apiClient.api.inviteUserToUpMicrophone(RequestSigner.sign(sign), sign)).subscribe(
                new ResultObserver(new ResultCallback() {
                    @Override
                    public final void onSuccess(Object obj) {
                        // Reloading through loadQueue sends the refreshed queue to showMicQueue.
                        loadQueue(roomId);
                    }
                }, apiClient.context, false));
    }

    /** 拉黑房间用户 */
    public final void addToBlacklist(String str, String str2, String str3) {
        // Blacklists the user with the room token; OperationSuccessCallback handles the reply and
        // the view is not called from here.
        ApiClient apiClient = this.apiService;
        HashMap sign = q_2.a(Pair.create("roomId", str), Pair.create("blacklistUserId", str2), Pair.create("roomToken", str3));
        apiClient.applySchedulers(apiClient.api.setBlacklist(RequestSigner.sign(sign), sign)).subscribe(
                new ResultObserver(new OperationSuccessCallback(), apiClient.context, false));
    }
}
