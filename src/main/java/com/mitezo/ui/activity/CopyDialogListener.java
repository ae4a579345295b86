/*
 * Dialog listener for the login screen whose only active callback, onSubmit, puts the submitted
 * string on the clipboard and reports it through the activity's showMessage; result and cancel do
 * nothing.
 */
package com.mitezo.ui.activity;

import com.blankj.utilcode.util.ClipboardUtils;
import com.mitezo.ui.dialog.BaseDialog;

public final class CopyDialogListener
  implements BaseDialog.ResultListener {
  public final LoginActivity activity;

  public CopyDialogListener(LoginActivity activity) {
    this.activity=activity;
  }

  @Override
  public void onResult(String userName, Object phoneNumber, Boolean isValidPrize) {}

  @Override
  public void onSubmit(Object userName, String coinCount) {
    ClipboardUtils.copyText(coinCount);
    activity.showMessage("复制成功");
  }

  @Override
  public void onCancel() {}
}
