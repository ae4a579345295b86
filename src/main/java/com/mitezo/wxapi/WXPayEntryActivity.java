/*
 * Receives the WeChat SDK payment result. The API handle is built with the configured app id and
 * is given the starting intent in onCreate and any later intent in onNewIntent; it then calls back
 * onResp. An errCode of 0 shows a success toast and posts a PaySuccessEvent, and any other code
 * shows failure text. The activity finishes in both cases.
 */
package com.mitezo.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import config.AppConfig;

import app.event.EventPoster;
import app.event.PaySuccessEvent;

import app.chat.support.TimedToast;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {
	
    public IWXAPI api;
	

	@Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		
		String appid="YOUR_WX_APP_ID";
        if(!TextUtils.isEmpty(AppConfig.getInstance().getWxAppid()))
        	appid=AppConfig.getInstance().getWxAppid();
    	api = WXAPIFactory.createWXAPI(this, appid);
        api.handleIntent(getIntent(), this);
    }

	@Override
	public final void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// setIntent keeps getIntent current for the redelivered intent, and api must already have
		// been built in onCreate.
		setIntent(intent);
        api.handleIntent(intent, this);
	}

	@Override
	public final void onReq(BaseReq req) {
	}

	@Override
	public final void onResp(BaseResp resp) {
		if (resp.errCode== 0) {
			TimedToast.showText("支付成功", 3.0);
			EventPoster.post(new PaySuccessEvent());
		} else {
			Toast.makeText(this, "支付失败", Toast.LENGTH_SHORT).show();
			TimedToast.showText("支付失败", 3.0);
		}
		finish();
	}
}
