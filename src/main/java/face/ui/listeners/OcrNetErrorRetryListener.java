/*
 * Callback for the net-error overlay that acts on the guide activity. a() runs l(false, null),
 * k(true) and then the static OcrGuideBaseActivity.a(target). b() logs a user-cancel info event
 * tagged "ocrNetError" and passes "Z6002" to i().
 */
package face.ui.listeners;

import com.aliyun.aliyunface.ui.OcrGuideBaseActivity;
import com.aliyun.aliyunface.ui.overlay.OcrIdentityNetErrorOverlay;

import logging.LogLevel;
import logging.Logger;

public final class OcrNetErrorRetryListener implements OcrIdentityNetErrorOverlay.c_2 {
    private final OcrGuideBaseActivity activity;

    public OcrNetErrorRetryListener(OcrGuideBaseActivity target) {
        this.activity = target;
    }

    @Override
    public final void a() {
        final OcrGuideBaseActivity target = this.activity;
        target.l(false, null);
        target.k(true);
        // Unlike OcrNetErrorListener, the last step is the static a() with the activity as its
        // argument, not m().
        OcrGuideBaseActivity.a(target);
    }

    @Override
    public final void b() {
        final Logger logger = Logger.instance;
        LogLevel level = LogLevel.LOG_INFO;
        final OcrGuideBaseActivity target = this.activity;
        logger.log(level, "ocrNetError", "status", "user cancel on net error");
        target.i("Z6002");
    }
}
