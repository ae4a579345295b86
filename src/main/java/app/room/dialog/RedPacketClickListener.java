/*
 * Handles clicks in RedPacketDialog by action code. Code 0 sends the packet after a login check.
 * Code 1 only closes the dialog, code 2 closes it and opens the rules page in the in-app browser,
 * and any other code closes it and opens recharge.
 */
package app.room.dialog;

import android.view.View;

import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.mitezo.ui.activity.BrowserActivity;
import com.mitezo.ui.activity.RechargeActivity;

import app.chat.support.LoginChecker;

public final class RedPacketClickListener implements View.OnClickListener {
    public final RedPacketDialog dialog;
    public final int action;

    public RedPacketClickListener(RedPacketDialog dialog, int action) {
        this.dialog = dialog;
        this.action = action;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0:
                if (LoginChecker.check()) {
                    try {
                        // The balance is compared with the amount parsed as an int. A parse
                        // failure or any other exception in this block shows the bad-input toast
                        // instead.
                        if (dialog.balance < Integer.parseInt(dialog.binding.amountEdit.getNumber())) {
                            ToastUtil.toastShortMessage("当前余额不足，请先充值再发红包哦～");
                        } else {
                            RedPacketDialog.RewardSelectListener listener = dialog.rewardListener;
                            if (listener != null) {
                                // When ready is true (radio1) this sends 60, otherwise 300. Amount
                                // and count are passed as raw strings. With no listener set, the
                                // dialog stays open.
                                listener.onSelected(dialog.ready ? 60 : 300, dialog.binding.amountEdit.getNumber(), dialog.binding.countEdit.getNumber());
                                dialog.dismiss();
                            }
                        }
                    } catch (Exception e) {
                        ToastUtil.toastShortMessage("输入金额有问题！");
                    }
                }
                break;
            case 1:
                dialog.dismiss();
                break;
            case 2:
            dialog.dismiss();
            BrowserActivity.start(dialog.getContext(), "https://m.app.example/#/pages/notice/redPacketNotice", "发红包规则");
            break;
            default:
                dialog.dismiss();
                RechargeActivity.start(dialog.getContext(), 0);
                break;
        }
    }
}
