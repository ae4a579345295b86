/*
 * Acts on the area picker of UserInfoActivity, which it reaches through the binder host. Type 0
 * only dismisses the picker; any other type calls confirm and then dismiss.
 */
package com.mitezo.ui.activity;

import action.ActionCallback;

public final class UserInfoPopupListener implements ActionCallback {
    public final int type;
    public final UserInfoDialogBinder host;

    public UserInfoPopupListener(UserInfoDialogBinder host, int type) {
        this.type = type;
        this.host = host;
    }

    @Override
    public final void call(Object it) {
        UserInfoActivity activity;
        switch (this.type) {
            case 0: {
                Void unused = (Void) it;
                activity = this.host.activity;
                activity.areaPicker.dismiss();
            } break;
            default: {
                Void unused = (Void) it;
                activity = this.host.activity;
                // Only this branch calls confirm; type 0 dismisses without it.
                activity.areaPicker.confirm();
                activity.areaPicker.dismiss();
            }
        }
    }
}
