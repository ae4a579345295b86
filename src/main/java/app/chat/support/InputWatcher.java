/*
 * Reacts to edits of the withdrawal account field: after each change it stores the text as the
 * activity's account and enables or disables the withdraw button. Only afterTextChanged does
 * anything; the other two callbacks are empty. The holder's listener must be a
 * WithdrawalActivityHolder for the cast to succeed.
 */
package app.chat.support;

import android.text.Editable;
import android.text.TextWatcher;

import com.mitezo.ui.activity.WithdrawalActivity2;
import com.mitezo.ui.activity.WithdrawalActivityHolder;

public final class InputWatcher implements TextWatcher {

    public final WxAccountViewHolder holder;

    public InputWatcher(WxAccountViewHolder holder1) {
        this.holder = holder1;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        // With no listener on the holder, edits are ignored and neither the account nor the button
        // changes.
        WxAccountViewHolder.Listener listener = this.holder.listener;
        if (listener != null) {
            String text = editable.toString();

            WithdrawalActivityHolder taker = (WithdrawalActivityHolder) listener;
            WithdrawalActivity2 context = taker.activity;
            // The field text becomes the account; the button is enabled only when both the
            // amount and the account are non-empty.
            context.account = text;
            // Despite their names, realName holds the amount field text and accountNo holds the
            // account that was just stored.
            String realName = context.binding.etAmount.getText().toString();
            String accountNo = context.account;
            // Example: amount "10" with an empty account gives false; amount "10" with account
            // "abc" gives true.
            boolean enable = !realName.isEmpty() && !accountNo.isEmpty();
            context.setWithdrawButtonEnabled(enable);
        }
    }
}
