/*
 * Callback for SkillQueryActivity chosen by an action code. Code 0 finishes the activity, and any
 * other code opens UserInfoActivity through its launch method.
 */
package com.mitezo.ui.activity;

import action.ActionCallback;

public final class SkillQueryCallback implements ActionCallback<Void> {

    public final int action;
    public final SkillQueryActivity activity;

    public SkillQueryCallback(SkillQueryActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void call(Void aVoid) {
        switch (action) {
            case 0:
                activity.finish();
                break;

            default:
                UserInfoActivity.launch(activity);
                break;
        }
    }
}
