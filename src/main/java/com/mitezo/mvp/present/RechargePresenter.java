/*
 * Drives the recharge, wallet and coin-history screens. Three view fields are assigned from
 * outside, and each callback checks its own field and casts it to the concrete activity or
 * fragment before writing to its widgets. A null view turns the response into a no-op for the UI,
 * though loadUserInfo and loadCoinMenu still update shared state. The payment methods ask the
 * server for order data for a coin package and hand it to the activity. loadCoinMenu keeps the
 * package list in the static LoginChecker.coinMenuList, and loadCoinDetail pages through history
 * using the caller-managed pageIndex.
 */
package com.mitezo.mvp.present;

import android.text.TextUtils;
import android.util.Pair;

import com.blankj.utilcode.util.MapUtils;
import com.bytedance.sdk.openadsdk.R;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.mitezo.base.ApiResult;
import com.mitezo.mvp.model.CoinMenuBean;
import com.mitezo.mvp.model.NextPageBean;
import com.mitezo.mvp.model.PayWxBean;
import com.mitezo.mvp.model.UserInfoBean;
import com.mitezo.mvp.model.UserInfoEntity;
import com.mitezo.mvp.model.WalletOverviewBean;
import com.mitezo.ui.activity.BurseActivity;
import com.mitezo.ui.activity.RechargeActivity;
import com.mitezo.ui.fragment.CoinDetailFragment;
import com.mitezo.widget.RichCharmVipView2;

import api.ApiClient;
import api.ResultCallback;
import api.ResultObserver;
import config.AppConfig;
import contract.BurseView;
import contract.CoinDetailView;
import contract.CoinSelectListener;
import support.ImageLoader2;
import app.chat.support.LoginChecker;
import app.chat.support.NicknameFormatter;
import app.chat.support.RequestSigner;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

public final class RechargePresenter {
    @Inject
    ApiClient repository;
    public CoinSelectListener rechargeView;
    public BurseView burseView;
    public CoinDetailView coinDetailView;
    /**
     * Page number sent by loadCoinDetail. It starts at 1 and nothing in this class changes it, so
     * the caller advances or resets it between pages.
     */
    public int pageIndex = 1;

    @Inject
    public RechargePresenter() {
    }

    public final void startAlipayPay(String str) {
        final ApiClient apiClient = this.repository;
        // The coin package id and isApp=true form the request map, and the same map is signed with
        // RequestSigner.sign and sent as the body.
        final HashMap m = MapUtils.newHashMap(
                Pair.create("coinId", str),
                Pair.create("isApp", Boolean.valueOf(true)));

        ResultCallback blListCallback = (new ResultCallback() {
            public void onSuccess(Object obj) {
                ApiResult apiResult = (ApiResult) obj;
                CoinSelectListener rechargeView = RechargePresenter.this.rechargeView;
                if (rechargeView != null) {
                    String str = (String) apiResult.data;
                    RechargeActivity activity = ((RechargeActivity)rechargeView);
                    // orderInfo is assigned before payRunnable starts on its own thread, so the
                    // order string is already in place when the runnable begins.
                    activity.orderInfo = str;
                    new Thread(activity.payRunnable).start();
                }

            }
        });


        // The third ResultObserver argument is true for both payment calls and false for the other
        // direct subscriptions in this class.
        ApiClient.applySchedulers(apiClient.api.paymentCoinByAlipay(RequestSigner.sign(m), m))
                .subscribe(new ResultObserver(blListCallback, apiClient.context, true));





    }

