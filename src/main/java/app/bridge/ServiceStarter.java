/*
 * Starts the authentication service from an activity and delivers the outcome through a
 * StartCallback; there are two overloads.
 */
package app.bridge;

import android.app.Activity;

import com.alibaba.fastjson.JSONObject;

/**
 * 认证服务的启动入口，启动结果经 {@link StartCallback} 交回调用方。
 */
public interface ServiceStarter {

    void startService(Activity currentActivity, JSONObject zimFactory, StartCallback cb);

    @Deprecated
    void startService(Activity currentActivity, String request, StartCallback cb);
}
