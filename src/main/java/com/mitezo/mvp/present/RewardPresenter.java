/*
 * Loads red-envelope details and grab records for a RewardActivity attached as rewardView. Each
 * method sends a single signed id and, on success, casts the view to RewardActivity.
 * loadGrabDetail and refreshGrabStatus call the same endpoint and render the same summary text and
 * list. Only loadGrabDetail also updates the envelope status. Every callback does nothing when no
 * view is attached.
 */
package com.mitezo.mvp.present;

import android.util.Pair;
import android.widget.TextView;

import com.blankj.utilcode.util.MapUtils;
import com.mitezo.base.ApiResult;
import com.mitezo.mvp.model.GrabRewardMessageBean;
import com.mitezo.mvp.model.RewardMessageBean;
import com.mitezo.ui.activity.room.RewardActivity;

import api.ApiClient;
import api.ResultCallback;
import api.ResultObserver;
import app.chat.support.RequestSigner;
import contract.RewardView2;

import java.util.HashMap;

import javax.inject.Inject;

/**
 * 红包Presenter
 */
public final class RewardPresenter {

    /**
     * 接口服务
     */
    @Inject
    ApiClient apiService;

    /**
     * 红包View
     */
    public RewardView2 rewardView;

    @Inject
    public RewardPresenter() {
    }

    /**
     * 获取红包详情
     *
     * @param id 红包消息Id
     */
    public final void loadRewardDetail(String id, boolean showResult) {
        // The only parameter is the message id, which is signed and sent with the map.
        HashMap params = MapUtils.newHashMap(
                Pair.create("id", id)
        );
        ResultCallback callback = new ResultCallback() {
            @Override
            public final void onSuccess(Object o) {
                ApiResult response = (ApiResult) o;
                if (rewardView != null) {
                    // The data and the showResult flag go to the activity unchanged. Unlike the
                    // grab methods, there is no null check on the data here.
                    RewardMessageBean data = (RewardMessageBean) response.data;
                    ((RewardActivity) rewardView).showRewardResult(data, showResult);
                }
            }
        };
        // Signed request to the envelope coin query; the reply is delivered to the callback above.
        ApiClient.applySchedulers(apiService.api.queryRedEnvelopeMyCoin(RequestSigner.sign(params), params))
                .subscribe(new ResultObserver(callback, apiService.context, false));
    }

    /**
     * 获取抢红包详情
     *
     * @param id 红包Id
     */
    public final void loadGrabDetail(String id) {
        HashMap params = MapUtils.newHashMap(
                Pair.create("id", id)
        );
        ResultCallback callback = new ResultCallback() {
            @Override
            public final void onSuccess(Object o) {
                ApiResult response = (ApiResult) o;
                if (rewardView != null) {
                    GrabRewardMessageBean data = (GrabRewardMessageBean) response.data;
                    RewardActivity activity = (RewardActivity) rewardView;
                    if (data != null) {
                        // Finished takes priority and gives status 1. Otherwise status 0 is shown
                        // once the items reach count, e.g. 5 items with count 5. With 3 of 5, the
                        // status is left as it was.
                        if (data.isFinished) {
                            activity.showRewardStatus(1);
                        } else if (data.items.size() >= data.count) {
                            activity.showRewardStatus(0);
                        }
                        TextView grabInfoText = activity.binding.grabInfoText;
                        // The summary shows items.size() over count, e.g. 3 items with count 10
                        // gives 3/10. It is passed with coin, the unit label and grabInfoText to
                        // a_2.k.
                        com.shuyu.gsyvideoplayer.video.a_2.k(new StringBuilder("\u5df2\u88ab\u62a2")
                                .append(data.items.size()).append("/").append(data.count)
                                .append("\u7684\u7ea2\u5305\uff0c\u8fd8\u5269"), data.coin, "\u53cb\u73a9\u5e01", grabInfoText);
                        // The adapter's list is replaced with the full set of grab records.
                        activity.rewardAdapter.setList(data.items);
                    }
                }
            }
        };
        ApiClient.applySchedulers(apiService.api.queryGrabRecords(RequestSigner.sign(params), params))
                .subscribe(new ResultObserver(callback, apiService.context, false));
    }

    /**
     * 刷新抢红包详情
     *
     * @param id 红包Id
     */
    public final void refreshGrabStatus(String id) {
        HashMap params = MapUtils.newHashMap(
                Pair.create("id", id)
        );
        ResultCallback callback = new ResultCallback() {
            @Override
            public final void onSuccess(Object o) {
                ApiResult response = (ApiResult) o;
                if (rewardView != null) {
                    GrabRewardMessageBean data = (GrabRewardMessageBean) response.data;
                    RewardActivity activity = (RewardActivity) rewardView;
                    // Same rendering as loadGrabDetail but without showRewardStatus, so a refresh
                    // never changes the displayed status.
                    if (data != null) {
                        TextView grabInfoText = activity.binding.grabInfoText;
                        com.shuyu.gsyvideoplayer.video.a_2.k(new StringBuilder("\u5df2\u88ab\u62a2")
                                .append(data.items.size()).append("/").append(data.count)
                                .append("\u7684\u7ea2\u5305\uff0c\u8fd8\u5269"), data.coin, "\u53cb\u73a9\u5e01", grabInfoText);
                        activity.rewardAdapter.setList(data.items);
                    }
                }
            }
        };
        // Same grab-records endpoint and parameters as loadGrabDetail.
        ApiClient.applySchedulers(apiService.api.queryGrabRecords(RequestSigner.sign(params), params))
                .subscribe(new ResultObserver(callback, apiService.context, false));
    }
}
