package com.mitezo.ui.activity;

import android.app.Activity;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.mitezo.ui.dialog.PrivacyDialog;
import app.room.dialog.AnonymityDialog;

import java.util.LinkedList;

public final class ActionClickListener implements View.OnClickListener {
    public final int action;

    public ActionClickListener(int i) {
        this.action = i;
    }

    @Override
    public final void onClick(View view) {
        // Action 0 does nothing. Action 1 closes the app. Any other id shows a toast.
        switch (this.action) {
            case 0:
                int i = MomentPublishActivity.DEFAULT_INDEX;
                return;
            case 1:
                int i2 = PrivacyDialog.DEFAULT_FLAG;
                // Each activity is finished with no transition animation before the process exits.
                for (Activity activity : (LinkedList<Activity>) com.blankj.utilcode.util.ActivityUtils.getActivityList()) {
                    activity.finish();
                    activity.overridePendingTransition(0, 0);
                }
                System.exit(0);
                return;
            default:
                int i3 = AnonymityDialog.ZERO;
                ToastUtils.showShort("神秘人暂时无法送礼哦！");
                return;
        }
    }
}
