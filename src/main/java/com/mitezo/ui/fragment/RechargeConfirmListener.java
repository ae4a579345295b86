/*
 * Dialog result listener for an OrderFragment that keeps the required amount, balance and order id
 * passed at construction. Only onSubmit acts: when requiredAmount is at least balance the
 * presenter's createOrder runs with orderId, otherwise RechargeActivity starts with 0.
 */
package com.mitezo.ui.fragment;

import com.mitezo.ui.activity.RechargeActivity;
import com.mitezo.ui.dialog.BaseDialog;

public final class RechargeConfirmListener implements BaseDialog.ResultListener {

    public final OrderFragment orderFragment;
    public final double balance;
    public final int requiredAmount;
    public final String orderId;

    public RechargeConfirmListener(OrderFragment orderFragment, int requiredAmount, double balance, String orderId) {
        this.orderFragment = orderFragment;
        this.requiredAmount = requiredAmount;
        this.balance = balance;
        this.orderId = orderId;
    }

    @Override
    public void onResult(String data, Object data1, Boolean keepDialog) {

    }

    @Override
    public void onSubmit(Object data, String params) {
        // The int is widened to double for the comparison, so requiredAmount 50 with balance 50.0
        // takes the createOrder branch, while 50 with 80.5 opens RechargeActivity.
        if (requiredAmount >= balance) {
            orderFragment.presenter.createOrder(orderId);
        } else {
            RechargeActivity.start(orderFragment.hostActivity, 0);
        }
    }

    @Override
    public void onCancel() {

    }
}
