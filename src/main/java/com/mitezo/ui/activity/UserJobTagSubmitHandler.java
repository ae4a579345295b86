/*
 * Handles the tag selection screen's buttons: caseId 0 closes it, and any other caseId checks how
 * many items are selected. It then submits selectedIds through a presenter call chosen by the
 * index intent extra, which defaults to 0.
 */
package com.mitezo.ui.activity;

import extras.IntentExtras;

import action.ActionCallback;
import com.blankj.utilcode.util.GsonUtils;

/**
 * 标签选择页按钮点击处理
 */
public final class UserJobTagSubmitHandler implements ActionCallback {
    public final int caseId;
    public final UserJobTagActivity activity;

    public UserJobTagSubmitHandler(UserJobTagActivity userJobTagActivity, int caseId) {
        this.caseId = caseId;
        this.activity = userJobTagActivity;
    }

    @Override
    public void call(Object obj) {
        switch (this.caseId) {
            case 0:
                activity.finish();
                break;
            default:
                // Index 2 needs at least one selection; every other index needs at least three.
                if (IntentExtras.getInt(activity, "index", 0) == 2) {
                    if (activity.selectedIds.size() == 0) {
                        activity.showMessage("最少选择1个");
                        return;
                    }
                } else if (activity.selectedIds.size() < 3) {
                    activity.showMessage("最少选择3个");
                    return;
                }
                // Index 0 submits tags and index 1 updates hobbies, each sending the whole list as
                // JSON; an index above 2 passes the count check but triggers no call.
                if (IntentExtras.getInt(activity, "index", 0) == 0) {
                    activity.presenter.submitTags(GsonUtils.toJson(activity.selectedIds));
                } else if (IntentExtras.getInt(activity, "index", 0) == 1) {
                    activity.presenter.updateHobbies(GsonUtils.toJson(activity.selectedIds));
                } else if (IntentExtras.getInt(activity, "index", 0) == 2) {
                    // Only the first selected id is sent as the occupation, so with two selections
                    // the second is dropped.
                    activity.presenter.updateOccupation((String) activity.selectedIds.get(0));
                }
                break;
        }
    }
}
