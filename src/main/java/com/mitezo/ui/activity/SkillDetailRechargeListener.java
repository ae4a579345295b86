/*
 * When a dialog shown from SkillDetailActivity is submitted, this listener dismisses the
 * activity's reportDialog and opens RechargeActivity with 0. Cancel and onResult do nothing.
 */
package com.mitezo.ui.activity;

import com.mitezo.ui.dialog.BaseDialog;

public final class SkillDetailRechargeListener implements BaseDialog.ResultListener {
    public final SkillDetailActivity activity;

    public SkillDetailRechargeListener(SkillDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSubmit(Object result, String data) {
        this.activity.reportDialog.dismiss();
        RechargeActivity.start(this.activity, 0);
    }

    @Override
    public final void onCancel() {
    }

    @Override
    public final void onResult(String key, Object result, Boolean cancel) {
    }
}
