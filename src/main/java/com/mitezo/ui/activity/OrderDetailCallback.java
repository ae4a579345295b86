/*
 * Carries out the actions of OrderDetailActivity, with the kind code given at construction
 * choosing the branch of call(). The branches read the activity's orderDetail, orderId, binding
 * and presenter. They open other screens or dialogs, copy text, or call presenter methods. Kind 10
 * builds a confirmation popup whose confirm callback is a second instance of this class with kind
 * 13, and confirming it reaches onConfirm. Codes without their own case, such as 12, reach the
 * default branch, which opens OrderCommentActivity.
 */
package com.mitezo.ui.activity;

import com.mitezo.R;
import android.view.View;

import app.chat.support.NumberUtils;
import app.popup.PopupConfig;
import action.ActionCallback;
import com.blankj.utilcode.util.ClipboardUtils;
import com.lxj.xpopup.impl.ConfirmPopupView;
import com.mitezo.ui.dialog.MessageDialog;
import com.mitezo.ui.dialog.WarningDialog;

public final class OrderDetailCallback implements ActionCallback<Void>, n4.b {

    public final OrderDetailActivity activity;
    /**
     * Fixed at construction; only call() reads it, and onConfirm runs the same way for any kind.
     */
    public final int kind;


    public OrderDetailCallback(OrderDetailActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void call(Void aVoid) {
        switch (kind) {
            case 0:
                activity.finish();
                break;

            case 1:
                // Only order statuses 1, 2 and 4 have an explanation. For any other status, desc
                // stays null and the MessageDialog is still built and shown with that null text.
                int status = activity.orderDetail.orderStatus;
                String desc = null;
                if (status == 1) {
                    desc = "如果10分钟内接单人未接单系统将自动退单或者联系接单人让接单人可以马上退单";
                } else if (status == 2) {
                    desc = "如果接单人超过24小时未服务系统将自动退单或者联系接单人让接单人马上退单";
                } else if (status == 4) {
                    desc = "如果接单人没有服务，请先联系接单人协商或者联系接单人退单，如果接单超过24小时未处理的联系官方处理";
                }
                MessageDialog dialog = new MessageDialog(activity, desc, "提示", "我知道了");
                dialog.listener = new NoOpDialogListener();
                dialog.show();
                break;

            case 2:
                // Cases 2 and 3 switch which of tvService and tvRefundExplain is visible. Case 2 also copies
                // tvRefundExplain's text into tvService.
                activity.binding.tvService.setVisibility(View.VISIBLE);
                activity.binding.tvRefundExplain.setVisibility(View.GONE);
                activity.binding.tvService.setText(activity.binding.tvRefundExplain.getText());
                break;

            case 3:
                activity.binding.tvRefundExplain.setVisibility(View.VISIBLE);
                activity.binding.tvService.setVisibility(View.GONE);
                activity.binding.tvRefundExplain.setText(activity.binding.tvRefundExplain.getText());
                break;

            case 4:
                // Kind 4 opens the home page of the user in orderDetail.skillUserId.
                UserHomePageActivity.start(activity, activity.orderDetail.skillUserId, 0);
                break;

            case 5:
                // Kind 5 copies orderDetail.orderId, not activity.orderId, to the clipboard and
                // reports success through showMessage.
                ClipboardUtils.copyText(activity.orderDetail.orderId);
                activity.showMessage("复制成功");
                break;

            case 6:
                // Kind 6 asks the presenter to open a chat for activity.orderId, with two empty
                // strings and false as the remaining arguments.
                activity.presenter.openChat(activity.orderId, "", "", false);
                break;

            // Kind 7 stores a new WarningDialog in activity.warningDialog, so the activity keeps a
            // reference to it, and gives it an OrderConfirmListener for this activity.
            case 7:
                (activity.warningDialog = new WarningDialog(activity, "你确定完成服务吗？",
                        "确认完成服务后，该笔订单款项将自动到达接单人账户，如果接单人确实没有服务先与接单人沟通，沟通没有结果的可以联系官方处理！"))
                        .show();
                activity.warningDialog.listener = new OrderConfirmListener(activity);
                activity.warningDialog.show();
                break;

            case 8:
                // Kind 8 opens SkillConfirmOrderActivity with the order's userSkillId.
                SkillConfirmOrderActivity.start(activity, activity.orderDetail.userSkillId);
                break;

            // Kind 9 follows the same pattern as kind 7: a warning with no detail text, stored in
            // activity.warningDialog, with an OrderCancelListener attached.
            case 9:
                (activity.warningDialog = new WarningDialog(activity, "确定要退单吗？", null)).show();
                activity.warningDialog.listener = new OrderCancelListener(activity);
                activity.warningDialog.show();
                break;

            case 10:
                PopupConfig popupConfig = new PopupConfig();
                // The chained assignment sets both dismissOnTouchOutside and dismissOnBackPressed
                // to Boolean.TRUE, so a touch outside or a back press closes the popup.
                // destroyOnDismiss is set as well.
                popupConfig.dismissOnTouchOutside = popupConfig.dismissOnBackPressed = Boolean.TRUE;
                popupConfig.destroyOnDismiss = true;
                String title = activity.getString(R.string.string_0348);
                String content = activity.getString(R.string.string_0349);
                String cancelText = activity.getString(R.string.string_00e8);
                String confirmText = activity.getString(R.string.string_00e9);
                // confirming the popup runs onConfirm of a kind 13 callback
                OrderDetailCallback confirmCallback = new OrderDetailCallback(activity, 13);
                ConfirmPopupView popupView = new ConfirmPopupView(activity);
                popupView.z = title;
                popupView.A = content;
                popupView.B = null;
                popupView.C = cancelText;
                popupView.D = confirmText;
                popupView.u = confirmCallback;
                popupView.H = false;
                popupView.a = popupConfig;
                popupView.m();
                break;

            case 11:
                // Kind 11 hands activity.orderId and orderDetail.orderTotalCoin to
                // presenter.refreshUserInfo.
                activity.presenter.refreshUserInfo(activity.orderId, activity.orderDetail.orderTotalCoin);
                break;

            default:
                // The default branch passes orderBuyCount, a field that holds text, through
                // NumberUtils.parseIntSafe to get the integer count this call needs.
                OrderCommentActivity.start(activity, activity.orderId, activity.orderDetail.skillUserHeadPortrait,
                        activity.orderDetail.skillName, NumberUtils.parseIntSafe(activity.orderDetail.orderBuyCount),
                        activity.orderDetail.skillUserNickname, activity.orderDetail.skillUserNicknameColor);
                break;
        }
    }

    @Override
    public void onConfirm() {
        // Confirms the delete popup of kind 10. This uses orderDetail.orderId, while the call
        // branches use activity.orderId.
        activity.presenter.deleteOrder(activity.orderDetail.orderId);
    }
}
