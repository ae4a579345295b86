/*
 * Receives the WeChat SDK callback for sign-in. onCreate builds an API handle with the configured
 * app id and passes it the launching intent, and the handle calls back onResp with this activity
 * as the handler. A successful response with no openId has its authorization code posted as a
 * ValueEvent for other parts of the app. Every outcome closes the activity.
 */
package com.mitezo.wxapi;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.Nullable;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import config.AppConfig;

import app.event.ValueEvent;
import app.event.EventPoster;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    public IWXAPI api;

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The placeholder id is kept only when AppConfig returns null or an empty string.
        String appid="YOUR_WX_APP_ID";
        if(!TextUtils.isEmpty(AppConfig.getInstance().getWxAppid()))
            appid=AppConfig.getInstance().getWxAppid();
        api = WXAPIFactory.createWXAPI(this, appid);
        api.handleIntent(getIntent(), this);
    }

    @Override
    public final void onReq(BaseReq baseReq) {

    }

    @Override
    public final void onResp(BaseResp baseResp) {
        switch (baseResp.errCode) {
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                finish();
                break;
            case BaseResp.ErrCode.ERR_OK:
                // The cast on the next line assumes that a response without an openId is a
                // SendAuth.Resp.
                if(baseResp.openId==null){
                    String code = ((SendAuth.Resp) baseResp).code;
                    Log.d("wx", "auth code received");
                    EventPoster.post(new ValueEvent(code));
                }
                finish();
                break;
            default:
                finish();
                break;
        }
    }

}
