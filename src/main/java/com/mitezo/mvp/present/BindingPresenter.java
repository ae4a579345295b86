package com.mitezo.mvp.present;

import android.util.Pair;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.MapUtils;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.mitezo.base.ApiResult;
import com.mitezo.mvp.model.WithdrawalWxBean;
import com.mitezo.mvp.model.WithdrawalZfbBean;
import com.mitezo.ui.activity.BindingActivity;

import java.util.HashMap;

import javax.inject.Inject;

import api.ApiClient;
import api.ResultCallback;
import api.ResultObserver;
import contract.BindingView;
import app.chat.support.ImageLoader2;
import app.chat.support.RequestSigner;

/**
 * Presenter for binding and unbinding Zfb and Wx accounts. Callbacks cast view to BindingActivity,
 * so it must be that activity or null.
 */
public final class BindingPresenter {

    @Inject
    ApiClient apiService;
    public BindingView view;

    @Inject
    public BindingPresenter() {
    }

    /**
     * Binds a Zfb account, sending it as "account" and "realname". On a true result the bind
     * button is hidden and the unbind button is shown and made clickable.
     */
    public final void bindZfb(String account, String realName) {
        ApiClient client = apiService;
        HashMap params = MapUtils.newHashMap(
                Pair.create("account", account),
                Pair.create("realname", realName));

        ResultCallback callback = new ResultCallback() {

            @Override
            public final void onSuccess(Object o) {
                ApiResult result = (ApiResult) o;
                BindingView v = view;
                if (v == null) return;
                // result.data must be non-null because it is unboxed. A false result leaves the
                // screen unchanged.
                boolean isSuccess = (Boolean) result.data;
                BindingActivity bindingActivity = (BindingActivity) v;
                if (isSuccess) {
                    ToastUtil.toastShortMessage(bindingActivity.getString(2131886264));
                    // 8 is View.GONE and 0 is View.VISIBLE.
                    bindingActivity.zfbBinding.bindButton.setVisibility(8);
                    bindingActivity.zfbBinding.unbindButton.setVisibility(0);
                    bindingActivity.zfbBinding.unbindButton.setClickable(true);
                    bindingActivity.zfbBinding.unbindButton.setBackground(ContextCompat.getDrawable(bindingActivity, 2131231609));
                }
            }
        };
        ApiClient.applySchedulers(client.apiService.bindZfb(RequestSigner.sign(params), params))
                .subscribe(new ResultObserver(callback, client.context, false));
    }

    /**
     * Sends a Wx code. On a true result the account shown comes from a fresh loadWxAccount call,
     * not from this response.
     */
    public final void verifyWxCode(String code) {
        ApiClient client = apiService;
        HashMap params = MapUtils.newHashMap(Pair.create("code", code));
        ResultCallback callback = new ResultCallback() {

            @Override
            public final void onSuccess(Object o) {
                ApiResult result = (ApiResult) o;
                BindingView v = view;
                if (v == null) return;
                if ((Boolean) result.data) {
                    loadWxAccount();
                }
            }
        };
        ApiClient.applySchedulers(client.apiService.bindWx(RequestSigner.sign(params), params))
                .subscribe(new ResultObserver(callback, client.context, true));
    }

    /**
     * Unbinds Wx. On success the screen returns to the unbound look: default avatar, placeholder
     * nickname and the bind button shown.
     */
    public final void removeWxBinding() {
        apiService.bindingRemoveWx(new ResultCallback() {
            @Override
            public final void onSuccess(Object o) {
                ApiResult result = (ApiResult) o;
                BindingView v = view;
                if (v == null) return;
                boolean isSuccess = (Boolean) result.data;
                BindingActivity bindingActivity = (BindingActivity) v;
                if (isSuccess) {
                    bindingActivity.wxBinding.nicknameView.setText(2131886266);
                    bindingActivity.wxBinding.defaultAvatarView.setVisibility(0);
                    bindingActivity.wxBinding.avatarView.setVisibility(8);
                    bindingActivity.wxBinding.bindButton.setVisibility(0);
                    bindingActivity.wxBinding.unbindButton.setVisibility(8);
                    bindingActivity.wxBinding.bindButton.setBackground(ContextCompat.getDrawable(bindingActivity, 2131231614));
                    bindingActivity.wxBinding.unbindButton.setClickable(false);
                    ToastUtil.toastShortMessage(bindingActivity.getString(2131887158));
                    // loadWxAccount makes bindLayout unclickable while an account is bound, so it
                    // is re-enabled here.
                    bindingActivity.wxBinding.bindLayout.setClickable(true);
                }
            }
        });
    }

