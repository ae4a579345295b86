/*
 * Dialog listener for the skill query screen that opens CertificationActivity when the dialog is
 * submitted, ignoring the submitted values; the result and cancel callbacks do nothing.
 */
package com.mitezo.ui.activity;

import com.mitezo.ui.dialog.BaseDialog;

public final class SkillQueryDialogListener
  implements BaseDialog.ResultListener {
  public final SkillQueryActivity activity;

  public SkillQueryDialogListener(SkillQueryActivity activity) {
    this.activity=activity;
  }

  @Override
  public void onResult(String userName, Object phoneNumber, Boolean isValidPrize) {}

  @Override
  public void onSubmit(Object paymentMethod, String payAmount) {
    CertificationActivity.start(activity);
  }

  @Override
  public void onCancel() {}
}
