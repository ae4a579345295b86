/*
 * Dialog listener tied to one OrderDetailActivity. Cancel only dismisses the activity's
 * warningDialog. Submit first asks the activity's presenter to refreshOrder for the loaded order's
 * id, then dismisses. onResult ignores its arguments.
 */
package com.mitezo.ui.activity;

import com.mitezo.ui.dialog.BaseDialog;

public final class OrderCancelListener implements BaseDialog.ResultListener {
    public final OrderDetailActivity activity;

    public OrderCancelListener(OrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel() {
        activity.warningDialog.dismiss();
    }

    @Override
    public void onSubmit(Object obj, String content) {
        activity.presenter.refreshOrder(activity.orderDetail.orderId);
        activity.warningDialog.dismiss();
    }

    @Override
    public void onResult(String key, Object value, Boolean success) {
    }
}
