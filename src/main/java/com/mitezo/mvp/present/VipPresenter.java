/*
 * Drives the VIP purchase and VIP record screens. It loads the VIP menu and the user's profile
 * into VipDredgeActivity. It requests WeChat or Alipay payment orders and starts the matching pay
 * flow. It pages through order records using pageIndex. Views are public fields that the callbacks
 * check for null and cast to concrete activities. loadUserInfo refreshes the UserInfoEntity
 * singleton even when no view is attached.
 */
package com.mitezo.mvp.present;

import android.view.View;
import android.text.TextUtils;
import android.util.Pair;

import com.blankj.utilcode.util.MapUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.bytedance.sdk.openadsdk.R;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.mitezo.base.ApiResult;
import com.mitezo.mvp.model.NextPageBean;
import com.mitezo.mvp.model.PayWxBean;
import com.mitezo.mvp.model.UserInfoBean;
import com.mitezo.mvp.model.UserInfoEntity;
import com.mitezo.ui.activity.VipDredgeActivity;
import com.mitezo.ui.activity.VipRecordActivity;

import api.ApiClient;
import api.ResultCallback;
import api.ResultObserver;
import support.ImageLoader2;
import app.chat.support.NicknameFormatter;
import app.chat.support.NumberUtils;
import app.chat.support.RequestSigner;
import config.AppConfig;
import contract.VipDredgeView;
import contract.VipRecordView;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

/**
 * Vip开通与会员记录Presenter
 */
public final class VipPresenter {

    /**
     * 接口服务
     */
    @Inject
    ApiClient apiService;

    /**
     * 开通会员View
     */
    public VipDredgeView vipView;

    /**
     * 会员开通记录页View
     */
    public VipRecordView recordView;

    /**
     * 开通记录页码
     */
    public int pageIndex = 1;

    @Inject
    public VipPresenter() {
    }

    /**
     * 加载会员菜单
     */
    public final void loadVipMenu() {
        // apiService runs the request itself. The reply data is an untyped List that replaces the
        // adapter's items.
        apiService.getVipMenu(new ResultCallback() {
            @Override
            public final void onSuccess(Object o) {
                ApiResult response = (ApiResult) o;
                if (vipView != null) {
                    List data = (List) response.data;
                    ((VipDredgeActivity) vipView).adapter.setList(data);
                }
            }
        });
    }

