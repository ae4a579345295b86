/*
 * Opens a fixed web page with a VIEW intent, started from the certification activity, whenever
 * this listener's dialog button is pressed; neither the dialog nor the button index is checked.
 */
package com.mitezo.ui.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

/**
 * 打开支付宝下载页面
 */
public final class AlipayDownloadClickListener implements DialogInterface.OnClickListener {
    public final CertificationActivity activity;

    public AlipayDownloadClickListener(CertificationActivity certificationActivity) {
        this.activity = certificationActivity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://m.alipay.com")));
    }
}