    public final void startWxPay(String str) {

        final ApiClient apiClient = this.repository;
        final HashMap m = MapUtils.newHashMap(
                Pair.create("coinId", str),
                Pair.create("isApp", Boolean.valueOf(true)));

        ResultCallback blListCallback = (new ResultCallback() {
            public void onSuccess(Object obj) {
                ApiResult apiResult = (ApiResult) obj;
                CoinSelectListener rechargeView = RechargePresenter.this.rechargeView;
                if (rechargeView != null) {
                    PayWxBean bean = (PayWxBean) apiResult.data;
                    RechargeActivity activity = ((RechargeActivity)rechargeView);
                    // A null payload skips the WeChat SDK call entirely, and nothing is shown to
                    // the user.
                    if (bean != null) {
                        activity.wxApi = WXAPIFactory.createWXAPI(activity, null);
                        // Falls back to a built-in app id when the config has none
                        activity.wxApi.registerApp(
                                TextUtils.isEmpty(AppConfig.getInstance().getWxAppid())
                                        ? "YOUR_WX_APP_ID"
                                        : AppConfig.getInstance().getWxAppid());
                        // Each server field maps one-to-one onto PayReq, with the bean's packageX
                        // going into packageValue.
                        PayReq req = new PayReq();
                        req.appId = bean.appid;
                        req.partnerId = bean.partnerid;
                        req.prepayId = bean.prepayid;
                        req.packageValue = bean.packageX;
                        req.nonceStr = bean.noncestr;
                        req.timeStamp = bean.timestamp;
                        req.sign = bean.sign;
                        activity.wxApi.sendReq(req);

                    }
                }

            }
        });


        ApiClient.applySchedulers(apiClient.api.paymentCoinByWechat(RequestSigner.sign(m), m))
                .subscribe(new ResultObserver(blListCallback, apiClient.context, true));


    }

    public final void loadCoinMenu() {
        // The coin menu is cached after the first successful request
        List<CoinMenuBean> coinMenu = LoginChecker.coinMenuList;
        // Any non-null cached list is used without a request, even an empty one, so an empty menu
        // stays in use until something sets LoginChecker.coinMenuList back to null.
        if (coinMenu != null) {
            CoinSelectListener rechargeView = this.rechargeView;
            if (rechargeView != null) {
                ((RechargeActivity)rechargeView).updateCoinList(coinMenu);
            }
        } else {


            final ApiClient apiClient = this.repository;

            ResultCallback blListCallback = (new ResultCallback() {
                public void onSuccess(Object obj) {


                    ApiResult apiResult = (ApiResult) obj;
                    // The result is cached before the view check, so the menu is stored even when
                    // no recharge screen is attached to show it.
                    List list = LoginChecker.coinMenuList = (List) apiResult.data;
                    CoinSelectListener rechargeView = RechargePresenter.this.rechargeView;
                    if (rechargeView != null) {
                        ((RechargeActivity)rechargeView).updateCoinList(list);
                    }

                }

            });


            apiClient.getCoinMenu(blListCallback);
        }
    }

    public final void loadUserInfo() {
        this.repository.getInformation(new ResultCallback() {
            @Override
            public void onSuccess(Object obj) {
                ApiResult apiResult = (ApiResult) obj;
                // The user singleton is updated whether or not a view is attached. The wealth and
                // charm totals arrive as strings, and Integer.parseInt throws
                // NumberFormatException on a null or non-numeric value such as "1.5k".
                UserInfoEntity.getInstance().setUserIsVip(((UserInfoBean) apiResult.data).isVip);
                UserInfoEntity.getInstance().setUserAvatar(((UserInfoBean) apiResult.data).headPortraitUrl);
                UserInfoEntity.getInstance().setUserName(((UserInfoBean) apiResult.data).nickname);
                UserInfoEntity.getInstance().setUserWealth(Integer.parseInt(((UserInfoBean) apiResult.data).wealthTotal));
                UserInfoEntity.getInstance().setUserCharm(Integer.parseInt(((UserInfoBean) apiResult.data).charmTotal));
                UserInfoEntity.getInstance().userVipLevel = ((UserInfoBean) apiResult.data).vipLevel;
                UserInfoEntity.getInstance().idcardImageUrl = ((UserInfoBean) apiResult.data).idcardImageUrl;

                CoinSelectListener coinSelectListener = RechargePresenter.this.rechargeView;
                if (coinSelectListener != null) {
                    RechargeActivity coinSelectListener2 = (RechargeActivity) coinSelectListener;
                    UserInfoBean bean = (UserInfoBean) apiResult.data;

                    UserInfoEntity.getInstance().setUserIsVip(bean.isVip);
                    String str = bean.nickname;
                    // The nickname colour falls back to R.color.black and the avatar uses
                    // R.mipmap.mipmap_0124 as its placeholder.
                    coinSelectListener2.binding.userNameView.setText(NicknameFormatter.format(str));
                    coinSelectListener2.binding.userNameView.applyNicknameColor(bean.nicknameColor, R.color.black);
                    ImageLoader2.loadUrlWithPlaceholder(coinSelectListener2, coinSelectListener2.binding.roundView, bean.headPortraitUrl, R.mipmap.mipmap_0124);
                    coinSelectListener2.binding.genderAgeView.setAgeGender(bean.age, bean.gender);
                    RichCharmVipView2 richCharmVipView2 = coinSelectListener2.binding.richCharmVipView;
                    String str2 = bean.wealthTotal;
                    String str3 = bean.charmTotal;
                    boolean z = bean.isVip;

                    // bindData receives the raw total strings, not the parsed integers stored
                    // above, while firstText shows usableCoinInt converted to text.
                    richCharmVipView2.bindData(bean.vipLevel, z, str2, str3);
                    coinSelectListener2.binding.firstText.setText(String.valueOf(bean.usableCoinInt));
                }


            }
        });

    }

