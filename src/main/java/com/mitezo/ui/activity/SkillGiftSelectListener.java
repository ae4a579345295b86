/*
 * Handles the gift dialog for SkillDetailActivity. On submit it stores the chosen GiftMenuBean and
 * sends a giveGift request for the current moment with the dialog's data string; on cancel it
 * opens RechargeActivity.
 */
package com.mitezo.ui.activity;

import com.mitezo.mvp.model.GiftMenuBean;
import com.mitezo.ui.dialog.BaseDialog;

public final class SkillGiftSelectListener implements BaseDialog.ResultListener {
    public final SkillDetailActivity activity;

    public SkillGiftSelectListener(SkillDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSubmit(Object result, String data) {
        // The cast throws ClassCastException if result is not a GiftMenuBean; a null result
        // passes.
        this.activity.selectedGift = (GiftMenuBean) result;
        SkillDetailActivity activity = this.activity;
        activity.skillPresenter.giveGift(activity.currentMoment.momentId, data);
    }

    @Override
    public final void onCancel() {
        RechargeActivity.start(this.activity, 0);
    }

    @Override
    public final void onResult(String key, Object result, Boolean cancel) {
    }
}
