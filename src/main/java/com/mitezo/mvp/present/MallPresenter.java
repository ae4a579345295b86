/*
 * Drives the mall screens. Each method builds a parameter map, signs it with
 * SignUtil.appendEncryptData, sends it through the ApiClient service with schedulers applied, and
 * subscribes a ResultObserver wrapping a callback. Callbacks read ApiResult.data, then update the
 * fragment held in mallView or the activity held in activityView, both cast to their concrete
 * classes. Bubble toggling also writes into the per-room bubble map on LantaRenController, and
 * several actions finish by asking the fragment to refresh its adapter. Responses are dropped from
 * the screen when the matching view field is null.
 */
package com.mitezo.mvp.present;

import android.util.Pair;

import com.blankj.utilcode.util.MapUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.mitezo.base.ApiResult;
import com.mitezo.mvp.model.BubbleBean;
import com.mitezo.mvp.model.BubbleListBean;
import com.mitezo.mvp.model.BubbleMapBean;
import com.mitezo.mvp.model.BubbleStatusBean;
import com.mitezo.mvp.model.UserInfoEntity;
import com.mitezo.ui.activity.mall.MallActivity;
import com.mitezo.ui.fragment.mall.MallFragment;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import api.ApiClient;
import api.ResultCallback;
import api.ResultObserver;
import contract.MallView;
import contract.UrlRouter;
import support.SignUtil;
import app.lantaren.LantaRenController;

public final class MallPresenter {
    /**
     * This field is injected, so it is null until injection has run, and calling any method before
     * then throws.
     */
    @Inject
    ApiClient api;
    public MallView mallView;
    /**
     * Public paging state starts at page 1 with more pages assumed; the request methods here take
     * their page as an argument instead of reading it.
     */
    public int pageIndex = 1;
    public boolean hasMore = true;
    public UrlRouter activityView;

    @Inject
    public MallPresenter() {
    }

    public final void loadDecorationPage(int pageIndex, String decorationTypeId) {
        ApiClient client = this.api;
        // Page size is fixed at 20; the pageIndex argument shadows the field of the same name, so
        // the field is not advanced here.
        HashMap map = MapUtils.newHashMap(Pair.create("DecorationTypeId", decorationTypeId), Pair.create("PageIndex", pageIndex), Pair.create("PageSize", 20));
        MallListCallback callback = new MallListCallback(this);
        // The signed copy and the plain map travel as two separate arguments to the service call.
        ApiClient.applySchedulers(client.api.queryDecorationMall(SignUtil.appendEncryptData(map), map)).subscribe(new ResultObserver(callback, client.context, false));
    }

    public final void loadRoomBubbles() {
        ApiClient client = this.api;
        // Effect tag 8 is paired with the room id held by the UserInfoEntity singleton.
        HashMap map = MapUtils.newHashMap(Pair.create("effectTag", 8), Pair.create("effectId", UserInfoEntity.getInstance().getRoomId()));
        ResultCallback callback = new ResultCallback() {
            @Override
            public final void onSuccess(Object response) {
                ApiResult result = (ApiResult) response;
                MallView page = MallPresenter.this.mallView;
                if (page != null) {
                    // Here data is the list itself, whereas loadBubbleList unwraps a
                    // BubbleListBean.
                    List<BubbleBean> bubbles = (List) result.data;
                    ((MallFragment) page).binding.refreshLayout.finishRefresh();
                    // A non-empty list sets loading status 0 and replaces the adapter contents,
                    // while a null or empty list sets status 2; the refresh indicator is stopped
                    // either way.
                    if (bubbles != null && bubbles.size() > 0) {
                        ((MallFragment) page).binding.loadingLayout.setStatus(0);
                        ((MallFragment) page).productAdapter.setList(bubbles);
                    } else {
                        ((MallFragment) page).binding.loadingLayout.setStatus(2);
                    }
                }
            }
        };
        ApiClient.applySchedulers(client.api.queryMyChatBubble(SignUtil.appendEncryptData(map), map)).subscribe(new ResultObserver(callback, client.context, false));
    }

    public final void loadBubbleList(String effectId) {
        ApiClient client = this.api;
        HashMap map = MapUtils.newHashMap(Pair.create("EffectTag", 8), Pair.create("EffectId", effectId), Pair.create("PageIndex", 1), Pair.create("PageSize", 20));
        ResultCallback callback = new ResultCallback() {
            @Override
            public final void onSuccess(Object response) {
                ApiResult result = (ApiResult) response;
                MallView page = MallPresenter.this.mallView;
                if (page != null) {
                    // result.data must be non-null, since its inner list is read before any check.
                    List<BubbleBean> bubbles = ((BubbleListBean) result.data).data;
                    ((MallFragment) page).binding.refreshLayout.finishRefresh();
                    if (bubbles != null && bubbles.size() > 0) {
                        ((MallFragment) page).binding.loadingLayout.setStatus(0);
                        ((MallFragment) page).productAdapter.setList(bubbles);
                    } else {
                        ((MallFragment) page).binding.loadingLayout.setStatus(2);
                    }
                }
            }
        };
        ApiClient.applySchedulers(client.api.queryChatBubbleStore(SignUtil.appendEncryptData(map), map)).subscribe(new ResultObserver(callback, client.context, false));
    }

