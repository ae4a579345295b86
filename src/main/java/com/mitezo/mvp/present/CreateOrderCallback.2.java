package com.mitezo.mvp.present;

import com.mitezo.base.ApiResult;
import com.mitezo.mvp.model.CreateOrderBean;
import com.mitezo.ui.activity.SkillConfirmOrderActivity;
import com.mitezo.ui.activity.SkillConfirmOrderDialogCallback;
import com.mitezo.ui.dialog.WalletPayDialog;

import api.ResultCallback;
import contract.SkillConfirmOrderView;

/**
 * Description:网络请求创建订单响应结果回调
 *
 */
public final class CreateOrderCallback extends ResultCallback {

    public final OrderPresenter presenter;

    public CreateOrderCallback(OrderPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Opens payment for a newly created order.
     */
    @Override
    public void onSuccess(Object result) {
        ApiResult<CreateOrderBean> r = (ApiResult<CreateOrderBean>) result;

        SkillConfirmOrderView typeObject = presenter.skillConfirmView;
        // Nothing happens unless the confirm-order screen is attached.
        if (typeObject != null) {
            CreateOrderBean data = r.data;
            SkillConfirmOrderActivity activity = (SkillConfirmOrderActivity) typeObject;
            // Only a successful order opens the wallet pay dialog. Amount and info come from the
            // activity, and the order id comes from the reply.
            if (data.success) {
                String orderId = data.orderId;
                WalletPayDialog dialog = new WalletPayDialog(activity, activity.payAmount, activity.payInfo);
                // The callback links the payment result back to this activity and this orderId.
                dialog.callback = new SkillConfirmOrderDialogCallback(activity, orderId);
                dialog.show();
            }
        }
    }
}
