/*
 * Handles the nickname edit screen: action 0 closes it, and any other code submits the typed
 * nickname.
 */
package com.mitezo.ui.activity;

import android.text.TextUtils;

import com.mitezo.R;

import action.ActionCallback;

public final class UserNicknameCallback
  implements ActionCallback {
  public final int action;
  public final UserNicknameEditActivity activity;

  public UserNicknameCallback(UserNicknameEditActivity activity, int action) {
    this.action=action; this.activity=activity;
  }

  @Override
  public void call(Object t) {
    switch (action) {
    default:
      // Because of the trim, a blank or all-space entry shows the nickname string resource as a
      // message instead of calling updateNickname.
      String nickname = activity.binding.clearEditText.getText().toString().trim();
      if (TextUtils.isEmpty(nickname)) {
        activity.showMessage(activity.getString(R.string.nickname));
      } else {
        activity.presenter.updateNickname(nickname);
      }
      return;
    case 0:
      activity.finish();
    }
  }
}
