package com.mitezo.ui.activity;

import ja.a_2;

public final class ResetCodeRunnable implements a_2 {
    public final ValidationActivity activity;

    public ResetCodeRunnable(ValidationActivity validationActivity){
        activity = validationActivity;
    }
    @Override
    public final void run() {
        // Clicks are re-enabled together with the retry label.
        activity.binding.sendCodeText.setText("重新获取验证码");
        activity.binding.sendCodeText.setClickable(true);
    }
}
