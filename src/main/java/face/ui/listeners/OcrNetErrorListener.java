/*
 * Callback for the net-error overlay that acts on the guide activity. a() calls l(false, null),
 * then k(true), then m(), in that order. b() logs a user-cancel info event tagged "ossFrontError"
 * and then passes "Z6002" to i().
 */
package face.ui.listeners;

import com.aliyun.aliyunface.ui.OcrGuideBaseActivity;
import com.aliyun.aliyunface.ui.overlay.OcrIdentityNetErrorOverlay;

import logging.LogLevel;
import logging.Logger;

public final class OcrNetErrorListener implements OcrIdentityNetErrorOverlay.c_2 {
    private final OcrGuideBaseActivity activity;

    public OcrNetErrorListener(OcrGuideBaseActivity target) {
        this.activity = target;
    }

    @Override
    public final void a() {
        final OcrGuideBaseActivity target = this.activity;
        target.l(false, null);
        target.k(true);
        // This is where it differs from OcrNetErrorRetryListener, which ends with the static a()
        // instead of m().
        target.m();
    }

    @Override
    public final void b() {
        final Logger logger = Logger.instance;
        LogLevel level = LogLevel.LOG_INFO;
        final OcrGuideBaseActivity target = this.activity;
        logger.log(level, "ossFrontError", "status", "user cancel on net error");
        target.i("Z6002");
    }
}
