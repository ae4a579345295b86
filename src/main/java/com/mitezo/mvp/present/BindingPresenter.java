/*
 * Shows and changes the two payout-account bindings on BindingActivity, one under zfbBinding and
 * one under wxBinding. Load, bind and remove calls each redraw those views from the server's
 * answer. Every callback reads view at response time, skips if it is null and casts it to
 * BindingActivity. On the wx side, verifyWxCode does not redraw anything itself; after a true
 * answer it calls loadWxAccount, so the bound state always comes from freshly fetched account
 * data. Each bind and remove answer is a Boolean, and a false answer leaves the views unchanged.
 */
package com.mitezo.mvp.present;

import com.mitezo.R;
import android.view.View;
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
import support.ImageLoader2;
import app.chat.support.RequestSigner;

public final class BindingPresenter {

    /**
     * Some calls go through client helpers such as bindingRemoveWx and withdrawalWxAccount; the
     * others build signed requests on client.api.
     */
    @Inject
    ApiClient apiService;
    /**
     * This is assigned by the screen and read in every callback; while it is null, results are
     * discarded.
     */
    public BindingView view;

    @Inject
    public BindingPresenter() {
    }

    /**
     * Sends the account and name under the keys account and realname. On true it shows labelOne
     * with the drawable_0379 background and hides labelTwo, which is the bound look loadZfbAccount
     * also draws. The only difference is that this path also makes labelOne clickable.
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
                boolean isSuccess = (Boolean) result.data;
                BindingActivity bindingActivity = (BindingActivity) v;
                if (isSuccess) {
                    ToastUtil.toastShortMessage(bindingActivity.getString(R.string.string_00b8));
                    bindingActivity.zfbBinding.labelTwo.setVisibility(View.GONE);
                    bindingActivity.zfbBinding.labelOne.setVisibility(View.VISIBLE);
                    bindingActivity.zfbBinding.labelOne.setClickable(true);
                    bindingActivity.zfbBinding.labelOne.setBackground(ContextCompat.getDrawable(bindingActivity, R.drawable.drawable_0379));
                }
            }
        };
        ApiClient.applySchedulers(client.api.bindAlipay(RequestSigner.sign(params), params))
                .subscribe(new ResultObserver(callback, client.context, false));
    }

    /**
     * Sends the code to the server. A true answer triggers loadWxAccount instead of setting views
     * here, so the bound look is drawn in one place from the stored account.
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
        // This is the only signed request in this file whose ResultObserver is created with true.
        ApiClient.applySchedulers(client.api.bindWechat(RequestSigner.sign(params), params))
                .subscribe(new ResultObserver(callback, client.context, true));
    }

    /**
     * On true it draws the unbound look much as loadWxAccount's null branch does: string_00ba
     * text, secondImage shown, firstImage and confirmText hidden, and the drawable_037e background
     * on otherText. It differs in two ways: it disables confirmText rather than otherText, and it
     * makes constraintLayout clickable again.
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
                    bindingActivity.wxBinding.infoText.setText(R.string.string_00ba);
                    bindingActivity.wxBinding.secondImage.setVisibility(View.VISIBLE);
                    bindingActivity.wxBinding.firstImage.setVisibility(View.GONE);
                    bindingActivity.wxBinding.otherText.setVisibility(View.VISIBLE);
                    bindingActivity.wxBinding.confirmText.setVisibility(View.GONE);
                    bindingActivity.wxBinding.otherText.setBackground(ContextCompat.getDrawable(bindingActivity, R.drawable.drawable_037e));
                    bindingActivity.wxBinding.confirmText.setClickable(false);
                    ToastUtil.toastShortMessage(bindingActivity.getString(R.string.string_0436));
                    bindingActivity.wxBinding.constraintLayout.setClickable(true);
                }
            }
        });
    }

    /**
     * On true both input fields are emptied, labelTwo replaces labelOne, and labelOne is made
     * unclickable.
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
                    ToastUtil.toastShortMessage(bindingActivity.getString(R.string.string_0436));
                    bindingActivity.zfbBinding.accountInput.setText("");
                    bindingActivity.zfbBinding.nameInput.setText("");
                    bindingActivity.zfbBinding.labelTwo.setVisibility(View.VISIBLE);
                    bindingActivity.zfbBinding.labelOne.setVisibility(View.GONE);
                    bindingActivity.zfbBinding.labelTwo.setBackground(ContextCompat.getDrawable(bindingActivity, R.drawable.drawable_037e));
                    bindingActivity.zfbBinding.labelOne.setClickable(false);
                }
            }
        });
    }

    /**
     * A non-null account shows the head image and nickname in firstImage and infoText, and enables
     * confirmText. A null account shows the unbound look instead.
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
                    bindingActivity.wxBinding.firstImage.setVisibility(View.VISIBLE);
                    bindingActivity.wxBinding.secondImage.setVisibility(View.INVISIBLE);
                    String wechatHeadPortrait = wxBean.getWechatHeadPortrait();
                    // ImageLoader2 loads the bean's head-portrait address into firstImage, which
                    // was made visible just above.
                    ImageLoader2.loadImage(bindingActivity, bindingActivity.wxBinding.firstImage, wechatHeadPortrait);
                    bindingActivity.wxBinding.infoText.setText(wxBean.getWechatNickname());
                    bindingActivity.wxBinding.otherText.setVisibility(View.GONE);
                    bindingActivity.wxBinding.confirmText.setVisibility(View.VISIBLE);
                    bindingActivity.wxBinding.confirmText.setClickable(true);
                    bindingActivity.wxBinding.confirmText.setBackground(ContextCompat.getDrawable(bindingActivity, R.drawable.drawable_0379));
                    // constraintLayout stays unclickable while an account is bound, and removeWxBinding
                    // turns it back on.
                    bindingActivity.wxBinding.constraintLayout.setClickable(false);
                } else {
                    // A null bean is the unbound case. constraintLayout's clickability is not
                    // touched here, so it keeps whatever state the last call left.
                    bindingActivity.wxBinding.infoText.setText(R.string.string_00ba);
                    bindingActivity.wxBinding.otherText.setVisibility(View.VISIBLE);
                    bindingActivity.wxBinding.confirmText.setVisibility(View.GONE);
                    bindingActivity.wxBinding.otherText.setBackground(ContextCompat.getDrawable(bindingActivity, R.drawable.drawable_037e));
                    bindingActivity.wxBinding.secondImage.setVisibility(View.VISIBLE);
                    bindingActivity.wxBinding.firstImage.setVisibility(View.GONE);
                    bindingActivity.wxBinding.otherText.setClickable(false);
                }
            }
        });
    }

    /**
     * Fills the two inputs from the stored account and shows labelOne, or shows labelTwo when no
     * account is returned.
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
                    bindingActivity.zfbBinding.accountInput.setText(null);
                    bindingActivity.zfbBinding.nameInput.setText(null);
                    bindingActivity.zfbBinding.labelOne.setVisibility(View.VISIBLE);
                    bindingActivity.zfbBinding.labelTwo.setVisibility(View.GONE);
                    bindingActivity.zfbBinding.labelOne.setBackground(ContextCompat.getDrawable(bindingActivity, R.drawable.drawable_0379));
                    bindingActivity.zfbBinding.accountInput.setText(zfbBean.getAccount());
                    bindingActivity.zfbBinding.nameInput.setText(zfbBean.getRealName());
                } else {
                    bindingActivity.zfbBinding.labelOne.setVisibility(View.GONE);
                    bindingActivity.zfbBinding.labelTwo.setVisibility(View.VISIBLE);
                    bindingActivity.zfbBinding.labelTwo.setBackground(ContextCompat.getDrawable(bindingActivity, R.drawable.drawable_037e));
                    // In the unbound case labelTwo is made unclickable, and labelOne's
                    // clickability is left as it was.
                    bindingActivity.zfbBinding.labelTwo.setClickable(false);
                }
            }
        });
    }
}
