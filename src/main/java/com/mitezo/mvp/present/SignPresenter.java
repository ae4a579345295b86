/*
 * Backs the signing screen with two requests against the attached SignView, cast to SignActivity.
 * initView loads the identity data and fills the form. initSignData checks whether signing is done
 * and, if it is, moves on to the withdrawal screen. The sign field is assigned from outside.
 */
package com.mitezo.mvp.present;

import android.text.Html;
import android.view.View;

import com.shuyu.gsyvideoplayer.video.a_2;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.mitezo.base.ApiResult;
import com.mitezo.mvp.model.AuthDataBean;
import com.mitezo.ui.SignActivity;
import com.mitezo.ui.activity.WithdrawalActivity2;

import api.ApiClient;
import api.ResultCallback;
import contract.SignView;
import extras.IntentExtras;

import javax.inject.Inject;

public final class SignPresenter {
    @Inject
    public SignPresenter() {
    }

    @Inject
    ApiClient repository;
    public SignView sign;

    public final void initView() {
        this.repository.queryAuthData(new ResultCallback() {
            @Override // api.ResultCallback
            public void onSuccess(Object obj) {
                ApiResult apiResult = (ApiResult) obj;
                // A detached view, a null result and null data all end in the same fixed toast,
                // leaving the form untouched.
                if (SignPresenter.this.sign == null || apiResult == null || apiResult.data == null) {
                    ToastUtil.toastShortMessage("实名数据有误，请联系小秘书！");
                    return;
                }
                SignActivity signActivity = (SignActivity) SignPresenter.this.sign;
                // authData is stored on the activity first, and the following lines read the card
                // number and name back from it.
                signActivity.authData = (AuthDataBean) apiResult.data;
                a_2.m(new StringBuilder("******"), signActivity.authData.cardNumber, signActivity.binding.firstText);
                signActivity.binding.secondText.setText(signActivity.authData.name);
                signActivity.binding.thirdText.setText("认证并签约");
                signActivity.binding.fourthText.setText(Html.fromHtml("<font color = '#333333'>我已阅读并同惠签署</font><font color='#B678FB'>《灵活就业合作伙伴协议》</font>"));
                // loadingLayout is made visible only after every field has been filled.
                signActivity.binding.loadingLayout.setVisibility(View.VISIBLE);

            }
        });
    }

    public final void initSignData() {
        this.repository.sigend(new ResultCallback() {
            @Override
            public void onSuccess(Object obj) {
                ApiResult apiResult = (ApiResult) obj;
                if (SignPresenter.this.sign != null && apiResult != null && apiResult.data != null) {
                    // Only a true payload leads on; false leaves the user on the signing screen.
                    // The "type" int extra, read with default 0, is passed to the withdrawal
                    // screen before the signing activity closes itself.
                    boolean booleanValue = ((Boolean) apiResult.data).booleanValue();
                    SignActivity signActivity = (SignActivity) SignPresenter.this.sign;
                    if (booleanValue) {
                        WithdrawalActivity2.start(signActivity, IntentExtras.getIntExtra(signActivity, "type", 0));
                        signActivity.closeActivity();
                    }
                }

            }
        });
    }

}
