/*
 * Runs one of five button actions for BindingActivity, chosen by the action code fixed at
 * construction. Code 0 starts a WeChat authorization request, and codes 1 and 2 close the screen.
 * Code 3 checks the account and name fields and asks the presenter to bind them, and any other
 * code asks the presenter to remove the binding. The call argument is ignored, and every branch
 * reads its inputs from the activity's views and presenter.
 */
package com.mitezo.ui.activity;

import android.text.TextUtils;

import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.mitezo.R;

import config.AppConfig;

public final class BindingActionHandler implements rx.functions.Action1 {
    public final int action;
    public final BindingActivity activity;

    public BindingActionHandler(BindingActivity activity2, int i) {
        this.action = i;
        this.activity = activity2;
    }

    @Override
    public final void call(Object obj) {
        int i = this.action;
        BindingActivity bindingActivity = this.activity;
        switch (i) {
            case 0:
                bindingActivity.getClass();
                // The app id comes from AppConfig and falls back to the literal "YOUR_WX_APP_ID"
                // when it is empty. registerApp repeats the same choice, so both calls use the
                // same id.
                IWXAPI createWXAPI = WXAPIFactory.createWXAPI(bindingActivity, TextUtils.isEmpty(AppConfig.getInstance().getWxAppid()) ? "YOUR_WX_APP_ID" : AppConfig.getInstance().getWxAppid(), true);
                createWXAPI.registerApp(!TextUtils.isEmpty(AppConfig.getInstance().getWxAppid()) ? AppConfig.getInstance().getWxAppid() : "YOUR_WX_APP_ID");
                // The request asks for the snsapi_userinfo scope. The state string is returned by
                // WeChat with its response, which lets the response be matched to this request.
                SendAuth.Req req = new SendAuth.Req();
                req.scope = "snsapi_userinfo";
                req.state = "wechat_sdk_demo_test";
                createWXAPI.sendReq(req);
                return;
            case 1:
                bindingActivity.finish();
                return;
            case 2:
                bindingActivity.finish();
                return;
            case 3:
                String account = bindingActivity.zfbBinding.accountInput.getText().toString();
                String name = bindingActivity.zfbBinding.nameInput.getText().toString();
                // The account is checked before the name. With both fields empty, only the
                // invalid-account message shows and nothing is sent to the presenter.
                if (TextUtils.isEmpty(account)) {
                    ToastUtil.toastShortMessage(bindingActivity.getString(R.string.invalid_account));
                    return;
                } else if (TextUtils.isEmpty(name)) {
                    ToastUtil.toastShortMessage(bindingActivity.getString(R.string.invalid_name));
                    return;
                } else {
                    bindingActivity.presenter.bindZfb(account, name);
                    return;
                }
            default:
                bindingActivity.presenter.removeZfbBinding();
                return;
        }
    }
}
