/*
 * Drives the withdrawal screen, with the constructor's action code picking what call() does. The
 * actions are filling in the whole balance, opening a state list, validating and submitting a
 * withdrawal, closing, opening the record list, or toggling the agreement checkbox. Submission
 * reads the activity's amount field, agreement flag, limits, payout type, account and balanceMode.
 * It calls the presenter only after all checks pass. The checks run in a fixed order, so the first
 * one that fails decides which toast appears.
 */
package com.mitezo.ui.activity;

import android.content.Intent;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.mitezo.R;
import com.mitezo.mvp.model.UserInfoEntity;
import com.mitezo.ui.dialog.ConfirmDialog;

public final class WithdrawalActivity2Callback implements rx.functions.Action1 {
    /**
     * Action 0 fills in the balance and 1 opens the state list. 2 submits, 3 closes and 4 opens
     * records. Any other value toggles the agreement.
     */
    public final int action;
    public final WithdrawalActivity2 activity;

    public WithdrawalActivity2Callback(WithdrawalActivity2 withdrawalActivity2, int action) {
        this.action = action;
        this.activity = withdrawalActivity2;
    }

    @Override // rx.functions.Action1
    public final void call(Object obj) {
        final WithdrawalActivity2 withdrawalActivity2;
        switch (this.action) {
            case 0:
                withdrawalActivity2 = this.activity;
                String balanceText = withdrawalActivity2.balanceText;
                if (balanceText == null) {
                    // With no balance known the amount becomes "0". Both branches move the cursor
                    // to the end of the text.
                    withdrawalActivity2.binding.etAmount.setText("0");
                    withdrawalActivity2.binding.etAmount.setSelection(withdrawalActivity2.binding.etAmount.getText().length());
                    return;
                } else {
                    // Only the integer part of the balance is filled in
                    String integerPart = balanceText.substring(0, balanceText.indexOf("."));
                    // Example: a balance of "123.45" fills in "123".
                    withdrawalActivity2.binding.etAmount.setText(integerPart + "");
                    withdrawalActivity2.binding.etAmount.setSelection(withdrawalActivity2.binding.etAmount.getText().length());
                    return;
                }
            case 1:
                withdrawalActivity2 = this.activity;
                withdrawalActivity2.getClass();
                // The value "2" is passed to StateListActivity as given.
                StateListActivity.start(withdrawalActivity2, "2");
                return;
            case 2:
                withdrawalActivity2 = this.activity;
                withdrawalActivity2.getClass();
                double amount = 0.0d;
                try {
                    // An amount that cannot be parsed, including an empty field, shows a toast and
                    // stops before any other check.
                    amount = Double.parseDouble(withdrawalActivity2.binding.etAmount.getText().toString());
                } catch (NumberFormatException e) {
                    ToastUtil.toastShortMessage("添加失败，请手动输入");
                    return;
                }
                if (!withdrawalActivity2.agreed) {
                    ToastUtil.toastShortMessage("请先阅读提现协议");
                    return;
                }
                // Both bounds are inclusive. With a minimum of 10 and a maximum of 500, 500
                // passes, while 500.5 and 9.99 are rejected.
                if (amount > withdrawalActivity2.maxMoney) {
                    ToastUtil.toastShortMessage("提现金额超过限制");
                    return;
                }
                if (amount < withdrawalActivity2.minMoney) {
                    ToastUtil.toastShortMessage("提现金额错误");
                    return;
                }
                // Only payout type 1 needs a non-empty account, and failing that check ends at the
                // "username cannot be empty" toast below. Other types skip the account check.
                if (withdrawalActivity2.withdrawType != 1 || !TextUtils.isEmpty(withdrawalActivity2.account)) {
                    // Without an ID card image on the shared user info, the withdrawal is not
                    // sent. A confirmation dialog asks for the identity details instead, and
                    // WithdrawalConfirmCallback handles the answer.
                    if (UserInfoEntity.getInstance().idcardImageUrl.isEmpty()) {
                        ConfirmDialog confirmDialog = new ConfirmDialog(withdrawalActivity2, "温馨提示", "根据最新政策监管需要，请完善您的个人身份", "取消", "立即更新");
                        withdrawalActivity2.dialog = confirmDialog;
                        confirmDialog.listener = new WithdrawalConfirmCallback(withdrawalActivity2);
                        confirmDialog.show();
                        return;
                    }
                    int balanceMode = withdrawalActivity2.balanceMode;
                    // balanceMode 1 withdraws the earnings, and any other mode the room's earnings.
                    // Both pass withdrawType - 1, so type 1 sends 0 and type 2 sends 1.
                    if (balanceMode == 1) {
                        int withdrawType = withdrawalActivity2.withdrawType;
                        if (withdrawType != 2) {
                            // The amount is sent as the typed text, not as the parsed double. Type
                            // 2 sends an empty account, and the last argument is false for
                            // balanceMode 1.
                            withdrawalActivity2.presenter.withdrawCash(withdrawType - 1, withdrawalActivity2.binding.etAmount.getText().toString(), withdrawalActivity2.account, false);
                            return;
                        } else {
                            withdrawalActivity2.presenter.withdrawCash(withdrawType - 1, withdrawalActivity2.binding.etAmount.getText().toString(), "", false);
                            return;
                        }
                    }
                    int otherWithdrawType = withdrawalActivity2.withdrawType;
                    if (otherWithdrawType != 2) {
                        // The same calls as above, but the last argument is true for any
                        // balanceMode other than 1.
                        withdrawalActivity2.presenter.withdrawCash(otherWithdrawType - 1, withdrawalActivity2.binding.etAmount.getText().toString(), withdrawalActivity2.account, true);
                        return;
                    } else {
                        withdrawalActivity2.presenter.withdrawCash(otherWithdrawType - 1, withdrawalActivity2.binding.etAmount.getText().toString(), "", true);
                        return;
                    }
                }
                ToastUtil.toastShortMessage("提现用户名不能为空");
                return;
            case 3:
                withdrawalActivity2 = this.activity;
                withdrawalActivity2.finish();
                return;
            case 4:
                withdrawalActivity2 = this.activity;
                int recordMode = withdrawalActivity2.balanceMode;
                Intent intent = new Intent(withdrawalActivity2, (Class<?>) WithdrawalRecordActivity.class);
                // balanceMode is passed under "index", so the record screen receives the same mode
                // as this screen.
                intent.putExtra("index", recordMode);
                withdrawalActivity2.startActivity(intent);
                return;
            default:
                withdrawalActivity2 = this.activity;
                // Each tap flips agreed, and the checkbox drawable is swapped to match the new
                // value.
                boolean nowAgreed = !withdrawalActivity2.agreed;
                withdrawalActivity2.agreed = nowAgreed;
                if (nowAgreed) {
                    withdrawalActivity2.binding.ivAgree.setBackground(ContextCompat.getDrawable(withdrawalActivity2, R.drawable.ic_check_on));
                    return;
                } else {
                    withdrawalActivity2.binding.ivAgree.setBackground(ContextCompat.getDrawable(withdrawalActivity2, R.drawable.ic_check_off));
                    return;
                }
        }
    }
}
