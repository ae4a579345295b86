/*
 * Dialog result listener for the work order screen: on submit it asks the activity's presenter to
 * run finishService for the loaded order's id and then dismisses the action dialog; cancel only
 * dismisses it, and onResult does nothing.
 */
package com.mitezo.ui.activity;

import com.mitezo.ui.dialog.BaseDialog;

public final class CancelOrderCallback implements BaseDialog.ResultListener {

    public final WorkOrderDetailActivity activity;

    public CancelOrderCallback(WorkOrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override public void onResult(String state, Object msg, Boolean basePopupView) {

    }

    @Override public void onSubmit(Object o, String state) {
        activity.orderPresenter.finishService(activity.orderDetail.orderId);
        activity.actionDialog.dismiss();
    }

    @Override public void onCancel() {
        activity.actionDialog.dismiss();
    }
}
