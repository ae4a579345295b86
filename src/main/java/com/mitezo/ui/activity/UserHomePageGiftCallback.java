/*
 * Connects the gift dialog to UserHomePageActivity. Submitting stores the chosen GiftMenuBean in
 * giftMenu and asks userPresenter to give a gift to pageUserId with the entered number. Cancelling
 * opens RechargeActivity.
 */
package com.mitezo.ui.activity;

import com.mitezo.mvp.model.GiftMenuBean;
import com.mitezo.ui.dialog.BaseDialog;

public final class UserHomePageGiftCallback implements BaseDialog.ResultListener {
    public final UserHomePageActivity activity;

    public UserHomePageGiftCallback(UserHomePageActivity activity2) {
        this.activity = activity2;
    }

    @Override
    public final void onCancel() {
        RechargeActivity.start(this.activity, 0);
    }

    @Override
    public final void onResult(String token, Object data, Boolean result) {
    }

    @Override
    public final void onSubmit(Object data, String number) {
        GiftMenuBean gift = (GiftMenuBean) data;
        UserHomePageActivity userHomePageActivity = this.activity;
        // giftMenu is set before giveGift is called, so it already holds the chosen gift when the
        // request goes out.
        userHomePageActivity.giftMenu = gift;
        userHomePageActivity.userPresenter.giveGift(userHomePageActivity.pageUserId, number);
    }
}