    public final void loadCoinDetail(int type) {

        // Any response error resets the list UI: status 2 on loadingLayout, the refresh indicator
        // stopped, and load-more first marked ended and then failed.
        ResultCallback coinDeCallback = new ResultCallback() {
            public void onResponseError(ApiResult apiResult) {

                CoinDetailView coinDetailView = RechargePresenter.this.coinDetailView;
                if (coinDetailView != null) {
                    CoinDetailFragment fragment  = ((CoinDetailFragment)coinDetailView);

                    fragment.binding.loadingLayout.setStatus(2);
                    fragment.binding.refreshLayout.finishRefresh();
                    fragment.adapter.getLoadMoreModule().loadMoreEnd(true);
                    fragment.adapter.getLoadMoreModule().loadMoreFail();


                }
            }



            public void onSuccess(Object obj) {
                ApiResult<NextPageBean> apiResult = (ApiResult) obj;
                CoinDetailView coinDetailView = RechargePresenter.this.coinDetailView;
                if (coinDetailView != null) {
                    NextPageBean bean = apiResult.data;
                    ((CoinDetailFragment)coinDetailView).renderPage(bean);
                }

            }

        };

        final ApiClient apiClient = this.repository;
        // Requests one page of 20 entries of the given type; with pageIndex 3 this covers entries
        // 41 to 60 when pages are counted from 1.
        HashMap m = MapUtils.newHashMap(
                Pair.create("type", type),
                Pair.create("pageIndex", this.pageIndex),
                Pair.create("pageSize", 20));


        ApiClient.applySchedulers(apiClient.api.queryUsableCoinHistory(RequestSigner.sign(m), m))
                .subscribe(new ResultObserver(coinDeCallback, apiClient.context, false));



    }

    public final void loadWallet() {


        this.repository.queryWallet(new ResultCallback() {
            public void onSuccess(Object obj) {
                ApiResult<WalletOverviewBean> apiResult = (ApiResult) obj;
                BurseView burseView = RechargePresenter.this.burseView;
                if (burseView != null) {
                    WalletOverviewBean data = apiResult.data;
                    BurseActivity burseActivity = ((BurseActivity)burseView);
                    // freezeCoin feeds both the stored titleText and textView4.
                    // liveChatTransferCoin is prefixed with "" so it passes through string
                    // concatenation, while the other values go to setText directly.
                    burseActivity.titleText = data.freezeCoin;
                    burseActivity.binding.textView4.setText(data.freezeCoin);
                    burseActivity.binding.textView1.setText(data.usableCoin);
                    burseActivity.binding.textView6.setText(data.transferCoin);
                    burseActivity.binding.textView7.setText("" + data.liveChatTransferCoin);
                }
            }
        });
    }

}
