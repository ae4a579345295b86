/*
 * Dispatches VIP purchase screen clicks by action index: 0 closes the screen, 1 starts payment for
 * the selected package, and other values open VipRecordActivity.
 */
package com.mitezo.ui.activity;

import android.content.Intent;

import com.mitezo.mvp.model.VipMenuBean;
import com.mitezo.ui.dialog.PaymentChoiceDialog;
import app.chat.support.NumberUtils;

public final class VipDredgeCallback implements action.ActionCallback {
    public final int action;
    public final VipDredgeActivity activity;

    public VipDredgeCallback(VipDredgeActivity vipDredgeActivity, int i) {
        this.action = i;
        this.activity = vipDredgeActivity;
    }

    @Override
    public void call(Object obj) {
        int i = this.action;
        VipDredgeActivity vipDredgeActivity = this.activity;
        switch (i) {
            case 0:
                vipDredgeActivity.finish();
                return;
            case 1:
                // A selectedPosition of -1 means no package is chosen. The user gets a message and
                // no dialog opens, so VipDredgePayListener never reads position -1.
                if (vipDredgeActivity.adapter.selectedPosition == -1) {
                    vipDredgeActivity.showMessage("\u8bf7\u9009\u62e9VIP\u5957\u9910");
                    return;
                }
                VipMenuBean vipMenuBean = (VipMenuBean) vipDredgeActivity.adapter.getData().get(vipDredgeActivity.adapter.selectedPosition);
                // The dialog receives the formatted current price and the package name. Its
                // listener then sends the payment request for the same selected package.
                PaymentChoiceDialog paymentChoiceDialog = new PaymentChoiceDialog(vipDredgeActivity, NumberUtils.formatNumber(vipMenuBean.currentPrice), vipMenuBean.name);
                paymentChoiceDialog.listener = new VipDredgePayListener(vipDredgeActivity);
                paymentChoiceDialog.show();
                return;
            default:
                vipDredgeActivity.startActivity(new Intent(vipDredgeActivity, VipRecordActivity.class));
                return;
        }
    }
}
