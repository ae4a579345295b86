/*
 * OkHttp interceptor that stamps each outgoing request with device and client headers before
 * passing it down the chain. The mode fixed at construction picks the header set. Mode 0 adds app
 * id and channel and sends the token only when one exists, while any other mode always sends the
 * token and adds a Sign header. Values are read from AppConfig on every call, so changes there
 * apply to the next request.
 */
package app.inject;

import android.os.Build;
import android.text.TextUtils;

import app.chat.support.RequestSigner;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.EncryptUtils;
import com.blankj.utilcode.util.MetaDataUtils;

import config.AppConfig;

import java.io.IOException;


import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class CommonHeaderInterceptor implements Interceptor {
    public final int mode;

    public CommonHeaderInterceptor(int i) {
        this.mode = i;
    }

    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        switch (this.mode) {
            case 0: {
                // Device headers plus app id, channel and the token when present
                Request request = chain.request();
                Request.Builder newBuilder = request.newBuilder();
                // ClientId is the MD5 digest of the Android ID's bytes as an upper-case hex
                // string, so it stays the same for one device across requests.
                newBuilder.header("ClientId", EncryptUtils.encryptMD5ToString(AppConfig.getInstance().getAndroidId().getBytes()).toUpperCase());
                newBuilder.header("ClientType", "1");
                // Numeric version code, not the version name.
                newBuilder.header("Version", String.valueOf(AppUtils.getAppVersionCode()));
                newBuilder.header("Brand", Build.BRAND);
                newBuilder.header("Model", Build.MODEL);
                newBuilder.header("Platform", "Android");
                newBuilder.header("OSVersion", Build.VERSION.RELEASE);
                newBuilder.header("Language", "zh-cn");
                newBuilder.header("AppID", "YOUR_APP_ID");
                // TextUtils.isEmpty treats null like empty, so either falls back to MetaDataUtils.getMetaDataInApp("UMENG_CHANNEL").
                newBuilder.header("Channel", TextUtils.isEmpty(AppConfig.getInstance().getChannel()) ? MetaDataUtils.getMetaDataInApp("UMENG_CHANNEL") : AppConfig.getInstance().getChannel());
                // Request.Builder.header rejects null values, so the token header is added only
                // when a token is present.
                if (!TextUtils.isEmpty(AppConfig.getInstance().getToken())) {
                    newBuilder.header("X-Token", AppConfig.getInstance().getToken());
                }
                // header() replaces any header of the same name already on the request rather than
                // adding a second one.
                return chain.proceed(newBuilder.build());
            }
            default: {
                // Device headers plus token and request signature
                Request request = chain.request();
                Request.Builder newBuilder = request.newBuilder();
                newBuilder.header("ClientId", EncryptUtils.encryptMD5ToString(AppConfig.getInstance().getAndroidId().getBytes()).toUpperCase());
                newBuilder.header("ClientType", "1");
                newBuilder.header("Version", String.valueOf(AppUtils.getAppVersionCode()));
                newBuilder.header("Brand", Build.BRAND);
                newBuilder.header("Model", Build.MODEL);
                newBuilder.header("Platform", "Android");
                newBuilder.header("OSVersion", Build.VERSION.RELEASE);
                newBuilder.header("Language", "zh-cn");
                // Here the token is set unconditionally, so it must be non-null whenever this mode
                // runs, because header() rejects a null value.
                newBuilder.header("X-Token", AppConfig.getInstance().getToken());
                newBuilder.header("Sign", RequestSigner.sign(null));
                return chain.proceed(newBuilder.build());
            }
        }
    }
}