    /**
     * Always requests the first page of 20 for the given type and user.
     */
    public final void loadDecorations(String decorationTypeId, String userId) {
        ApiClient client = this.api;
        HashMap map = MapUtils.newHashMap(Pair.create("DecorationTypeId", decorationTypeId), Pair.create("UserID", userId), Pair.create("PageIndex", 1), Pair.create("PageSize", 20));
        AccessoryObserver callback = new AccessoryObserver(this);
        ApiClient.applySchedulers(client.api.queryMyDecoration(SignUtil.appendEncryptData(map), map)).subscribe(new ResultObserver(callback, client.context, false));
    }

    /**
     * Buy and renew share the type, coin, days and user fields; buy identifies the item by its
     * long decoration id.
     */
    public final void buyDecoration(String decorationTypeId, String userId, int coin, int days, long decorationId) {
        ApiClient client = this.api;
        HashMap map = MapUtils.newHashMap(Pair.create("DecorationID", decorationId), Pair.create("DecorationTypeID", decorationTypeId), Pair.create("Coin", coin), Pair.create("Days", days), Pair.create("UserID", userId));
        MallObserver callback = new MallObserver(this);
        ApiClient.applySchedulers(client.api.purchaseDecoration(SignUtil.appendEncryptData(map), map)).subscribe(new ResultObserver(callback, client.context, false));
    }

    /**
     * Renews through renewDecoration: here the decoration id is a string and the order id is sent
     * under the ID key.
     */
    public final void saveDecoration(String decorationTypeId, int coin, String decorationId, int days, long orderId, String userId) {
        ApiClient client = this.api;
        HashMap map = MapUtils.newHashMap(Pair.create("ID", orderId), Pair.create("DecorationTypeID", decorationTypeId), Pair.create("DecorationID", decorationId), Pair.create("Coin", coin), Pair.create("Days", days), Pair.create("UserID", userId));
        RenewObserver callback = new RenewObserver(this);
        ApiClient.applySchedulers(client.api.renewDecoration(SignUtil.appendEncryptData(map), map)).subscribe(new ResultObserver(callback, client.context, false));
    }

    /**
     * Uses ApiClient's own queryMallType wrapper, so no map or signing is built here; the result
     * goes to the MallActivity adapter.
     */
    public final void loadMallTypes() {
        this.api.queryMallType(new ResultCallback() {
            @Override
            public final void onSuccess(Object response) {
                ApiResult result = (ApiResult) response;
                UrlRouter page = MallPresenter.this.activityView;
                if (page != null) {
                    List allTypes = (List) result.data;
                    MallActivity activity = (MallActivity) page;
                    // An empty or null type list leaves whatever the adapter already shows.
                    if (allTypes != null && allTypes.size() > 0) {
                        activity.adapter.setList(allTypes);
                    }
                }
            }
        });
    }

    /**
     * Sends the room and bubble ids to getRoomPromotionalChatBubble; the response is handled by
     * BubbleClaimObserver.
     */
    public final void applyBubbleToRoom(int roomId, String chatBubbleId) {
        ApiClient client = this.api;
        HashMap map = MapUtils.newHashMap(Pair.create("chatBubbleId", chatBubbleId), Pair.create("roomId", roomId));
        BubbleClaimObserver callback = new BubbleClaimObserver(this);
        ApiClient.applySchedulers(client.api.getRoomPromotionalChatBubble(SignUtil.appendEncryptData(map), map)).subscribe(new ResultObserver(callback, client.context, false));
    }

    public final void equipDecoration(long id) {
        ApiClient client = this.api;
        HashMap map = MapUtils.newHashMap(Pair.create("id", id));
        ResultCallback callback = new ResultCallback() {
            @Override
            public final void onSuccess(Object response) {
                ApiResult result = (ApiResult) response;
                if (result.data != null) {
                    // A null response shows nothing; otherwise a true result toasts use success
                    // and a false one toasts use failure.
                    ToastUtils.showShort((Boolean) result.data ? "使用成功" : "使用失败");
                    MallView page = MallPresenter.this.mallView;
                    if (page != null) {
                        Boolean isEquipped = (Boolean) result.data;
                        MallFragment fragment = (MallFragment) page;
                        // 8 is View.GONE and 0 is View.VISIBLE. A true result hides the equip
                        // button and shows the unequip button, false does the reverse, and then
                        // the adapter is refreshed.
                        fragment.binding.equipButton.setVisibility(isEquipped ? 8 : 0);
                        fragment.binding.unequipButton.setVisibility(!isEquipped ? 8 : 0);
                        fragment.refreshAdapter();
                    }
                }
            }
        };
        ApiClient.applySchedulers(client.api.useMyDecoration(SignUtil.appendEncryptData(map), map)).subscribe(new ResultObserver(callback, client.context, false));
    }

