/*
 * Turns a pay result message into feedback on the owning activity: the map in msg.obj becomes a
 * PayResult, and its status picks a success or failure message, with success also posting a
 * PaySuccessEvent.
 */
package com.mitezo.ui.activity;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import app.chat.support.LogUtil;
import app.event.EventPoster;
import app.event.PaySuccessEvent;

import com.mitezo.mvp.model.PayResult;

import java.util.Map;

public final class PayResultHandler extends Handler {
    public final VipDredgeActivity activity;

    public PayResultHandler(VipDredgeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void handleMessage(Message msg) {
        // Only messages with what 65 are handled, and their obj must be a Map<String, String>.
        if (msg.what == 65) {
            @SuppressWarnings("unchecked")
            PayResult payResult = new PayResult((Map<String, String>) msg.obj);
            String status = payResult.getResultStatus();
            LogUtil.log("ALIPAY_STATUS: " + status);
            // Only an exact "9000" status counts as success; a null or any other status shows
            // failure.
            if (TextUtils.equals(status, "9000")) {
                activity.showMessage("支付成功");
                EventPoster.post(new PaySuccessEvent());
            } else {
                activity.showMessage("支付失败");
            }
        }
    }
}
