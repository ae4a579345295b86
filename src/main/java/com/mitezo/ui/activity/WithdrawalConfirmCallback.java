/*
 * Dialog listener for the withdrawal screen: submit opens ApproveCenterActivity with the
 * application context and dismisses the activity's dialog field, cancel only dismisses it, and
 * onResult does nothing.
 */
package com.mitezo.ui.activity;

import com.mitezo.ui.dialog.BaseDialog;

class WithdrawalConfirmCallback implements BaseDialog.ResultListener {
    private final WithdrawalActivity2 activity;

    WithdrawalConfirmCallback(WithdrawalActivity2 activity) {
        this.activity = activity;
    }
    @Override
    public void onResult(String key, Object value, Boolean status) {
    }

    @Override
    public void onSubmit(Object key, String value) {
        ApproveCenterActivity.start(activity.getApplicationContext());
        activity.dialog.dismiss();
    }

    @Override
    public void onCancel() {
        activity.dialog.dismiss();
    }
}
