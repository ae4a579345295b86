/*
 * Loads wallet and payout-account details and submits wallet transfers or cash withdrawals,
 * reporting each result to withdrawView. Transfers and withdrawals build their parameters from
 * transferType: 1 leaves out realname and any other value sends it. Each result is unboxed from
 * Boolean and passed, with the original amount string, to onWithdrawResult. Every callback does
 * nothing when no view is attached.
 */
package com.mitezo.mvp.present;

import android.util.Pair;

import com.blankj.utilcode.util.MapUtils;
import com.mitezo.base.ApiResult;
import com.mitezo.mvp.model.WalletOverviewBean;
import com.mitezo.mvp.model.WithdrawalWxBean;
import com.mitezo.mvp.model.WithdrawalZfbBean;

import api.ApiClient;
import api.ResultCallback;
import api.ResultObserver;
import app.chat.support.RequestSigner;
import contract.WithdrawView;

import java.util.HashMap;

import javax.inject.Inject;

/**
 * 提现Presenter
 */
public final class WithdrawPresenter {

    /**
     * 接口服务
     */
    @Inject
    ApiClient apiService;

    /**
     * Activity View
     */
    public WithdrawView withdrawView;

    @Inject
    public WithdrawPresenter() {
    }

    /**
     * 加载钱包信息
     */
    public final void loadWallet() {
        // apiService runs the request. The reply data is passed to the view as a
        // WalletOverviewBean.
        apiService.queryWallet(new ResultCallback() {
            @Override
            public final void onSuccess(Object o) {
                ApiResult response = (ApiResult) o;
                if (withdrawView != null) {
                    withdrawView.showWalletBalance((WalletOverviewBean) response.data);
                }
            }
        });
    }

    /**
     * 加载微信账户信息
     */
    public final void loadWxAccount(int transferType) {
        // apiService runs the WeChat account request. The reply is cast to WithdrawalWxBean.
        apiService.withdrawalWxAccount(new ResultCallback() {
            @Override
            public final void onSuccess(Object o) {
                ApiResult response = (ApiResult) o;
                if (withdrawView != null) {
                    withdrawView.showWxAccount((WithdrawalWxBean) response.data);
                }
            }
        });
    }

    /**
     * 加载支付宝账户信息
     */
    public final void loadZfbAccount(int transferType) {
        // transferType is captured and passed back to showZfbAccount unchanged, along with the
        // account data.
        apiService.withdrawalZfbAccount(new ResultCallback() {
            @Override
            public final void onSuccess(Object o) {
                ApiResult response = (ApiResult) o;
                if (withdrawView != null) {
                    withdrawView.showZfbAccount((WithdrawalZfbBean) response.data, transferType);
                }
            }
        });
    }

    /**
     * 转入到钱包
     *
     * @param transferType 转入类型，1 时不传实名
     * @param amount       转入金额
     * @param realname     实名
     */
    public final void transferToWallet(
            int transferType,
            final String amount,
            String realname
    ) {
        // transferType 1 sends only type and amount. Any other value, e.g. 2, also sends realname.
        if (transferType == 1) {
            HashMap params = MapUtils.newHashMap(
                    Pair.create("transferType", transferType),
                    Pair.create("amount", amount)
            );
            ResultCallback callback = new ResultCallback() {
                @Override
                public final void onSuccess(Object o) {
                    ApiResult response = (ApiResult) o;
                    if (withdrawView != null) {
                        // The reply data is unboxed from Boolean, so null data throws
                        // NullPointerException before the view is called.
                        boolean result = (Boolean) response.data;
                        withdrawView.onWithdrawResult(amount, result);
                    }
                }
            };
            // Both branches post to transferWallet; only the parameter map differs.
            ApiClient.applySchedulers(apiService.api.transferWallet(RequestSigner.sign(params), params))
                    .subscribe(new ResultObserver(callback, apiService.context, false));
        } else {
            HashMap params = MapUtils.newHashMap(
                    Pair.create("transferType", transferType),
                    Pair.create("amount", amount),
                    Pair.create("realname", realname)
            );
            ResultCallback callback = new ResultCallback() {
                @Override
                public final void onSuccess(Object o) {
                    ApiResult response = (ApiResult) o;
                    if (withdrawView != null) {
                        boolean result = (Boolean) response.data;
                        withdrawView.onWithdrawResult(amount, result);
                    }
                }
            };
            ApiClient.applySchedulers(apiService.api.transferWallet(RequestSigner.sign(params), params))
                    .subscribe(new ResultObserver(callback, apiService.context, false));
        }
    }

    /**
     * 提现到账户
     *
     * @param transferType 提现方式，1 时不传实名
     * @param amount       提现金额
     * @param realname     实名
     * @param room         房间收益（直播间提现）
     */
    public final void withdrawCash(int transferType,
                                   final String amount,
                                   String realname, boolean room) {
        // The same realname rule as transferToWallet applies: type 1 omits it.
        if (transferType == 1) {
            HashMap params = MapUtils.newHashMap(
                    Pair.create("transferType", transferType),
                    Pair.create("amount", amount)
            );
            ResultCallback callback = new ResultCallback() {
                @Override
                public final void onSuccess(Object o) {
                    ApiResult response = (ApiResult) o;
                    if (withdrawView != null) {
                        boolean result = (Boolean) response.data;
                        withdrawView.onWithdrawResult(amount, result);
                    }
                }
            };
            // room selects the live-room endpoint, otherwise the regular one. Only the chosen side
            // of the ternary runs, so the request is signed once.
            ApiClient.applySchedulers((room ? apiService.api.applyCashLiveV2(RequestSigner.sign(params), params)
                    : apiService.api.applyCashV2(RequestSigner.sign(params), params)))
                    .subscribe(new ResultObserver(callback, apiService.context, false));

        } else {
            HashMap params = MapUtils.newHashMap(
                    Pair.create("transferType", transferType),
                    Pair.create("amount", amount),
                    Pair.create("realname", realname)
            );
            ResultCallback callback = new ResultCallback() {
                @Override
                public final void onSuccess(Object o) {
                    ApiResult response = (ApiResult) o;
                    if (withdrawView != null) {
                        boolean result = (Boolean) response.data;
                        withdrawView.onWithdrawResult(amount, result);
                    }
                }
            };
            // Same endpoint choice as the type-1 branch, with realname included in the signed
            // parameters.
            ApiClient.applySchedulers((room ? apiService.api.applyCashLiveV2(RequestSigner.sign(params), params)
                    : apiService.api.applyCashV2(RequestSigner.sign(params), params)))
                    .subscribe(new ResultObserver(callback, apiService.context, false));
        }
    }
}
