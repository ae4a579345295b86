/*
 * Dispatches account-security clicks by the action index given at construction: index 0 starts
 * LogoutActivity on top of the current screen, and every other index finishes the activity.
 */
package com.mitezo.ui.activity;

import android.content.Intent;

public final class AccountSecurityCallback implements action.ActionCallback {
    public final int action;
    public final AccountSecurityActivity activity;

    public AccountSecurityCallback(AccountSecurityActivity accountSecurityActivity, int i) {
        this.action = i;
        this.activity = accountSecurityActivity;
    }

    @Override
    public void call(Object obj) {
        int i = this.action;
        AccountSecurityActivity accountSecurityActivity = this.activity;
        switch (i) {
            case 0:
                // The security screen is not finished here, so it stays on the back stack under
                // LogoutActivity.
                accountSecurityActivity.startActivity(new Intent(accountSecurityActivity, LogoutActivity.class));
                return;
            default:
                accountSecurityActivity.finish();
                return;
        }
    }
}
