/*
 * Receives the Alipay result that PayRunnable sends as message code 65, reads its status and shows
 * a success or failure message on the recharge screen. On status "9000" it also posts a
 * PaySuccessEvent, the event type that RechargeActivity.onPaySuccess subscribes to.
 */
package com.mitezo.ui.activity;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.mitezo.base.BaseActivity;
import com.mitezo.mvp.model.PayResult;

import java.util.Map;

import app.event.EventPoster;
import app.event.PaySuccessEvent;
import app.chat.support.LogUtil;

public final class PayHandler extends Handler {
    public final RechargeActivity activity;

    public PayHandler(RechargeActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void handleMessage(Message msg) {
        // message code for the Alipay result
        if (msg.what == 65) {
            Map<String, String> retMap = (Map<String, String>) msg.obj;
            PayResult alipayResult = new PayResult(retMap);
            String resultStatus = alipayResult.getResultStatus();
            LogUtil.print("ALIPAY_STATUS: " + resultStatus);

            BaseActivity activity = this.activity;
            // TextUtils.equals gives false for a null status, so a result without a status is
            // shown as a failure.
            if (TextUtils.equals(resultStatus, "9000")) {
                activity.showMessage("支付成功");
                EventPoster.post(new PaySuccessEvent());
            } else {
                activity.showMessage("支付失败");
            }
        }
    }
}
