/*
 * Dialog listener tied to one OrderDetailActivity. Cancel only dismisses the activity's
 * warningDialog. Submit first asks the presenter to updateOrder for the loaded order's id, then
 * dismisses. Results passed to onResult are ignored.
 */
package com.mitezo.ui.activity;

import com.mitezo.ui.dialog.BaseDialog;

public final class OrderConfirmListener implements BaseDialog.ResultListener {
    public final OrderDetailActivity activity;

    public OrderConfirmListener(OrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel() {
        activity.warningDialog.dismiss();
    }

    @Override
    public void onSubmit(Object obj, String content) {
        activity.presenter.updateOrder(activity.orderDetail.orderId);
        activity.warningDialog.dismiss();
    }

    @Override
    public void onResult(String key, Object value, Boolean success) {
    }
}