    /**
     * 加载用户信息
     */
    public final void loadUserInfo() {
        apiService.getInformation(new ResultCallback() {
            @Override
            public final void onSuccess(Object o) {
                ApiResult bean = (ApiResult) o;
                // The singleton is updated before the view check, so the cached profile refreshes
                // with no view attached. If wealthTotal or charmTotal is not numeric,
                // Integer.parseInt throws and the later steps are skipped.
                UserInfoEntity.getInstance().setUserIsVip(((UserInfoBean) bean.data).isVip);
                UserInfoEntity.getInstance().setUserAvatar(((UserInfoBean) bean.data).headPortraitUrl);
                UserInfoEntity.getInstance().setUserName(((UserInfoBean) bean.data).nickname);
                UserInfoEntity.getInstance().setUserWealth(Integer.parseInt(((UserInfoBean) bean.data).wealthTotal));
                UserInfoEntity.getInstance().setUserCharm(Integer.parseInt(((UserInfoBean) bean.data).charmTotal));
                UserInfoBean data = (UserInfoBean) bean.data;
                UserInfoEntity.getInstance().userVipLevel = data.vipLevel;
                if (vipView != null) {
                    VipDredgeActivity activity = (VipDredgeActivity) vipView;
                    UserInfoEntity.getInstance().setUserIsVip(data.isVip);
                    // VIP users get the second layout with level, name, avatar and expiry. Others
                    // get the first layout and nothing more.
                    if (data.isVip) {
                        activity.binding.firstTextView.setText(R.string.string_0334);
                        activity.binding.firstLinearLayout.setVisibility(View.GONE);
                        activity.binding.secondLinearLayout.setVisibility(View.VISIBLE);
                        activity.binding.thirdTextView.setText(String.valueOf(data.vipLevel));
                        activity.binding.userNameTextView.setText(NicknameFormatter.format(data.nickname));
                        activity.binding.userNameTextView.applyNicknameColor(data.nicknameColor, R.color.black);
                        String headPortraitUrl = data.headPortraitUrl;
                        // After the avatar loads, the expiry line reads vipExpiry as milliseconds.
                        // Days left are (expiry − now) / 86400000, truncated, so 2.5 days
                        // remaining shows 2.
                        ImageLoader2.loadImage(activity, activity.binding.roundView, headPortraitUrl, R.mipmap.mipmap_0124);
                        // 显示会员到期日期与剩余天数
                        activity.binding.fourthTextView.setText("VIP\u81f3\uff1a"
                                + TimeUtils.millis2String(NumberUtils.parseLongSafe(data.vipExpiry),
                                "yyyy\u5e74MM\u6708dd\u65e5") + "   \u8fd8\u6709"
                                + (NumberUtils.parseLongSafe(data.vipExpiry) - System.currentTimeMillis()) / 86400000
                                + "\u5929\u5230\u671f");
                    } else {
                        activity.binding.firstTextView.setText(R.string.string_0333);
                        activity.binding.firstLinearLayout.setVisibility(View.VISIBLE);
                        activity.binding.secondLinearLayout.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    /**
     * 请求微信支付
     */
    public final void requestWxPay(String templateId) {
        // The selected VIP template id is sent as vipId, and isApp is always true.
        HashMap params = MapUtils.newHashMap(
          Pair.create("vipId", templateId),
          Pair.create("isApp", Boolean.TRUE)
        );
        ResultCallback callback = new ResultCallback() {

            @Override
            public final void onSuccess(Object o) {
                ApiResult response = (ApiResult) o;
                if (vipView != null) {
                    PayWxBean data = (PayWxBean) response.data;
                    VipDredgeActivity activity = (VipDredgeActivity) vipView;
                    if (data != null) {
                        // A new WeChat API object is created and registered on every successful
                        // reply. It uses the configured app id, or a fixed string when that id is
                        // empty.
                        activity.wxApi = WXAPIFactory.createWXAPI(activity, null);
                        activity.wxApi.registerApp(TextUtils.isEmpty(AppConfig.getInstance().getWxAppid())
                                ? "WX_APP_ID_PLACEHOLDER"
                                : AppConfig.getInstance().getWxAppid());
                        // PayReq fields are copied one to one from the server's order; packageX
                        // maps to packageValue.
                        PayReq req = new PayReq();
                        req.appId = data.appid;
                        req.partnerId = data.partnerid;
                        req.prepayId = data.prepayid;
                        req.packageValue = data.packageX;
                        req.nonceStr = data.noncestr;
                        req.timeStamp = data.timestamp;
                        req.sign = data.sign;
                        activity.wxApi.sendReq(req);
                    }
                }
            }
        };
        // Signed WeChat VIP order request. Both payment calls pass true to ResultObserver, while
        // the listing calls pass false.
        ApiClient.applySchedulers(apiService.api.paymentVipByWechat(RequestSigner.sign(params), params))
                .subscribe(new ResultObserver(callback, apiService.context, true));
    }

    /**
     * 获取用户会员开通记录分页
     */
    public final void loadVipRecords() {
        // pageIndex is read when the call is made, with a fixed page size of 20. Nothing here
        // advances or resets it, so the caller must.
        HashMap params = MapUtils.newHashMap(
          Pair.create("pageIndex", pageIndex),
          Pair.create("pageSize", 20)
        );
        ResultCallback callback = new ResultCallback() {

            @Override
            public final void onSuccess(Object o) {
                ApiResult bean = (ApiResult) o;
                if (recordView != null) {
                    // The page reply is handed whole to the record activity, which processes it.
                    NextPageBean data = (NextPageBean) bean.data;
                    ((VipRecordActivity) recordView).handleOrderPage(data);
                }
            }

        };
        ApiClient.applySchedulers(apiService.api.getVipOrders(RequestSigner.sign(params), params))
                .subscribe(new ResultObserver(callback, apiService.context, false));
    }

    /**
     * 请求支付宝支付订单并发起支付
     */
    public final void checkPayResult(String id) {
        // Despite its name, this requests an Alipay VIP order, using the same vipId and isApp
        // parameters as the WeChat call.
        HashMap params = MapUtils.newHashMap(
          Pair.create("vipId", id),
          Pair.create("isApp", Boolean.TRUE)
        );
        ResultCallback callback = new ResultCallback() {
            @Override
            public final void onSuccess(Object o) {
                ApiResult response = (ApiResult) o;
                if (vipView != null) {
                    // The response data must be a String. It is stored on the activity before
                    // payTask starts on a new thread.
                    String data = (String) response.data;
                    VipDredgeActivity activity = (VipDredgeActivity) vipView;
                    activity.orderInfo = data;
                    // Each successful reply starts a fresh thread running the activity's payTask.
                    new Thread(activity.payTask).start();
                }
            }
        };
        ApiClient.applySchedulers(apiService.api.paymentVipByAlipay(RequestSigner.sign(params), params))
                .subscribe(new ResultObserver(callback, apiService.context, true));
    }
}
