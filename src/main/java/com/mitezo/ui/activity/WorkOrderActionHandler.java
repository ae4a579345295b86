/*
 * Handles the work order detail screen's actions by caseId. They cover closing, toggling between
 * the refund explanation and the sub-action text, opening the ordering user's home page, copying
 * the order id and opening chat. They also cover confirm dialogs for finishing, releasing and
 * accepting the order, opening skill comments, and a waiting notice. All state, including the
 * loaded orderDetail and the current actionDialog, lives on the shared WorkOrderDetailActivity.
 */
package com.mitezo.ui.activity;

import android.view.View;

import com.mitezo.ui.dialog.WarningDialog;

import action.ActionCallback;
import com.blankj.utilcode.util.ClipboardUtils;

/**
 * 工单详情页按钮点击处理
 */
public final class WorkOrderActionHandler implements ActionCallback {
    /**
     * Selects one of the branches 0 to 9; any other value takes the default branch.
     */
    public final int caseId;
    public final WorkOrderDetailActivity activity;

    public WorkOrderActionHandler(WorkOrderDetailActivity workOrderDetailActivity, int caseId) {
        this.caseId = caseId;
        this.activity = workOrderDetailActivity;
    }

    @Override
    public void call(Object obj) {
        switch (this.caseId) {
            case 0:
                activity.finish();
                break;
            case 1:
                // Case 1 and the default branch are opposite toggles: case 1 shows tvRefundExplain
                // and hides tvSubAction, and the default does the reverse, taking its text from
                // tvRefundExplain.
                activity.binding.tvRefundExplain.setVisibility(View.VISIBLE);
                activity.binding.tvSubAction.setVisibility(View.GONE);
                activity.binding.tvRefundExplain.setText(activity.binding.tvRefundExplain.getText());//显示
                break;
            case 2:
                // Needs orderDetail to be non-null, as do cases 3 and 8; it passes placeUserId
                // with 0 as the second argument.
                UserHomePageActivity.start(activity, activity.orderDetail.placeUserId, 0);
                break;
            case 3:
                // Copies orderDetail.orderId, while case 4 opens chat with the activity's own
                // orderId field.
                ClipboardUtils.copyText(activity.orderDetail.orderId);
                activity.showMessage("复制成功");
                break;
            case 4:
                activity.orderPresenter.openChat(activity.orderId, "", "", true);
                break;
            case 5:
                // Each of cases 5–7 replaces activity.actionDialog, so the field always holds the
                // latest confirm dialog. Its listener decides what confirming does.
                activity.actionDialog = new WarningDialog(activity, "你确定已经完成服务了吗？",
                        "如果未完成服务请勿点完成服务，否则将受到严厉处罚!");
                activity.actionDialog.show();
                activity.actionDialog.listener = new CancelOrderCallback(activity);
                activity.actionDialog.show();
                break;
            case 6:
                activity.actionDialog = new WarningDialog(activity, "确认需要退单吗？", null);
                activity.actionDialog.show();
                activity.actionDialog.listener = new ReleaseOrderCallback(activity);
                activity.actionDialog.show();
                break;
            case 7:
                activity.actionDialog = new WarningDialog(activity, "你确定要接单吗？",
                        "如果确认接单，请在及时与下单人沟通并在24小时内完成服务（超过24小时未服务的将自动退单），如若不能接单，请及时退单！\n");
                activity.actionDialog.show();
                activity.actionDialog.listener = new ConfirmOrderCallback(activity);
                activity.actionDialog.show();
                break;
            case 8:
                SkillCommentActivity.start(activity, activity.orderDetail.userSkillId);
                break;
            case 9:
                // Only shows a notice and changes no state.
                activity.showMessage("请等待玩家确认订单");
                break;
            default:
                activity.binding.tvSubAction.setVisibility(View.VISIBLE);
                activity.binding.tvRefundExplain.setVisibility(View.GONE);
                activity.binding.tvSubAction.setText(activity.binding.tvRefundExplain.getText());//隐藏
                break;
        }
    }
}
