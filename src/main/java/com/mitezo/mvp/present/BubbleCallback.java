/*
 * Caches a chat bubble style for a room when the server returns a bubble that has not yet expired,
 * so later lookups in the controller's bubbleByRoom map can find it.
 */
package com.mitezo.mvp.present;

import com.mitezo.base.ApiResult;
import com.mitezo.mvp.model.BubbleBean;
import com.mitezo.mvp.model.BubbleMapBean;

import api.ResultCallback;
import app.lantaren.LantaRenController;

/** 气泡效果设置结果回调 */
public final class BubbleCallback extends ResultCallback {
    /**
     * Map key for the cached bubble, turned into a decimal string, so id 7 is stored under "7".
     */
    public final int effectId;

    public BubbleCallback(int i) {
        this.effectId = i;
    }

    @Override
    public final void onSuccess(Object obj) {
        ApiResult apiResult = (ApiResult) obj;
        Object data = apiResult.data;
        if (data != null) {
            long j = ((BubbleBean) data).expiryDateTime;
            // A bubble whose expiry is at or before the current time is not cached, and any
            // earlier entry for this key stays.
            if (j > System.currentTimeMillis()) {
                BubbleMapBean bubbleMapBean = new BubbleMapBean();
                BubbleBean bubbleBean = (BubbleBean) apiResult.data;
                bubbleMapBean.imageUrl = bubbleBean.imageUrl;
                bubbleMapBean.time = bubbleBean.expiryDateTime;
                bubbleMapBean.bubbleFile = bubbleBean.chatBubbleId;
                bubbleMapBean.userChatBubbleToken = bubbleBean.userChatBubbleToken;
                bubbleMapBean.fontColor = bubbleBean.fontColor;
                // put replaces any bubble already stored under the same key.
                LantaRenController.getInstance().bubbleByRoom.put("" + effectId, bubbleMapBean);
            }
        }
    }
}
