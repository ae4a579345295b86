package com.mitezo.ui.activity;

import android.os.Message;

import com.alipay.sdk.app.PayTask;

import java.util.Map;

public final class PayRunnable implements Runnable {
    public final RechargeActivity activity;

    public PayRunnable(RechargeActivity activity) {
        this.activity = activity;
    }

    /**
     * PayTask.payV2 blocks until the Alipay flow ends. The result map is handed to payHandler
     * instead of touching the UI from this thread.
     */
    @Override
    public final void run() {
        Map<String, String> retMap = new PayTask(activity).payV2(activity.orderInfo, true);
        Message msg = new Message();
        // message code for the Alipay result
        msg.what = 65;
        msg.obj = retMap;
        activity.payHandler.sendMessage(msg);
    }
}
