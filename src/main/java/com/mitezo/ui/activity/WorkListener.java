/*
 * Handles WorkActivity click actions: type 0 finishes the activity, and any other type opens
 * BrowserActivity on the same fixed order-help page, titled "订单帮助说明", that OrderListener uses.
 */
package com.mitezo.ui.activity;

import android.app.Activity;

import action.ActionCallback;

public final class WorkListener implements ActionCallback {
    public final int type;
    public final WorkActivity activity;

    /**
     * type is fixed at construction and selects the branch on every call.
     */
    public WorkListener(WorkActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void call(Object it) {
        Activity activity = this.activity;
        switch(this.type) {
            case 0: {
                Void unused = (Void) it;
                int unusedValue = WorkActivity.DEFAULT_INDEX;
                activity.finish();
                break;
            }
            default: {
                Void unused = (Void) it;
                BrowserActivity.start(activity, "https://m.service.example/#/pages/notice/orderHelpNotice", "订单帮助说明");
            }
        }

    }
}
