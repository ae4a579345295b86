/*
 * Dispatches earnings-screen clicks by action index. Index 0 starts a withdrawal. Users without
 * isAuthentication get a RealNameTipDialog. Authenticated users whose per-user "NeedSig" flag is
 * set go through the presenter's sign-status check, and the rest open WithdrawalActivity2
 * directly. Index 1 opens StateListActivity, and other values close the screen.
 */
package com.mitezo.ui.activity;

import com.mitezo.mvp.model.UserInfoEntity;
import com.mitezo.ui.dialog.RealNameTipDialog;
import config.AppConfig;

public final class EarningsCallback implements action.ActionCallback {
    public final int action;
    public final EarningsActivity activity;

    public EarningsCallback(EarningsActivity earningsActivity, int i) {
        this.action = i;
        this.activity = earningsActivity;
    }

    @Override
    public void call(Object obj) {
        int i = this.action;
        EarningsActivity earningsActivity = this.activity;
        switch (i) {
            case 0:
                if (UserInfoEntity.getInstance().isAuthentication) {
                    // The preferences file name is "Test" followed by the current user id, so the
                    // flag is kept per account and reads as false when it is absent.
                    if (earningsActivity.getSharedPreferences("Test" + AppConfig.getInstance().getUserId(), 0).getBoolean("NeedSig", false)) {
                        earningsActivity.presenter.checkSignStatus();
                        return;
                    } else {
                        WithdrawalActivity2.start(earningsActivity, 1);
                        return;
                    }
                } else {
                    RealNameTipDialog realNameTipDialog = new RealNameTipDialog(earningsActivity);
                    realNameTipDialog.listener = new IdCardPromptListener(earningsActivity, realNameTipDialog);
                    realNameTipDialog.show();
                    return;
                }
            case 1:
                StateListActivity.start(earningsActivity, "1");
                return;
            default:
                earningsActivity.finish();
                return;
        }
    }
}
