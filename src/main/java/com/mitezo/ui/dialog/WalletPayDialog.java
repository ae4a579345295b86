/*
 * A bottom payment sheet that compares a wallet balance with a price, both fixed at construction.
 * show formats both with NumberUtils. If the balance covers the price, it hides the shortfall tip
 * and labels the button as pay now; otherwise it shows the tip and labels the button as recharge.
 * Clicks arrive in onClick, where cancel closes and confirm notifies the listener and closes in
 * both cases.
 */
package com.mitezo.ui.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.mitezo.R;

import app.chat.support.NumberUtils;

public final class WalletPayDialog extends CommonDialog {

    public final double balance;
    public final double price;

    public TextView priceText;
    public TextView deductText;
    public TextView actionButton;
    public TextView tipText;
    public TextView walletText;

    public WalletPayDialog(@NonNull Context context, double balance, double price) {
        super(context);
        this.balance = balance;
        this.price = price;
    }

    @Override
    public void initView(@NonNull Context context) {
        super.initView(context);
        rootView = LayoutInflater.from(context).inflate(R.layout.dialog_confirm_order_pay, null);
        priceText = rootView.findViewById(R.id.priceText);
        tipText = rootView.findViewById(R.id.textView131);
        walletText = rootView.findViewById(R.id.textView132);
        deductText = rootView.findViewById(R.id.textView135);
        actionButton = rootView.findViewById(R.id.tv_confirm);
        // Both buttons route to this class's onClick, which overrides the empty one in
        // CommonDialog.
        rootView.findViewById(R.id.cancel_btn).setOnClickListener(this);
        actionButton.setOnClickListener(this);
    }

    @Override
    public void dismiss() {
        hideDialog(3, rootView);
    }

    @Override
    public void show() {
        priceText.setText(NumberUtils.doubleToString(price));
        deductText.setText("-" + NumberUtils.doubleToString(price) + "币");
        walletText.setText("星悦钱包(" + NumberUtils.doubleToString(balance) + "币）");
        // Equality counts as enough: a balance of 50 against a price of 50 gives pay, while 49.5
        // gives recharge.
        if (balance >= price) {
            tipText.setVisibility(View.GONE);
            actionButton.setText("立即支付");
        } else {
            tipText.setVisibility(View.VISIBLE);
            actionButton.setText("立即充值");
        }
        if (!isShowing()) {
            showDialog(3, rootView);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.cancel_btn) {
            dismiss();
        } else if (id == R.id.tv_confirm) {
            if (listener != null) {
                // The same call is made for paying and for recharging, so the caller must compare
                // balance and price itself to tell which the button meant.
                listener.onSubmit(null, "");
            }
            dismiss();
        }
    }
}
