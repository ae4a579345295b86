/*
 * Handles the reply to a bubble claim made from the mall screen. A server failure message is shown
 * as a toast; otherwise the granted bubble is recorded for the current room and the mall list is
 * redrawn.
 */
package com.mitezo.mvp.present;

import com.blankj.utilcode.util.ToastUtils;
import com.mitezo.base.ApiResult;
import com.mitezo.mvp.model.BubbleBean;
import com.mitezo.mvp.model.BubbleMapBean;
import com.mitezo.mvp.model.PromotionBubbleBean;
import com.mitezo.mvp.model.UserInfoEntity;
import com.mitezo.ui.fragment.mall.MallFragment;

import api.ResultCallback;
import app.lantaren.LantaRenController;

public final class BubbleClaimObserver extends ResultCallback {
    public final MallPresenter mallView;

    public BubbleClaimObserver(MallPresenter mallView) {
        this.mallView = mallView;
    }



    @Override
    public void onSuccess(Object obj) {
        ApiResult<PromotionBubbleBean> apiResult = (ApiResult) obj;
        if (mallView.mallView != null) {
            PromotionBubbleBean data = apiResult.data;
            MallFragment mallFragment = (MallFragment) mallView.mallView;

            // A non-null failMsg is the only failure signal checked; on success data.bubble is
            // read without a null check, so the server has to supply it.
            String failMsg = data.failMsg;
            if (failMsg != null) {
                ToastUtils.showShort(failMsg);
            } else {
                ToastUtils.showShort("领取成功");

                BubbleMapBean bean = new BubbleMapBean();
                BubbleBean bubble = data.bubble;
                bean.bubbleFile = bubble.chatBubbleId;
                bean.time = bubble.expiryDateTime;
                bean.imageUrl = bubble.imageUrl;
                bean.userChatBubbleToken = bubble.userChatBubbleToken;
                bean.fontColor = bubble.fontColor;
                // The map key is the room id turned into a string, so room 42 stores under "42"
                // and replaces any earlier bubble for that room.
                LantaRenController.getInstance().bubbleByRoom.put("" + UserInfoEntity.getInstance().getRoomId(), bean);
                mallFragment.refreshAdapter();
            }
        }
    }

}
