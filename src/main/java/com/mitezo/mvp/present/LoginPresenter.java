/*
 * Drives the login screen: a contact dialog, a login with an access token, a login with a phone
 * number and SMS code, and sending that code. Every phone-based request fixes phoneAreaNum to 86,
 * and each result is handed to the LoginActivity behind the view field only while that field is
 * non-null.
 */
package com.mitezo.mvp.present;

import android.util.Pair;

import api.ApiClient;
import api.ResultCallback;
import api.ResultObserver;

import com.blankj.utilcode.util.MapUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.mitezo.base.ApiResult;
import com.mitezo.mvp.model.WeChatBean;
import com.mitezo.ui.activity.CopyDialogListener;
import com.mitezo.ui.activity.LoginActivity;
import com.mitezo.ui.activity.LoginCountDownTimer;
import com.mitezo.ui.dialog.WeChatContactDialog;

import contract.LoginView;

import java.util.HashMap;

import javax.inject.Inject;

import app.chat.support.RequestSigner;

public final class LoginPresenter {
    @Inject ApiClient api;
    /**
     * Must be a LoginActivity when set, since every callback casts it to one.
     */
    public LoginView view;

    @Inject
    public LoginPresenter() {
    }

    public void loadLoginType() {
        // The returned WeChatBean is shown in a WeChatContactDialog, with a CopyDialogListener
        // tied to the activity.
        api.loginType(new ResultCallback() {
            @Override
            public void onSuccess(Object o) {
                ApiResult result = (ApiResult) o;
                if (view != null) {
                    WeChatBean data = (WeChatBean) result.data;
                    LoginActivity activity = (LoginActivity) view;
                    WeChatContactDialog dialog = new WeChatContactDialog(activity, data);
                    dialog.listener = new CopyDialogListener(activity);
                    dialog.show();
                }
            }
        });
    }

    /**
     * The token path reports through onLoginResult, and the code path below uses
     * handleTokenResult; both receive the whole ApiResult.
     */
    public void loginByToken(String token) {
        HashMap map = MapUtils.newHashMap(
                Pair.create("accessToken", token),
                Pair.create("phoneAreaNum", "86")
                );
        ResultCallback callback = new ResultCallback() {
            @Override
            public void onSuccess(Object o) {
                ApiResult t = (ApiResult) o;
                if (view != null) {
                    ((LoginActivity) view).onLoginResult(t);
                }
            }
        };
        ApiClient.applySchedulers(api.api.fastLogin(RequestSigner.sign(map), map))
                .subscribe(new ResultObserver(callback, api.context, false));
    }

    /**
     * Subscribes with the ResultObserver flag true, whereas the token login and code sending pass
     * false.
     */
    public void loginByPhone(String phone, String code) {
        HashMap map = MapUtils.newHashMap(
                Pair.create("phone", phone),
                Pair.create("code",code),
                Pair.create("phoneAreaNum","86"));
        ResultCallback callback = new ResultCallback() {
            @Override
            public void onSuccess(Object o) {
                ApiResult t = (ApiResult) o;
                if (view != null) {
                    ((LoginActivity) view).handleTokenResult(t);
                }
            }
        };
        ApiClient.applySchedulers(api.api.codeLogin(RequestSigner.sign(map), map))
                .subscribe(new ResultObserver(callback, api.context, true));
    }

    /**
     * A reply counts as sent only when data is exactly the string "true"; any other string gives
     * the failure toast and starts no countdown.
     */
    public void sendSmsCode(String phone) {
        HashMap map = MapUtils.newHashMap(
                Pair.create("phone", phone),
                Pair.create("phoneAreaNum", "86")
        );
        ResultCallback callback = new ResultCallback() {
            @Override
            public void onSuccess(Object o) {
                ApiResult t = (ApiResult) o;
                if (view != null) {
                    String data = (String) t.data;
                    LoginActivity activity = (LoginActivity) view;
                    if (data.equals("true")) {
                        ToastUtils.showShort("发送成功");
                        // Each successful send assigns a new LoginCountDownTimer to the activity's
                        // field and starts it; the previous timer object is not stopped here.
                        activity.countDownTimer = new LoginCountDownTimer(activity);
                        activity.countDownTimer.start();
                    } else {
                        ToastUtils.showShort("发送失败，请稍后重试");
                    }
                }
            }
        };
        ApiClient.applySchedulers(api.api.sendCode(RequestSigner.sign(map), map))
                .subscribe(new ResultObserver(callback, api.context, false));
    }
}
