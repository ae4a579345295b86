/*
 * Holds a WithdrawalActivity2 reference as a WxAccountViewHolder listener and overrides no methods
 * here.
 */
package com.mitezo.ui.activity;

import app.chat.support.WxAccountViewHolder;

public final class WithdrawalActivityHolder implements WxAccountViewHolder.Listener {
    public final WithdrawalActivity2 activity;

    public WithdrawalActivityHolder(WithdrawalActivity2 activity) {
        this.activity = activity;
    }
}
