/*
 * Adds the same set of client headers to every request in the OkHttp chain, then proceeds with the
 * rebuilt request. Device values come from Build and AppUtils, and per-install values come from
 * AppConfig. Because header() replaces a value rather than adding one, any header the caller
 * already set under one of these names is overwritten.
 */
package app.inject

import android.os.Build
import android.text.TextUtils
import config.AppConfig
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.EncryptUtils
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

class ClientHeaderInterceptor : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val builder = request.newBuilder()
        // ClientId is the MD5 of the AndroidId bytes as uppercase hex, so it is always 32
        // characters.
        builder.header(
            "ClientId",
            EncryptUtils.encryptMD5ToString(AppConfig.getInstance().androidId.toByteArray()).uppercase()
        )
        builder.header(
            "ClientType", "1"
        )
        builder.header(
            "Version", AppUtils.getAppVersionCode().toString()
        )
        builder.header(
            "Brand", Build.BRAND
        )
        builder.header(
            "Model", Build.MODEL
        )
        builder.header(
            "Platform", "Android"
        )
        builder.header(
            "OSVersion", Build.VERSION.RELEASE
        )
        builder.header(
            "Language", "zh-cn"
        )
        builder.header(
            "AppID", "YOUR_APP_ID"
        )
        builder.header(

            "Channel",
            if (TextUtils.isEmpty(AppConfig.getInstance().channel)) DeviceUtils.getManufacturer() else AppConfig.getInstance().channel
        )
        builder.header(
            "isVestBag", "true"
        )
        // X-Token is added only when the stored token is non-empty.
        if (!TextUtils.isEmpty(AppConfig.getInstance().token)) {
            builder.header("X-Token",  AppConfig.getInstance().token)
        }
        return chain.proceed(builder.build())
    }
}
