/*
 * Handles a click according to the action code fixed at construction: 0 does nothing, 1 finishes
 * every activity that ActivityUtils lists and then exits the process, and any other code only
 * shows a short toast.
 */
package com.mitezo.ui.activity;

import android.app.Activity;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;

import java.util.LinkedList;

public final class ActionClickListener implements View.OnClickListener {
    public final int action;

    public ActionClickListener(int i) {
        this.action = i;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                return;
            case 1:
                for (Activity activity : (LinkedList<Activity>) com.blankj.utilcode.util.ActivityUtils.getActivityList()) {
                    activity.finish();
                    // Passing 0 for both animations suppresses the transition for each activity as
                    // it finishes, so the screens close without animating before System.exit runs.
                    activity.overridePendingTransition(0, 0);
                }
                System.exit(0);
                return;
            default:
                ToastUtils.showShort("神秘人暂时无法送礼哦！");
                return;
        }
    }
}
