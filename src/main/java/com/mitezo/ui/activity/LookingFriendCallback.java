/*
 * Drives the looking-for-friend screen by action code: 0 closes it, 1 opens the skill picker, and
 * any other code submits a request through the skill presenter, built from the selected skill and
 * the typed content.
 */
package com.mitezo.ui.activity;

import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.mitezo.ui.dialog.SkillListDialog;

import action.ActionCallback;

public final class LookingFriendCallback
  implements ActionCallback, SkillListDialog.OnSkillSelectedListener {
  public final int action;
  public final LookingFriendActivity activity;

  public LookingFriendCallback(LookingFriendActivity activity, int action) {
    this.action=action; this.activity=activity;
  }

  @Override
  public void call(Object t) {
    switch (action) {
      case 0:
        activity.finish();
        return;
      case 1:
        // The dialog is built once and then reused, so it keeps the list and selection passed when
        // it was first opened.
        if (activity.skillDialog==null) {
          activity.skillDialog = new SkillListDialog(activity, activity.skillList, activity.selectedSkill);
        }
        activity.skillDialog.show();
        // Each open installs a fresh callback with action 3, which falls to the default branch of
        // call().
        activity.skillDialog.listener = new LookingFriendCallback(activity, 3);
        return;
      default:
        // If no skill is chosen, the submit does nothing and shows no message.
        if (activity.selectedSkill!=null) {
          if (TextUtils.isEmpty(activity.binding.contentEdit.getText().toString())) {
            ToastUtils.showShort("请编辑您的需求！");
          } else {
            activity.skillPresenter.createLookingFriend(activity.selectedSkill.skillID, activity.binding.contentEdit.getText().toString());
          }
        }
    }
  }
}