    /**
     * Unbinds Zfb. On success the account and name fields are emptied and the bind button replaces
     * the unbind button.
     */
    public final void removeZfbBinding() {
        apiService.bindingRemoveZfb(new ResultCallback() {
            @Override
            public final void onSuccess(Object o) {
                ApiResult result = (ApiResult) o;
                BindingView v = view;
                if (v == null) return;
                boolean isSuccess = (Boolean) result.data;
                BindingActivity bindingActivity = (BindingActivity) v;
                if (isSuccess) {
                    ToastUtil.toastShortMessage(bindingActivity.getString(2131887158));
                    bindingActivity.zfbBinding.accountView.setText("");
                    bindingActivity.zfbBinding.realNameView.setText("");
                    bindingActivity.zfbBinding.bindButton.setVisibility(0);
                    bindingActivity.zfbBinding.unbindButton.setVisibility(8);
                    bindingActivity.zfbBinding.bindButton.setBackground(ContextCompat.getDrawable(bindingActivity, 2131231614));
                    bindingActivity.zfbBinding.unbindButton.setClickable(false);
                }
            }
        });
    }

    /**
     * Loads the bound Wx account. A null bean means no account is bound and shows the unbound
     * look.
     */
    public final void loadWxAccount() {
        apiService.withdrawalWxAccount(new ResultCallback() {

            @Override
            public final void onSuccess(Object o) {
                ApiResult result = (ApiResult) o;
                BindingView v = view;
                if (v == null) return;
                WithdrawalWxBean wxBean = (WithdrawalWxBean) result.data;
                BindingActivity bindingActivity = (BindingActivity) v;
                if (wxBean != null) {
                    bindingActivity.wxBinding.avatarView.setVisibility(0);
                    // 4 is View.INVISIBLE, so the default avatar keeps its layout space while
                    // hidden.
                    bindingActivity.wxBinding.defaultAvatarView.setVisibility(4);
                    String wechatHeadPortrait = wxBean.getWechatHeadPortrait();
                    ImageLoader2.loadImage(bindingActivity, bindingActivity.wxBinding.avatarView, wechatHeadPortrait);
                    bindingActivity.wxBinding.nicknameView.setText(wxBean.getWechatNickname());
                    bindingActivity.wxBinding.bindButton.setVisibility(8);
                    bindingActivity.wxBinding.unbindButton.setVisibility(0);
                    bindingActivity.wxBinding.unbindButton.setClickable(true);
                    bindingActivity.wxBinding.unbindButton.setBackground(ContextCompat.getDrawable(bindingActivity, 2131231609));
                    // bindLayout stays unclickable while an account is bound, and removeWxBinding
                    // turns it back on.
                    bindingActivity.wxBinding.bindLayout.setClickable(false);
                } else {
                    bindingActivity.wxBinding.nicknameView.setText(2131886266);
                    bindingActivity.wxBinding.bindButton.setVisibility(0);
                    bindingActivity.wxBinding.unbindButton.setVisibility(8);
                    bindingActivity.wxBinding.bindButton.setBackground(ContextCompat.getDrawable(bindingActivity, 2131231614));
                    bindingActivity.wxBinding.defaultAvatarView.setVisibility(0);
                    bindingActivity.wxBinding.avatarView.setVisibility(8);
                    bindingActivity.wxBinding.bindButton.setClickable(false);
                }
            }
        });
    }

    /**
     * Loads the bound Zfb account. A null bean means no account is bound.
     */
    public final void loadZfbAccount() {
        apiService.withdrawalZfbAccount(new ResultCallback() {
            @Override
            public final void onSuccess(Object o) {
                ApiResult result = (ApiResult) o;
                BindingView v = view;
                if (v == null) return;
                WithdrawalZfbBean zfbBean = (WithdrawalZfbBean) result.data;
                BindingActivity bindingActivity = (BindingActivity) v;
                if (zfbBean != null) {
                    // Both fields are cleared before the new values are written.
                    bindingActivity.zfbBinding.accountView.setText(null);
                    bindingActivity.zfbBinding.realNameView.setText(null);
                    bindingActivity.zfbBinding.unbindButton.setVisibility(0);
                    bindingActivity.zfbBinding.bindButton.setVisibility(8);
                    bindingActivity.zfbBinding.unbindButton.setBackground(ContextCompat.getDrawable(bindingActivity, 2131231609));
                    bindingActivity.zfbBinding.accountView.setText(zfbBean.getAccount());
                    bindingActivity.zfbBinding.realNameView.setText(zfbBean.getRealName());
                } else {
                    bindingActivity.zfbBinding.unbindButton.setVisibility(8);
                    bindingActivity.zfbBinding.bindButton.setVisibility(0);
                    bindingActivity.zfbBinding.bindButton.setBackground(ContextCompat.getDrawable(bindingActivity, 2131231614));
                    bindingActivity.zfbBinding.bindButton.setClickable(false);
                }
            }
        });
    }
}
