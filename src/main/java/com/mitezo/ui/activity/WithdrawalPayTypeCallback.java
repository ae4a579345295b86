/*
 * Maps the method dialog's text choice to WithdrawalActivity.accountType. "微信" sets 1 and calls
 * loadWxAccount, "支付宝" sets 2 and calls loadZfbAccount, and any other text changes nothing.
 */
package com.mitezo.ui.activity;

import com.mitezo.ui.dialog.BaseDialog;

public final class WithdrawalPayTypeCallback implements BaseDialog.ResultListener {
    public final WithdrawalActivity activity;

    public WithdrawalPayTypeCallback(WithdrawalActivity activity2) {
        this.activity = activity2;
    }

    @Override
    public final void onCancel() {
    }

    @Override
    public final void onResult(String token, Object data, Boolean result) {
    }

    @Override
    public final void onSubmit(Object data, String value) {
        WithdrawalActivity withdrawalActivity = this.activity;
        String str = value;
        // For "微信" accountType is set before the load call, and for "支付宝" it is set after it. Both
        // calls pass 1.
        if (!str.equals("微信")) {
            if (str.equals("支付宝")) {
                withdrawalActivity.presenter.loadZfbAccount(1);
                withdrawalActivity.accountType = 2;
                return;
            }
            return;
        }
        withdrawalActivity.accountType = 1;
        withdrawalActivity.presenter.loadWxAccount(1);
    }
}
