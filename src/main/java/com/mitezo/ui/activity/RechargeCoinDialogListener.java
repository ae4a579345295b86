/*
 * Starts payment for the coin package currently selected in the activity's adapter, using the
 * method picked in the recharge dialog. Only onSubmit acts; the result and cancel callbacks are
 * empty.
 */
package com.mitezo.ui.activity;

import com.mitezo.mvp.present.RechargePresenter;
import com.mitezo.ui.adapter.CoinMenuAdapter;
import com.mitezo.ui.dialog.BaseDialog;

public final class RechargeCoinDialogListener
  implements BaseDialog.ResultListener {
  public final RechargeActivity activity;

  public RechargeCoinDialogListener(RechargeActivity activity) {
    this.activity=activity;
  }

  @Override
  public void onResult(String userName, Object phoneNumber, Boolean isValidPrize) {}

  @Override
  public void onSubmit(Object paymentMethod, String payAmount) {
    // paymentMethod must be an Integer: 1 starts an Alipay payment, and any other value, such as
    // 2, starts a WeChat payment, each with the selected bean's id.
    if (((Integer) paymentMethod)==1) {
      RechargePresenter presenter = activity.presenter;
      CoinMenuAdapter adapter = activity.adapter;
      // The package is read from selectedPosition at submit time, not when the dialog was opened.
      presenter.startAlipayPay(((com.mitezo.mvp.model.CoinMenuBean) adapter.getData().get(adapter.selectedPosition)).id);
    } else {
      RechargePresenter presenter = activity.presenter;
      CoinMenuAdapter adapter = activity.adapter;
      presenter.startWxPay(((com.mitezo.mvp.model.CoinMenuBean) adapter.getData().get(adapter.selectedPosition)).id);
    }
  }

  @Override
  public void onCancel() {}
}
