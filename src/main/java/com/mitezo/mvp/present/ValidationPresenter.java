/*
 * Handles account cancellation: asking for a validation code with a 60 second resend countdown,
 * then deleting the account with the entered code. The start of the current countdown window is
 * kept in AppConfig as a time string in milliseconds, so the remaining wait can be worked out
 * again when the server refuses a new code.
 */
package com.mitezo.mvp.present;

import android.util.Pair;
import android.view.View;

import api.ApiClient;
import api.ResultCallback;
import api.ResultObserver;

import com.blankj.utilcode.util.MapUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.mitezo.base.ApiResult;
import com.mitezo.mvp.model.ValidationBean;
import com.mitezo.ui.activity.ValidationActivity;

import config.AppConfig;
import contract.ValidationView;

import java.util.HashMap;

import javax.inject.Inject;

import app.chat.support.LogoutHelper;
import app.chat.support.RequestSigner;

public final class ValidationPresenter {
    public ValidationView view;
    @Inject ApiClient api;

    @Inject public ValidationPresenter() {}

    public void loadValidationCode(boolean first) {
        api.setValidation(new ResultCallback() {
            @Override public void onSuccess(Object o) {
                ApiResult result = (ApiResult) o;
                // A non-200 status means no new code was sent. The wait shown is what is left of
                // 60 seconds since the stored start: a start stored 25 s ago gives 60 - 25 = 35,
                // while one stored 90 s ago restarts the window from now with a full 60.
                if (result.status != 200) {
                    long startTime;
                    try {
                        // The stored time is first read as a number of milliseconds, and only if
                        // that throws is it parsed as a date string by TimeUtils.
                        startTime = Long.parseLong(AppConfig.getInstance().getTime());
                    } catch (Exception e) {
                        startTime = TimeUtils.string2Millis(AppConfig.getInstance().getTime());
                    }

                    long time = System.currentTimeMillis() - startTime;
                    // Integer division drops the fraction, so 25,999 ms counts as 25 seconds.
                    long second = time / 1000;
                    long finalSecond;
                    if (second > 60) {
                        AppConfig.getInstance().setTime(System.currentTimeMillis() + "");
                        finalSecond = 60;
                    } else {
                        finalSecond = 60 - second;
                    }

                    if (view != null) {
                        ((ValidationActivity) view).startCountdown(false, finalSecond);
                    }

                    // first suppresses the server message toast, so a refused opening request
                    // shows only the countdown.
                    if (!first) {
                        ToastUtil.toastShortMessage(result.msg);
                    }
                } else if (result.data != null && view != null) {
                    ((ValidationActivity) view).startCountdown((Boolean) result.data, 60);
                    // The new window start is saved only on this branch, which needs both non-null
                    // data and an attached view.
                    AppConfig.getInstance().setTime(System.currentTimeMillis() + "");
                }
            }
        });
    }

    public void cancelAccount(String code) {
        HashMap map = MapUtils.newHashMap(Pair.create("code", code));
        ResultCallback callback = new ResultCallback() {
                    @Override public void onSuccess(Object o) {
                        ApiResult result = (ApiResult) o;
                        // Nothing happens when data is null. On success LogoutHelper logs the user
                        // out or takes them out of the room; otherwise failMsg is toasted and also
                        // written into messageView, which is made visible.
                        if (result.data != null) {
                            if (view != null) {
                                ValidationActivity validationView = (ValidationActivity) view;
                                ValidationBean data = (ValidationBean) result.data;
                                if (data.success) {
                                    ToastUtil.toastShortMessage("注销成功，请重新注册");
                                    LogoutHelper.logoutOrLeaveRoom();
                                } else {
                                    ToastUtil.toastShortMessage(data.failMsg);
                                    validationView.binding.messageView.setVisibility(View.VISIBLE);
                                    validationView.binding.messageView.setText(((ValidationBean) result.data).failMsg);
                                }
                            }
                        }
                    }
                };
        ApiClient.applySchedulers(api.api.deleteAccount(RequestSigner.sign(map), map))
                .subscribe(new ResultObserver(callback, api.context, true));
    }
}