    public final void unequipDecoration(long id) {
        ApiClient client = this.api;
        HashMap map = MapUtils.newHashMap(Pair.create("id", id));
        ResultCallback callback = new ResultCallback() {
            @Override
            public final void onSuccess(Object response) {
                ApiResult result = (ApiResult) response;
                if (result.data != null) {
                    ToastUtils.showShort((Boolean) result.data ? "卸下成功" : "卸下失败");
                    MallView page = MallPresenter.this.mallView;
                    if (page != null) {
                        Boolean isUnequipped = (Boolean) result.data;
                        MallFragment fragment = (MallFragment) page;
                        // This mirrors equipDecoration: a true result hides unequip and shows
                        // equip, after unequip success or failure has been toasted.
                        fragment.binding.unequipButton.setVisibility(isUnequipped ? 8 : 0);
                        fragment.binding.equipButton.setVisibility(!isUnequipped ? 8 : 0);
                        fragment.refreshAdapter();
                    }
                }
            }
        };
        ApiClient.applySchedulers(client.api.disboardMyDecoration(SignUtil.appendEncryptData(map), map)).subscribe(new ResultObserver(callback, client.context, false));
    }

    /**
     * Deletes through deleteMyDecoration; only a toast follows, and the mall list is not
     * refreshed.
     */
    public final void deleteBubble(long id) {
        ApiClient client = this.api;
        HashMap map = MapUtils.newHashMap(Pair.create("id", id));
        DeleteBubbleCallback callback = new DeleteBubbleCallback();
        ApiClient.applySchedulers(client.api.deleteMyDecoration(SignUtil.appendEncryptData(map), map)).subscribe(new ResultObserver(callback, client.context, false));
    }

    public final void removeMyBubble(long id) {
        ApiClient client = this.api;
        HashMap map = MapUtils.newHashMap(Pair.create("myChatBubbleId", id));
        ResultCallback callback = new ResultCallback() {
            @Override
            public final void onSuccess(Object response) {
                ApiResult result = (ApiResult) response;
                MallView page = MallPresenter.this.mallView;
                // The adapter is refreshed before the result is examined, so it runs even when the
                // response data is null.
                if (page != null) {
                    MallFragment fragment = (MallFragment) page;
                    fragment.refreshAdapter();
                }
                if (result.data != null) {
                    ToastUtils.showShort((Boolean) result.data ? "操作成功" : "操作失败");
                } else {
                    ToastUtils.showShort("deleteBubble接口返回值是空的!");
                }
            }
        };
        ApiClient.applySchedulers(client.api.deleteMyChatBubble(SignUtil.appendEncryptData(map), map)).subscribe(new ResultObserver(callback, client.context, false));
    }

    /**
     * isSelected is sent as the onOrOff flag together with effect tag 8 and the room id.
     */
    public final void toggleBubble(BubbleBean bubble, int roomId, boolean isSelected) {
        ApiClient client = this.api;
        HashMap map = MapUtils.newHashMap(Pair.create("onOrOff", isSelected), Pair.create("chatBubbleId", bubble.chatBubbleId), Pair.create("effectTag", 8), Pair.create("effectId", roomId));
        ResultCallback callback = new ResultCallback() {
            @Override
            public final void onSuccess(Object response) {
                Object responseData = ((ApiResult) response).data;
                if (responseData != null) {
                    BubbleStatusBean data = (BubbleStatusBean) responseData;
                    // Only an ok reply changes the room's bubble entry; otherwise the server's
                    // failMsg is toasted and the map is left alone.
                    if (data.ok) {
                        if (data.bubble != null) {
                            // The stored entry is built from the caller's bubble, not the reply;
                            // the reply's bubble only decides whether an entry or null is stored.
                            BubbleMapBean bubbleMap = new BubbleMapBean();
                            bubbleMap.imageUrl = bubble.imageUrl;
                            bubbleMap.time = bubble.expiryDateTime;
                            bubbleMap.bubbleFile = bubble.chatBubbleId;
                            bubbleMap.userChatBubbleToken = bubble.userChatBubbleToken;
                            bubbleMap.fontColor = bubble.fontColor;
                            // Keys are the room id as text, so room 42 is stored under the string
                            // 42.
                            LantaRenController.getInstance().bubbleByRoom.put("" + roomId, bubbleMap);
                        } else {
                            // A null value is put for the room key rather than the key being
                            // removed.
                            LantaRenController.getInstance().bubbleByRoom.put("" + roomId, null);
                        }
                    } else {
                        ToastUtils.showShort(data.failMsg);
                    }
                    // The adapter refresh follows any non-null reply, ok or not.
                    MallView page = MallPresenter.this.mallView;
                    if (page != null) {
                        MallFragment fragment = (MallFragment) page;
                        fragment.refreshAdapter();
                    }
                }
            }
        };
        ApiClient.applySchedulers(client.api.toggleChatBubble(SignUtil.appendEncryptData(map), map)).subscribe(new ResultObserver(callback, client.context, false));
    }
}
