/*
 * A sixty-second countdown for LoginActivity. While it runs, it keeps the binding's view h
 * disabled and shows the seconds left. When it ends, it enables h again and restores the
 * bn_get_code text.
 */
package com.mitezo.ui.activity;

import android.os.CountDownTimer;

import com.mitezo.R;

public final class LoginCountDownTimer extends CountDownTimer {

    public final LoginActivity activity;

    public LoginCountDownTimer(LoginActivity activity) {
        // 设置总的倒计时时间为60秒，每隔500毫秒回调一次
        super(60 * 1000, 500);
        this.activity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        activity.binding.h.setEnabled(false);
        // Integer division truncates, so 59,500 ms left shows "59s". With ticks every 500 ms, most
        // second values are written twice.
        activity.binding.h.setText((millisUntilFinished / 1000) + "s");
    }

    @Override
    public void onFinish() {
        activity.binding.h.setEnabled(true);
        activity.binding.h.setText(activity.getString(R.string.bn_get_code));
    }
}
