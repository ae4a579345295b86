/*
 * Runs the app's third-party setup in the constructor, once per process, for the process named by
 * processName. The setup covers analytics, the IM UI kit and SDK, one-tap phone login, crash
 * reporting, share platforms, the user singleton, WebView data separation and an HTTP response
 * cache. Every step reads the application from AppSingleton, so that singleton must already hold
 * the app before an instance is built. The process name decides two things: a process whose name
 * is null or equals the package name is Bugly's upload process, and a named process other than the
 * package gets its own WebView data directory suffix.
 */
package app.chat.support;

import android.net.http.HttpResponseCache;
import android.os.Build;
import android.provider.Settings;
import android.webkit.WebView;

import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.imsdk.v2.V2TIMSDKConfig;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.config.TUIKitConfigs;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.socialize.PlatformConfig;
import com.mitezo.base.App;
import com.mitezo.base.AppSingleton;
import com.mitezo.mvp.model.UserInfoEntity;

import java.io.File;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.EncryptUtils;
import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.MetaDataUtils;

public final class AppInitializer {

    public static AppInitializer instance = null;
    public AppInitializer(String processName) {
        App application = AppSingleton.getInstance().app;

        //初始化友盟
        UMConfigure.init(application, "YOUR_UMENG_APP_KEY", MetaDataUtils.getMetaDataInApp("UMENG_CHANNEL"), UMConfigure.DEVICE_TYPE_PHONE, "YOUR_UMENG_MESSAGE_SECRET");

        //开启友盟日志
        UMConfigure.setLogEnabled(true);
        //设置AUTO页面采集模式
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);

        //第一步, 初始化 UIKit配置类
        TUIKitConfigs configs = TUIKit.getConfigs();
        // A default V2TIMSDKConfig is attached to the kit configs before TUIKit.init, so the init
        // call receives configs whose SDK part is set; the SDK app id passed with them is picked
        // by AppSingleton's isDebug flag.
        configs.setSdkConfig(new V2TIMSDKConfig());
        //第二步，初始化IM SDK
        TUIKit.init(AppSingleton.getInstance().app, AppSingleton.getInstance().isDebug ?
                0 /* YOUR_DEBUG_SDKAPPID */ : 0 /* YOUR_RELEASE_SDKAPPID */, configs);

        //第三步，初始化一键登录插件
        PhoneNumberAuthHelper mAlicomAuthHelper = PhoneNumberAuthHelper.getInstance(application, null);
        //提前预取取号信息
        mAlicomAuthHelper.accelerateLoginPage(1000, null);

        // The strategy is filled with device id, version, channel, model and upload-process flag
        // before initCrashReport, which takes it as its last argument.
        CrashReport.UserStrategy strategy = new CrashReport.UserStrategy(AppSingleton.getInstance().app);

        String androidId = Settings.Secure.getString(Utils.getApp().getContentResolver(), Settings.Secure.ANDROID_ID);
        // A null ANDROID_ID and one specific fixed value are handled the same way: both become the
        // empty string, so the MD5 step below never receives null.
        if (androidId == null || "9774d56d682e549c".equals(androidId)) {
            androidId = "";
        }
        // Only the MD5 hex string of the id is handed to the crash reporter, not the raw
        // ANDROID_ID.
        strategy.setDeviceID(EncryptUtils.encryptMD5ToString(androidId));

        strategy.setAppVersion(AppUtils.getAppVersionName());
        // This is the same UMENG_CHANNEL metadata given to UMConfigure above, so analytics and
        // crash reports carry the same channel.
        String channel = MetaDataUtils.getMetaDataInApp("UMENG_CHANNEL");
        strategy.setAppChannel(channel);
        String packageName = AppSingleton.getInstance().app.getPackageName();
        String deviceModel = Build.MODEL;
        strategy.setDeviceModel(deviceModel);

        // 是否为上报进程
        boolean isUploadProcess = processName == null || processName.equals(packageName);
        // Example: processName "pkg:remote" with package "pkg" gives false, so that process does
        // not upload; a null name counts as the main process.
        strategy.setUploadProcess(isUploadProcess);

        //初始化Bugly
        CrashReport.initCrashReport(AppSingleton.getInstance().app, "YOUR_BUGLY_APP_ID", AppSingleton.getInstance().isDebug, strategy);

        PlatformConfig.setWeixin("YOUR_WECHAT_APP_ID", "YOUR_WECHAT_APP_SECRET");
        PlatformConfig.setQQZone("YOUR_QQ_APP_ID", "YOUR_QQ_APP_KEY");
        //设置微信FileProvider
        PlatformConfig.setWXFileProvider("com.yuyinyingdifileProvider");

        //初始化单例
        UserInfoEntity.getInstance();

        // setDataDirectorySuffix exists from API 28, so it is only called there; each process
        // whose name differs from the package gets a suffix equal to its own name, and any
        // exception is printed and ignored.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName_ = application.getPackageName();
            if (processName != null && !processName_.equals(processName)) {
                try {
                    WebView.setDataDirectorySuffix(processName);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        // The second argument is the maximum cache size in bytes (134217728, which is 128 MiB)
        // under the "http" folder of the app cache dir; a failing install only prints the message
        // and startup continues.
        try {
            //HttpCacheDirectory 指定缓存目录
            HttpResponseCache.install(new File(AppSingleton.getInstance().app.getCacheDir(), "http"), 134217728);
        } catch (Exception e) {
            System.out.println(e.getMessage());
        }
    }
}
