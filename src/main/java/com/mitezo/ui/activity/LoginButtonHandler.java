/*
 * Handles login screen actions selected by caseId: 0 sends an SMS code, 1 logs in with phone and
 * code, and any other value toggles the agreement checkbox. Neither 0 nor 1 proceeds until the
 * agreement box is checked. Case 1 also requires the codeSent flag, which case 0 sets on the
 * shared LoginActivity.
 */
package com.mitezo.ui.activity;

import com.mitezo.R;
import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;

import action.ActionCallback;

/**
 * 登录页按钮点击处理
 */
public final class LoginButtonHandler implements ActionCallback {
    /**
     * 0 is the send-code button and 1 the login button; every other value is treated as the
     * agreement toggle.
     */
    public final int caseId;
    public final LoginActivity activity;

    public LoginButtonHandler(LoginActivity loginActivity, int caseId) {
        this.caseId = caseId;
        this.activity = loginActivity;
    }

    @Override
    public void call(Object obj) {
        switch (this.caseId) {
            case 0:
                if (!activity.binding.cbAgreement.isChecked()) {
                    activity.showMessage("请勾选同意《用户协议》和《隐私政策》");
                } else {
                    // codeSent is set once the agreement is checked, before the phone is validated
                    // or any request is made; case 1 checks only this flag.
                    activity.codeSent = true;
                    String phone = activity.binding.etPhone.getText().toString().trim();
                    if (TextUtils.isEmpty(phone)) {
                        activity.showMessage(activity.getResources().getString(R.string.string_03a1));
                    } else if (phone.length() != 11) {
                        activity.showMessage("手机号错误");
                    } else {
                        activity.presenter.sendSmsCode(phone);
                    }
                }
                break;
            case 1:
                if (!activity.binding.cbAgreement.isChecked()) {
                    activity.showMessage("请勾选同意《用户协议》和《隐私政策》");
                } else if (activity.codeSent) {
                    String phone = activity.binding.etPhone.getText().toString().trim();
                    String code = activity.binding.etCode.getText().toString().trim();
                    if (TextUtils.isEmpty(phone)) {
                        activity.showMessage(activity.getResources().getString(R.string.string_03a1));
                    } else if (TextUtils.isEmpty(code)) {
                        activity.showMessage("验证码不能为空");
                    } else {
                        activity.presenter.loginByPhone(phone, code);
                    }
                } else {
                    ToastUtils.showShort("请先发送验证码");
                }
                break;
            default:
                // Inverts the agreement box's current checked state.
                activity.binding.cbAgreement.setChecked(!activity.binding.cbAgreement.isChecked());
                break;
        }
    }

}
