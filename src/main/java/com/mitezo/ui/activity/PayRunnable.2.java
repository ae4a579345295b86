package com.mitezo.ui.activity;

import android.os.Message;

import com.alipay.sdk.app.PayTask;

import java.util.Map;

public final class PayRunnable implements Runnable {
    public final VipDredgeActivity activity;

    public PayRunnable(VipDredgeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        // payV2 blocks until the payment flow ends, so run this off the main thread.
        PayTask alipay = new PayTask(activity);
        Map<String, String> result = alipay.payV2(activity.orderInfo, true);

        Message msg = new Message();
        // Must match the what checked in PayResultHandler.
        msg.what = 65;
        msg.obj = result;
        activity.payHandler.sendMessage(msg);
    }
}
