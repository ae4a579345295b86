/*
 * Handles the recharge screen by action code: 0 goes back, 1 starts buying the selected coin
 * package, and any other code opens the coin detail screen. A purchase needs activity.registered
 * to be true and at least one package in the adapter. It then opens a payment choice dialog whose
 * submit goes to RechargeCoinDialogListener.
 */
package com.mitezo.ui.activity;

import com.blankj.utilcode.util.ToastUtils;
import com.mitezo.mvp.model.CoinMenuBean;
import com.mitezo.ui.dialog.PaymentChoiceDialog;
import action.ActionCallback;
import app.chat.support.NumberUtils;

public final class RechargeActionCallback
  implements ActionCallback {
  public final int action;
  public final RechargeActivity activity;

  public RechargeActionCallback(RechargeActivity activity, int action) {
    this.action=action; this.activity=activity;
  }

  @Override
  public void call(Object t) {
    switch (action) {
      case 0:
        activity.onBackPressed();
        return;
      case 1:
        if (activity.registered) {
          // If the package list is empty, the tap does nothing and shows no toast.
          if (activity.adapter.getItemCount()>0) {
            // selectedPosition must index an existing item; the bean's price is formatted for
            // display, and its coin count forms the dialog's label.
            CoinMenuBean bean = (CoinMenuBean) activity.adapter.getData().get(activity.adapter.selectedPosition);
            PaymentChoiceDialog dialog=new PaymentChoiceDialog(activity, NumberUtils.formatNumber(bean.price),"金币"+bean.coin);
            dialog.listener = new RechargeCoinDialogListener(activity);
            dialog.show();
          }
        } else {
          ToastUtils.showShort("请仔细阅读用户协议和充值协议并勾选！");
        }
        return;
      default:
        CoinDetailActivity.launch(activity);
    }
  }
}
