/*
 * Listens for the result of a pay-confirmation dialog on OrderDetailActivity. On submit, it
 * compares the balance and price captured at construction. If the balance covers the price, the
 * presenter creates the order for orderId; otherwise RechargeActivity opens. onResult and onCancel
 * do nothing.
 */
package com.mitezo.ui.activity;

import com.mitezo.ui.dialog.BaseDialog;

public final class OrderPayConfirmCallback implements BaseDialog.ResultListener {

    public final OrderDetailActivity activity;
    public final int balance;
    public final double price;
    public final String orderId;

    public OrderPayConfirmCallback(OrderDetailActivity activity, int balance, double price, String orderId) {
        this.activity = activity;
        this.balance = balance;
        this.price = price;
        this.orderId = orderId;
    }

    @Override
    public void onResult(String inputStr, Object response, Boolean result) {}

    @Override
    
    public void onSubmit(Object current, String remark) {
        // The int balance widens to double for the comparison. For example, 50 against 49.9
        // creates the order, 49 against 49.9 opens recharge, and equal amounts create it.
        if (balance >= price) {
            activity.presenter.createOrder(orderId);
        } else {
            RechargeActivity.start(activity, 0);
        }
    }

    @Override
    public void onCancel() {}
}
