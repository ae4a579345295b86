/*
 * Makes the Alipay payV2 call with the orderInfo of whichever activity it was built for, and hands
 * the result map to that activity's payHandler as message code 65. Exactly one of the two fields
 * is non-null. orderInfo must be set before run() starts, since it is only read then.
 */
package com.mitezo.ui.activity;

import android.os.Message;

import com.alipay.sdk.app.PayTask;

import java.util.Map;

public final class PayRunnable implements Runnable {
    public final RechargeActivity activity;
    public final VipDredgeActivity vipActivity;

    public PayRunnable(RechargeActivity activity) {
        this.activity = activity;
        this.vipActivity = null;
    }

    public PayRunnable(VipDredgeActivity activity) {
        this.activity = null;
        this.vipActivity = activity;
    }

    @Override
    public final void run() {
        if (vipActivity != null) {
            VipDredgeActivity activity = vipActivity;
            PayTask alipay = new PayTask(activity);
            Map<String, String> result = alipay.payV2(activity.orderInfo, true);

            Message msg = new Message();
            msg.what = 65;
            msg.obj = result;
            activity.payHandler.sendMessage(msg);
            return;
        }
        // Only the RechargeActivity constructor leads here, so activity is non-null.
        Map<String, String> retMap = new PayTask(activity).payV2(activity.orderInfo, true);
        Message msg = new Message();
        // message code for the Alipay result
        msg.what = 65;
        msg.obj = retMap;
        activity.payHandler.sendMessage(msg);
    }
}
