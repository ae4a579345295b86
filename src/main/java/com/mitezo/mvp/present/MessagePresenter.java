/*
 * Feeds the message screen: it fetches and stores the IM signature, shows a random room card and a
 * random room list, refreshes VIP marks for conversation partners and records do-not-disturb
 * changes on the server. Each callback reads the view field when its reply arrives and casts it to
 * MessageFragment, so view must hold that fragment. The vipStatus and vipLevels maps are filled by
 * VipStatusCallback from the reply to refreshVipStatus.
 */
package com.mitezo.mvp.present;

import com.mitezo.R;
import android.content.Context;
import android.util.ArrayMap;
import android.util.Log;
import android.util.Pair;
import android.view.View;

import api.ApiClient;
import api.ErrorObserver;
import api.ResultCallback;
import config.AppConfig;
import contract.MessageView;
import com.blankj.utilcode.util.MapUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.google.gson.Gson;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.mitezo.base.ApiResult;
import com.mitezo.mvp.model.ImSignBean;
import com.mitezo.mvp.model.ListBean;
import com.mitezo.ui.fragment.MessageFragment;
import com.mitezo.widget.RandomView;
import support.ImageLoader2;
import app.chat.support.RequestSigner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

public final class MessagePresenter {
    @Inject ApiClient api;
    public MessageView view;

    @Inject
    public MessagePresenter() {}

    /**
     * The signature goes to the fragment, and userSig and userId are saved in AppConfig, only
     * while a view is attached; a reply arriving while view is null saves nothing.
     */
    public final void loadImToken() {
        api.getImToken(new ResultCallback() {
            @Override
            public final void onSuccess(Object value) {
                ApiResult result = (ApiResult) value;
                MessageView view = MessagePresenter.this.view;
                if (view != null) {
                    ImSignBean data = (ImSignBean) result.data;
                    ((MessageFragment) view).imSign = data;
                    AppConfig.getInstance().setImToken(data.userSig);
                    AppConfig.getInstance().setImUserId(data.userId);
                }
            }
        });
    }

    /**
     * Stores the reply on the fragment, null included; null hides the random room card, otherwise
     * the card is shown with its cover resized to a 50dp square, a fallback image and a fixed
     * title.
     */
    public final void loadRoomRandom() {
        api.getRoomRandom(new ResultCallback() {
            @Override
            public final void onSuccess(Object value) {
                ApiResult result = (ApiResult) value;
                MessageView view = MessagePresenter.this.view;
                if (view != null) {
                    ListBean data = (ListBean) result.data;
                    MessageFragment fragment = (MessageFragment) view;
                    fragment.listBean = data;
                    if (data == null) {
                        fragment.binding.randomView.setVisibility(View.GONE);
                    } else {
                        fragment.binding.randomView.setVisibility(View.VISIBLE);
                        RandomView randomView = fragment.binding.randomView;
                        String roomCoverImage = data.getRoomCoverImage();
                        Context context = randomView.context;
                        String url = ImageLoader2.resizeUrl(SizeUtils.dp2px(50.0F),
                                SizeUtils.dp2px(50.0F), roomCoverImage);
                        ImageLoader2.loadImage(context, randomView.coverView, url, R.mipmap.mipmap_0124);
                        randomView.titleView.setText("随机房间");
                    }
                }
            }
        });
    }

    /**
     * A null or empty list shows the status text and leaves the adapter untouched; a non-empty one
     * hides the text and is passed to roomAdapter.setList.
     */
    public final void loadRoomRandomList() {
        api.getRoomRandomList(new ResultCallback() {
            @Override
            public final void onSuccess(Object value) {
                ApiResult result = (ApiResult) value;
                MessageView view = MessagePresenter.this.view;
                if (view != null) {
                    List data = (List) result.data;
                    MessageFragment fragment = (MessageFragment) view;
                    if (data != null && data.size() != 0) {
                        fragment.binding.statusText.setVisibility(View.GONE);
                        fragment.roomAdapter.setList(data);
                    } else {
                        fragment.binding.statusText.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
    }

    /**
     * Both maps are keyed by user id and are created and refilled by VipStatusCallback.
     */
    public ArrayMap vipStatus;
    public ArrayMap vipLevels;
    /**
     * A null list shows a toast and sends nothing; otherwise the remaining ids go out as a JSON
     * array under userIdJson.
     */
    public final void refreshVipStatus(ArrayList list) {
        if (list == null) {
            ToastUtil.toastShortMessage("没有会话");
            return;
        }

        // Ids of exactly five characters are left out of the query
        for (int i = 0; i < list.size(); i++) {
            // Removes from the caller's list in place; stepping i back after remove makes the
            // element that shifted into slot i get checked too. Example: ["12345", "abc12", "u1"]
            // becomes ["u1"] and is sent as ["u1"].
            if (((String) list.get(i)).length() == 5) {
                list.remove(i);
                i--;
            }
        }
        String userIdJson = new Gson().toJson(list);
        Log.d("userId", "userId: " + userIdJson);
        ApiClient client = api;
        HashMap map = MapUtils.newHashMap(Pair.create("userIdJson", userIdJson));
        VipStatusCallback callback = new VipStatusCallback(this);
        ApiClient.applySchedulers(client.api.queryImListUserInfo(RequestSigner.sign(map), map))
                .subscribe(new ErrorObserver(callback, client.context, false));
    }

    /**
     * Records a mute change for one IM user on the server, sending the id and the isSetting flag;
     * DoNotDisturbCallback handles the reply.
     */
    public final void setDoNotDisturb(String userId, boolean isSetting) {
        ApiClient client = api;
        HashMap map = MapUtils.newHashMap(Pair.create("imUserId", userId), Pair.create("isSetting", isSetting));
        DoNotDisturbCallback callback = new DoNotDisturbCallback();
        ApiClient.applySchedulers(client.api.recordMute(RequestSigner.sign(map), map))
                .subscribe(new ErrorObserver(callback, client.context, false));
    }
}
