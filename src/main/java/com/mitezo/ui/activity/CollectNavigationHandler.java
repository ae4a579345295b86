/*
 * Sends the collect screen on to ApproveCenterActivity and finishes it. Both switch branches do
 * the same thing, so the action value does not change the outcome.
 */
package com.mitezo.ui.activity;

import android.content.Intent;

public final class CollectNavigationHandler implements rx.functions.Action1{
    public final int action;
    public final CollectActivity activity;
    public CollectNavigationHandler(CollectActivity activity, int action){
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void call(Object o) {
        switch (action){
            case 0:
                Intent intent2 = new Intent(activity, ApproveCenterActivity.class);
                // With CLEAR_TOP, if ApproveCenterActivity is already in the task's back stack,
                // the activities above it are cleared instead of a second copy being stacked on
                // top.
                intent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                activity.startActivity(intent2);
                activity.finish();
                break;
            default:
                Intent intent = new Intent(activity, ApproveCenterActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                activity.startActivity(intent);
                activity.finish();
                break;
        }
    }
}
