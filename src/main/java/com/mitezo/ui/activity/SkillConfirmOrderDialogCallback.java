/*
 * Decides what confirming the order dialog does. When userCoin covers totalPrice it asks the
 * presenter to create the order for orderId; otherwise it opens RechargeActivity. The cancel and
 * result callbacks do nothing.
 */
package com.mitezo.ui.activity;

import com.mitezo.ui.dialog.BaseDialog;

public final class SkillConfirmOrderDialogCallback implements BaseDialog.ResultListener {
    public final SkillConfirmOrderActivity activity;
    public final String orderId;

    public SkillConfirmOrderDialogCallback(SkillConfirmOrderActivity activity2, String orderId2) {
        this.activity = activity2;
        this.orderId = orderId2;
    }

    @Override
    public final void onCancel() {
    }

    @Override
    public final void onResult(String token, Object data, Boolean result) {
    }

    @Override
    public final void onSubmit(Object data, String value) {
        SkillConfirmOrderActivity skillConfirmOrderActivity = this.activity;
        String str = this.orderId;
        // Equality counts as enough. For example, 100 coins against a total of 100 places the
        // order, while 99 opens recharge.
        if (skillConfirmOrderActivity.userCoin >= skillConfirmOrderActivity.totalPrice) {
            skillConfirmOrderActivity.presenter.createOrder(str);
        } else {
            RechargeActivity.start(skillConfirmOrderActivity, 0);
        }
    }
}
