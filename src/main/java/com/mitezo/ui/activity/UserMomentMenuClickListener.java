/*
 * Click handler for the popup menu of UserMomentActivity's current moment.
 */
package com.mitezo.ui.activity;

import android.view.View;

public final class UserMomentMenuClickListener implements View.OnClickListener {

    public final UserMomentActivity activity;

    public UserMomentMenuClickListener(UserMomentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The user's own moment is deleted. For another user's moment, the WeChat info is loaded
        // first if it is not yet cached; otherwise the contact dialog is shown. Either way, the
        // menu is then dismissed.
        if (activity.currentMoment.isMe) {
            activity.presenter.deleteMoment(activity.currentMoment.momentId);
        } else if (activity.weChatInfo == null) {
            activity.presenter.loadWechat();
        } else {
            activity.showWeChatDialog();
        }
        activity.popupMenu.dismiss();
    }
}
