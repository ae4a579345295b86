/*
 * Handles the validation screen's buttons by action code: 0 submits the entered code to cancel the
 * account, 1 asks for a new validation code, and any other code closes the screen.
 */
package com.mitezo.ui.activity;

import android.text.TextUtils;

import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

public final class ValidationActionHandler implements rx.functions.Action1{
    public final int action;
    public final ValidationActivity activity;
    public ValidationActionHandler(ValidationActivity validationActivity, int action){
        this.action = action;
        activity = validationActivity;
    }
    @Override
    public void call(Object o) {
        switch (action){
            case 0:
                String code = activity.binding.codeEditText.getText().toString();
                // An empty code box shows a toast that the code cannot be empty and sends nothing
                // to the presenter.
                if(!TextUtils.isEmpty(code)){
                    activity.presenter.cancelAccount(code);
                }else{
                    ToastUtil.toastShortMessage( "验证码不能为空");
                }
                break;
            case 1:
                activity.presenter.loadValidationCode(false);
                break;
            default:
                activity.finish();
                break;
        }
    }
}
