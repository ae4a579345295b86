/*
 * Lets the user choose between two payment methods for a given amount and reports the choice to
 * the listener as an integer code on confirm. initView hides each method's row when AppConfig
 * reports it closed, and routes both rows, the close icon and the confirm text to onClick. show
 * writes the amount into the title and confirm text, sets the message, and preselects a method
 * through selectPayType, which keeps payType and the two check boxes in step.
 */
package com.mitezo.ui.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.shuyu.gsyvideoplayer.video.a_2;
import com.mitezo.R;
import com.mitezo.base.BaseActivity;

import config.AppConfig;

public final class PaymentChoiceDialog extends CommonDialog {


    public final String amount;
    public final String message;

    public TextView titleView;
    public TextView contentView;
    public TextView confirmView;
    public CheckBox alipayBox;
    public CheckBox wxBox;
    //1 支付宝 2 微信
    public int payType = 2;

    public PaymentChoiceDialog(BaseActivity context, String amount, String message) {
        super(context);
        this.amount = amount;
        this.message = message;

    }

    @Override
    public final void initView(Context context) {
        super.initView(context);
        rootView = LayoutInflater.from(context).inflate(R.layout.dialog_pay_choice_layout, null);
        titleView = rootView.findViewById(R.id.tv_title);
        confirmView = rootView.findViewById(R.id.textView_pay);
        contentView = rootView.findViewById(R.id.textView_minute);
        alipayBox = rootView.findViewById(R.id.cbx_zfb);
        wxBox = rootView.findViewById(R.id.cbx_wx);

        LinearLayout wxChoiceLayout = (LinearLayout) rootView.findViewById(R.id.layout_weixin_pay);
        LinearLayout alipayChoiceLayout = (LinearLayout) rootView.findViewById(R.id.layout_zfb_pay);
        if (!AppConfig.getInstance().isAlipayPaymentOpen()) {
            alipayChoiceLayout.setVisibility(View.GONE);
        }
        if (!AppConfig.getInstance().isWxPaymentOpen()) {
            wxChoiceLayout.setVisibility(View.GONE);
        }
        alipayChoiceLayout.setOnClickListener(this);
        wxChoiceLayout.setOnClickListener(this);
        rootView.findViewById(R.id.imageView_close).setOnClickListener(this);
        confirmView.setOnClickListener(this);
    }

    @Override
    public final void dismiss() {
        hideDialog(3, rootView);
    }


    /**
     * Only 1 checks the Alipay box. Any other value, not just 2, checks the WeChat box, while
     * payType keeps the exact value passed.
     */
    public final void selectPayType(int payType) {
        this.payType = payType;
        if (payType == 1) {
            alipayBox.setChecked(true);
            wxBox.setChecked(false);
        } else {
            alipayBox.setChecked(false);
            wxBox.setChecked(true);
        }
    }

    @Override
    public final void onClick(View view) {
        switch (view.getId()) {
            // Close dismisses without telling the listener.
            case R.id.imageView_close:
                dismiss();
                break;
            case R.id.textView_pay:
                // payType goes out as the submitted value with an empty string. The dialog closes
                // whether or not a listener is set.
                if (listener != null) {
                    listener.onSubmit(payType, "");
                }

                dismiss();
                break;
            case R.id.layout_zfb_pay:
                selectPayType(1);
                break;
            case R.id.layout_weixin_pay:
                selectPayType(2);
                break;
        }
    }


    @Override
    public final void show() {
        StringBuilder builder = new StringBuilder().append(context.getResources().getString(R.string.title_payment_amount));
        a_2.m(builder, amount, titleView);
        contentView.setText(message);

        // The amount is used as given. For amount "30" this reads 确认支付30元.
        confirmView.setText("确认支付" + amount + "元");
        // Runs on every show, so any earlier choice is reset. WeChat is the default when it is
        // open; otherwise Alipay is preselected.
        boolean wxPaymentOpen = AppConfig.getInstance().isWxPaymentOpen();
        if (!wxPaymentOpen) {
            selectPayType(1);
        } else {
            selectPayType(2);
        }
        if (!isShowing()) {
            showDialog(3, rootView);
        }
    }
}
