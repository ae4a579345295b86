/*
 * Restores the validation screen's send-code button: its text goes back to asking for a new code
 * and it becomes clickable again.
 */
package com.mitezo.ui.activity;

import io.reactivex.functions.Action;

public final class ResetCodeRunnable implements Action {
    public final ValidationActivity activity;

    public ResetCodeRunnable(ValidationActivity validationActivity){
        activity = validationActivity;
    }
    @Override
    public final void run() {
        activity.binding.sendCodeButton.setText("重新获取验证码");
        activity.binding.sendCodeButton.setClickable(true);
    }
}
