package tormero;

import com.misalia.gamelibrary.CFGameSDK;
import com.misalia.gamelibrary.CFGameSDKHelper;
import com.misalia.gamelibrary.module.CFGetConfig;
import com.misalia.gamelibrary.utils.CFHttpUtil;
import com.misalia.gamelibrary.utils.CFL;

import strings.JsStringBuilder;

/**
 * Stores a parsed SDK config on the global engine on the main thread. A non-OK code only logs the
 * code. A missing engine only logs, and the config is dropped. In both of these cases the engine's
 * config is left unchanged.
 */
public final class SdkConfigSuccessTask implements Runnable {
    public final CFGetConfig.GetConfigRes configRes;

    public SdkConfigSuccessTask(CFGetConfig.GetConfigRes configRes) {
        this.configRes = configRes;
    }

    @Override
    public void run() {
        CFGetConfig.GetConfigRes res = configRes;
        if (CFHttpUtil.isHttpOk(res.code)) {
            CFGetConfig.ConfigData config = res.data;
            String tag = CFGameSDKHelper.LOG_TAG;
            CFL.debug(tag, "set sdk config.");
            GameEngine gGameEngine = CFGameSDK.gGameEngine;
            // The engine is read at run time, so a config that arrives before the engine exists is
            // not kept for later.
            if (gGameEngine == null) {
                CFL.error(tag, "gGameEngine is null!");
            } else {
                gGameEngine.config = config;
            }
        } else {
            CFL.error(ApiService.TAG, JsStringBuilder.of("reqSDKConfig 接口异常：code=").append(res.code).toString());
        }
    }
}
