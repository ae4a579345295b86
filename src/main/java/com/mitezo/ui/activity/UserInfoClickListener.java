/*
 * Handles the two choices in UserInfoActivity's gender dialog. Code 0 sends gender "1" to
 * presenter3 and any other code sends "0". Either choice dismisses genderDialog after the update
 * is requested.
 */
package com.mitezo.ui.activity;

import android.view.View;

public final class UserInfoClickListener implements View.OnClickListener {
    public final int action;
    public final UserInfoActivity activity;

    public UserInfoClickListener(UserInfoActivity activity2, int i) {
        this.action = i;
        this.activity = activity2;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        UserInfoActivity userInfoActivity = this.activity;
        switch (i) {
            case 0:
                userInfoActivity.presenter3.updateGender("1");
                userInfoActivity.genderDialog.dismiss();
                return;
            default:
                userInfoActivity.presenter3.updateGender("0");
                userInfoActivity.genderDialog.dismiss();
                return;
        }
    }
}
