/*
 * Shows the WeChat account and QR code of a contact, along with a fixed notice that the account
 * was suspended for violations. initView inflates the layout, finds the views and sets the
 * horizontal margin from a dimension resource. show() opens the dialog, then fills the label,
 * loads the QR image from its URL, and wires the copy and save buttons to DialogActionListener
 * with index 0 and 1.
 */
package com.mitezo.ui.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import support.ImageLoader2;
import app.dialog.DialogActionListener;

import com.mitezo.R;
import com.mitezo.mvp.model.WeChatBean;

/**
 * 微信联系
 */
public final class WeChatContactDialog extends CommonDialog
{
    public TextView wechatLabel, copyButton, tipView;
    public ImageView qrCodeView, saveButton;
    public final WeChatBean wechatInfo;
    
    public WeChatContactDialog(@NonNull Context context, WeChatBean wechatInfo)
    {
        super(context);
        this.wechatInfo = wechatInfo;
    }
    
    @Override
    public final void initView(Context context)
    {
        super.initView(context);
        rootView = LayoutInflater.from(context).inflate(R.layout.dailog_wechat_contact, null);
        wechatLabel = rootView.findViewById(R.id.tx_wechat);
        copyButton = rootView.findViewById(R.id.btn_copy);
        qrCodeView = rootView.findViewById(R.id.qrcode);
        tipView = rootView.findViewById(R.id.tips);
        saveButton = rootView.findViewById(R.id.btn_save);
        horizontalMargin = context.getResources().getDimensionPixelSize(com.tencent.qcloud.tim.uikit.R.dimen.dp_10);
    }
    
    @Override
    public final void dismiss()
    {
        super.hideDialog(2, rootView);
    }
    
    @Override
    public final void show()
    {
        // With no context, nothing is shown or filled.
        if (getContext() == null)
            return;
        // Taps outside do not close this dialog.
        canceledOnTouchOutside = false;
        if (!isShowing())
        {
            super.showDialog(2, rootView);
        }
        // builder holds the label prefix; the account and the label view are passed along with it.
        StringBuilder builder = new StringBuilder("微信号： ");
        com.shuyu.gsyvideoplayer.video.a_2.m(builder, this.wechatInfo.wechatAccount, wechatLabel);
        String qrCodeUrl = this.wechatInfo.wecahtQrCodeUrl;
        // The image URL comes from wechatInfo, which is read without a null check, so the dialog
        // must be built with a non-null WeChatBean.
        ImageLoader2.loadUrl(context, qrCodeView, qrCodeUrl);
        copyButton.setOnClickListener(new DialogActionListener(this, 0));
        saveButton.setOnClickListener(new DialogActionListener(this, 1));
        tipView.setText("账户由于违规已停止使用，详情请联系客服");
    }
}
