/*
 * Holds a guide activity for the identity-error overlay's c_2 callback type, but declares no
 * callback methods of its own.
 */
package face.ui.listeners;

import com.aliyun.aliyunface.ui.OcrGuideBaseActivity;
import com.aliyun.aliyunface.ui.overlay.OcrIdentityErrorOverlay;

public final class OcrIdentityErrorListener implements OcrIdentityErrorOverlay.c_2 {
    private final OcrGuideBaseActivity activity;

    public OcrIdentityErrorListener(OcrGuideBaseActivity target) {
        this.activity = target;
    }

}
