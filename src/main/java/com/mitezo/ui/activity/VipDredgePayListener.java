/*
 * Turns the payment dialog's choice into an order request for the package selected in
 * VipDredgeActivity's adapter.
 */
package com.mitezo.ui.activity;

import com.mitezo.mvp.present.VipPresenter;
import com.mitezo.ui.adapter.VipDredgeAdapter;
import com.mitezo.ui.dialog.BaseDialog;

public final class VipDredgePayListener implements BaseDialog.ResultListener {
    public final VipDredgeActivity activity;

    public VipDredgePayListener(VipDredgeActivity vipDredgeActivity) {
        this.activity = vipDredgeActivity;
    }

    @Override
    public void onSubmit(Object obj, String str) {
        // obj is the dialog's payment choice as an Integer, and unboxing throws if it is null.
        int intValue = (Integer) obj;
        VipDredgeActivity vipDredgeActivity = this.activity;
        // the chosen payment channel decides which order request is made
        if (intValue == 1) {
            VipPresenter presenter = vipDredgeActivity.presenter;
            VipDredgeAdapter adapter = vipDredgeActivity.adapter;
            presenter.checkPayResult(((com.mitezo.mvp.model.VipMenuBean) adapter.getData().get(adapter.selectedPosition)).id);
        } else {
            VipPresenter presenter = vipDredgeActivity.presenter;
            VipDredgeAdapter adapter = vipDredgeActivity.adapter;
            presenter.requestWxPay(((com.mitezo.mvp.model.VipMenuBean) adapter.getData().get(adapter.selectedPosition)).id);
        }
    }

    @Override
    public void onResult(String str, Object obj, Boolean bool) {
    }

    @Override
    public void onCancel() {
    }
}
