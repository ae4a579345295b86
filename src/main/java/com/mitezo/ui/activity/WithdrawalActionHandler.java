/*
 * Runs WithdrawalActivity's button actions, picked by the action code. The actions fill in the
 * whole-number part of the withdrawable amount, open the state list, choose a withdrawal method,
 * open account binding, submit a withdrawal, close the screen, open the record list, or toggle the
 * agreement. Submission parses amountInput and checks it against withdrawalEnabled, maxMoney and
 * minMoney before calling presenter.transferToWallet. accountType is set through
 * WithdrawalPayTypeCallback, and it decides which type BindingActivity receives and which
 * arguments the transfer sends.
 */
package com.mitezo.ui.activity;

import android.content.Intent;

import androidx.core.content.ContextCompat;

import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.mitezo.R;
import com.mitezo.ui.dialog.WithdrawMethodDialog;

public final class WithdrawalActionHandler implements rx.functions.Action1 {
    public final int action;
    public final WithdrawalActivity activity;

    public WithdrawalActionHandler(WithdrawalActivity activity2, int i) {
        this.action = i;
        this.activity = activity2;
    }

    @Override
    public final void call(Object obj) {
        int i = this.action;
        WithdrawalActivity withdrawalActivity = this.activity;
        switch (i) {
            case 0:
                // Only the characters before the first "." are kept. For example, "123.45" fills
                // in "123", and the cursor is then moved to the end.
                String amountText = withdrawalActivity.withdrawableAmount.substring(0, withdrawalActivity.withdrawableAmount.indexOf("."));
                withdrawalActivity.binding.amountInput.setText("" + amountText);
                withdrawalActivity.binding.amountInput.setSelection(withdrawalActivity.binding.amountInput.getText().length());
                return;
            case 1:
                withdrawalActivity.getClass();
                StateListActivity.start(withdrawalActivity, "2");
                return;
            case 2:
                withdrawalActivity.getClass();
                WithdrawMethodDialog dialog = new WithdrawMethodDialog(withdrawalActivity);
                // The listener is attached before show, so a choice made in the dialog reaches
                // WithdrawalPayTypeCallback.
                dialog.listener = new WithdrawalPayTypeCallback(withdrawalActivity);
                dialog.show();
                return;
            case 3:
                int type = withdrawalActivity.accountType;
                Intent intent = new Intent(withdrawalActivity, BindingActivity.class);
                // BindingActivity receives the current accountType as the "type" extra, which is
                // whatever the last method choice set.
                intent.putExtra("type", type);
                withdrawalActivity.startActivity(intent);
                return;
            case 4:
                // Empty or non-numeric text shows the amount error message before any check. The
                // checks run in order: agreement first, then the maximum, then the minimum. Both
                // limits are inclusive.
                double amount;
                try {
                    amount = Double.parseDouble(withdrawalActivity.binding.amountInput.getText().toString());
                } catch (NumberFormatException e) {
                    ToastUtil.toastShortMessage("提现金额错误");
                    return;
                }
                // For example, with minMoney 10 and maxMoney 500, both 10 and 500 pass. 9.5 shows
                // the amount error, and 600 shows the over-limit message.
                if (!withdrawalActivity.withdrawalEnabled) {
                    ToastUtil.toastShortMessage("请先阅读提现协议");
                    return;
                } else if (amount > withdrawalActivity.maxMoney) {
                    ToastUtil.toastShortMessage("提现金额超过限制");
                    return;
                } else if (amount < withdrawalActivity.minMoney) {
                    ToastUtil.toastShortMessage("提现金额错误");
                    return;
                } else {
                    int i5 = withdrawalActivity.accountType;
                    // accountType 2 is set when "支付宝" is picked. It sends 1 with an empty third
                    // argument, while type 1 sends 0 along with binding.accountInput's text.
                    if (i5 == 2) {
                        withdrawalActivity.presenter.transferToWallet(i5 - 1, withdrawalActivity.binding.amountInput.getText().toString(), "");
                        return;
                    } else {
                        withdrawalActivity.presenter.transferToWallet(i5 - 1, withdrawalActivity.binding.amountInput.getText().toString(), withdrawalActivity.binding.accountInput.getText().toString());
                        return;
                    }
                }
            case 5:
                withdrawalActivity.finish();
                return;
            case 6:
                withdrawalActivity.getClass();
                Intent intent2 = new Intent(withdrawalActivity, WithdrawalRecordActivity.class);
                intent2.putExtra("index", 1);
                withdrawalActivity.startActivity(intent2);
                return;
            default:
                // The flag flips first and the background follows its new value, so backButton
                // shows the checked drawable exactly when withdrawalEnabled is true after the tap.
                boolean z = !withdrawalActivity.withdrawalEnabled;
                withdrawalActivity.withdrawalEnabled = z;
                if (z) {
                    withdrawalActivity.binding.backButton.setBackground(ContextCompat.getDrawable(withdrawalActivity, R.drawable.ic_withdraw_agreement_checked));
                    return;
                } else {
                    withdrawalActivity.binding.backButton.setBackground(ContextCompat.getDrawable(withdrawalActivity, R.drawable.ic_withdraw_agreement_unchecked));
                    return;
                }
        }
    }
}
