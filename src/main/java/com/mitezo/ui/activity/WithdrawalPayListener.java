/*
 * Reacts to the submit of a payment-method dialog on WithdrawalActivity2 by setting withdrawType
 * and loading the matching account through the presenter. Cancel and onResult do nothing.
 */
package com.mitezo.ui.activity;

import com.mitezo.ui.dialog.BaseDialog;

public final class WithdrawalPayListener implements BaseDialog.ResultListener {
    public final WithdrawalActivity2 activity;

    public WithdrawalPayListener(WithdrawalActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public final void onSubmit(Object result, String data) {
        WithdrawalActivity2 activity = this.activity;
        // The label "微信" sets withdrawType to 1 and calls loadWxAccount(1); "支付宝" sets type 2 and
        // calls loadZfbAccount(1); any other string changes nothing. Null data throws a
        // NullPointerException at equals.
        if (!data.equals("微信")) {
            if (data.equals("支付宝")) {
                activity.presenter.loadZfbAccount(1);
                activity.withdrawType = 2;
            }
        } else {
            activity.withdrawType = 1;
            activity.presenter.loadWxAccount(1);
        }
    }

    @Override
    public final void onCancel() {
    }

    @Override
    public final void onResult(String key, Object result, Boolean cancel) {
    }
}
