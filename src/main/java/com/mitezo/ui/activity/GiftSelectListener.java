/*
 * Receives the gift picker's result for a moment detail screen. On submit it stores the chosen
 * GiftMenuBean on the activity and asks the presenter to send it for the current moment, passing
 * the submitted string. On cancel it opens RechargeActivity.
 */
package com.mitezo.ui.activity;

import com.mitezo.mvp.model.GiftMenuBean;
import com.mitezo.ui.dialog.BaseDialog;

public final class GiftSelectListener implements BaseDialog.ResultListener {
    public final MomentDetailActivity activity;

    public GiftSelectListener(MomentDetailActivity momentDetailActivity) {
        this.activity = momentDetailActivity;
    }

    @Override
    public void onSubmit(Object obj, String str) {
        MomentDetailActivity momentDetailActivity = this.activity;
        momentDetailActivity.selectedGift = (GiftMenuBean) obj;
        momentDetailActivity.presenter.sendGift(momentDetailActivity.momentId, str);
    }

    @Override
    public void onResult(String str, Object obj, Boolean bool) {
    }

    @Override
    public void onCancel() {
        RechargeActivity.start(this.activity, 0);
    }
}
