/*
 * Runs one of two navigation steps for the logout screen, depending on the action code: 0 opens
 * ValidationActivity on top of it, and every other code finishes the screen.
 */
package com.mitezo.ui.activity;

import android.content.Intent;

import action.ActionCallback;

public final class LogoutCallback
  implements ActionCallback {
  public final int action;
  public final LogoutActivity activity;

  public LogoutCallback(LogoutActivity activity, int action) {
    this.action=action; this.activity=activity;
  }

  @Override
  public void call(Object t) {
    switch (action) {
      default:
        activity.finish();
        return;
      case 0:
        activity.startActivity(new Intent(activity, ValidationActivity.class));
    }
  }
}
