/*
 * Shows a tip asking the user to complete real-name verification. It has a confirm control and a
 * close control, and each passes this dialog to a CancelConfirmListener with a different code.
 */
package com.mitezo.ui.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.mitezo.R;
import com.mitezo.ui.activity.EarningsActivity;

import app.dialog.CancelConfirmListener;

/**
 * 描述：实名认证提示
 */
public final class RealNameTipDialog extends CommonDialog {

    /**
     * Set only by the EarningsActivity constructor. When it is null, initView leaves the layout's
     * own tip text in place.
     */
    public String message;

    public RealNameTipDialog(Context context) {
        super(context);
    }

    @Override
    public final void initView(Context context) {
        super.initView(context);
        rootView = LayoutInflater.from(context).inflate(R.layout.dialog_real_name_tip_layout, null);
        TextView confirmView = (TextView) rootView.findViewById(R.id.textView_pay);
        ImageView closeView = (ImageView) rootView.findViewById(R.id.imageView_close);
        TextView tipView = (TextView) rootView.findViewById(R.id.textView_tip);
        confirmView.setOnClickListener(new CancelConfirmListener(this, 0));
        closeView.setOnClickListener(new CancelConfirmListener(this, 1));
        if (message != null) {
            tipView.setText(message);
        }
    }

    @Override
    public final void dismiss() {
        hideDialog(2, rootView);
    }

    @Override
    public final void show() {
        // Taps outside do not close this dialog, so it ends only through its two controls.
        canceledOnTouchOutside = false;
        if (!isShowing()) {
            showDialog(2, rootView);
        }
    }

    /**
     * This variant supplies the message that withdrawal needs real-name verification first.
     */
    public RealNameTipDialog(EarningsActivity context) {
        super(context);
        message = "您还未实名认证，实名认证后才可申请提现哦~";
    }
}
