/*
 * Handles the result of creating an order in one of two ways, chosen by whether a presenter was
 * given. With a presenter, a successful order on the confirm-order screen opens a wallet payment
 * dialog bound to the new order id. Without one, the result data is read as a Boolean and reported
 * in a toast.
 */
package com.mitezo.mvp.present;

import com.blankj.utilcode.util.ToastUtils;
import com.mitezo.base.ApiResult;
import com.mitezo.mvp.model.CreateOrderBean;
import com.mitezo.ui.activity.SkillConfirmOrderActivity;
import com.mitezo.ui.activity.SkillConfirmOrderDialogCallback;
import com.mitezo.ui.dialog.WalletPayDialog;

import api.ResultCallback;
import contract.SkillConfirmOrderView;

/**
 * 创建派单结果回调
 * Description:网络请求创建订单响应结果回调: built with the order presenter, a created order opens payment.
 */
public final class CreateOrderCallback extends ResultCallback {

    public final OrderPresenter presenter;

    /**
     * Leaves presenter null, which selects the toast branch in onSuccess.
     */
    public CreateOrderCallback() {
        this(null);
    }

    public CreateOrderCallback(OrderPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onSuccess(Object obj) {
        // The presenter branch always returns, so the toast branch below runs only without a
        // presenter.
        if (presenter != null) {
        ApiResult<CreateOrderBean> r = (ApiResult<CreateOrderBean>) obj;

        SkillConfirmOrderView typeObject = presenter.skillConfirmView;
        if (typeObject != null) {
            CreateOrderBean data = r.data;
            // Cast to the activity because the dialog needs its coin balance and total price.
            SkillConfirmOrderActivity activity = (SkillConfirmOrderActivity) typeObject;
            if (data.success) {
                String orderId = data.orderId;
                WalletPayDialog dialog = new WalletPayDialog(activity, activity.userCoin, activity.totalPrice);
                // The listener holds the order id, so payment made in the dialog applies to this
                // order.
                dialog.listener = new SkillConfirmOrderDialogCallback(activity, orderId);
                dialog.show();
            }
        }
            return;
        }
        ApiResult apiResult = (ApiResult) obj;
        if (apiResult != null) {
            Object obj2 = apiResult.data;
            if (obj2 != null) {
                if (((Boolean) obj2).booleanValue()) {
                    ToastUtils.showShort("创建派单成功！");
                } else {
                    // Failure text adds the server message and error code, joined by a pipe.
                    ToastUtils.showShort("创建派单失败" + apiResult.msg + "|" + apiResult.errorCode);
                }
            }
        }
    }
}
