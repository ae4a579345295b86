/*
 * On dialog submit, opens the skill manager screen at an index derived from the skill's
 * userSkillStatus; the other callbacks are empty.
 */
package com.mitezo.ui.activity;

import com.mitezo.mvp.model.SkillsBean;
import com.mitezo.ui.dialog.BaseDialog;

public final class SkillStatusDialogListener
  implements BaseDialog.ResultListener {
  public final SkillQueryActivity activity;

  /**
   * 技能数据
   */
  public final SkillsBean bean;

  public SkillStatusDialogListener(SkillQueryActivity activity, SkillsBean bean) {
    this.activity=activity; this.bean=bean;
  }

  @Override
  public void onResult(String userName, Object phoneNumber, Boolean isValidPrize) {}

  @Override
  public void onSubmit(Object paymentMethod, String payAmount) {
    Integer status = bean.userSkillStatus;
    int i = 0;
    if (status != null) {
      // Worked mapping: null gives 0, -1 gives 2, 0 gives 1, 2 gives 2, 3 gives 1, 4 gives 2, and
      // any other value, such as 1, keeps the default of 0.
      int value = status;
      // map the skill status to the manager page's tab
      if (value != -1) {
        if (value != 0) {
          if (value == 2) {
            i = 2;
          } else if (value != 3) {
            if (value == 4) {
              i = 2;
            }
          } else {
            i = 1;
          }
        } else {
          i = 1;
        }
      } else {
        i = 2;
      }
      SkillManagerActivity.launch(activity, i);
    } else {
      SkillManagerActivity.launch(activity, 0);
    }
  }

  @Override
  public void onCancel() {}
}
