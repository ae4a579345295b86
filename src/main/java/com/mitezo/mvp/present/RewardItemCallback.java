/*
 * When the reward items arrive, first tells the room view they have loaded, then has RoomPresenter
 * send the first item as a gift to the target in the given session, with a quantity of 1.
 */
package com.mitezo.mvp.present;

import com.mitezo.base.ApiResult;
import com.mitezo.mvp.model.RewardBean;

import api.ResultCallback;
import contract.ListView;

/**
 * Description:获取奖励物品后送出礼物的响应回调
 *
 */
public final class RewardItemCallback extends ResultCallback {

    public final RoomPresenter presenter;
    public final String sessionId;
    public final String targetId;

    /**
     * Set to "1" in the constructor and parsed when the gift is sent, so each response sends
     * exactly one of the first item.
     */
    public final String count;

    public RewardItemCallback(RoomPresenter presenter,
                              String sessionId,
                              String targetId) {
        this.presenter = presenter;
        this.sessionId = sessionId;
        this.targetId = targetId;

        this.count = "1";
    }

    @Override
    public void onSuccess(Object result) {
        ApiResult<RewardBean> r = (ApiResult<RewardBean>) result;

        // Any exception here, such as null data or an empty item list, is caught and only printed.
        // In that case no gift is sent, even though the view may already have been told the items
        // loaded.
        try {
            ListView view = presenter.view;
            if (view != null) {
                view.onRewardItemLoaded();
            }
            presenter.sendGift(sessionId, targetId, r.data.items.get(0).itemId,
                    Integer.parseInt(count));
        }catch (Exception e) {
            e.printStackTrace();
        }
    }
}
