/*
 * Dialog callback for the guide activity: confirming passes the code "Z6001" to i(), and
 * cancelling does nothing, leaving the activity as it was.
 */
package face.ui.listeners;

import com.aliyun.aliyunface.ui.OcrGuideBaseActivity;
import com.aliyun.aliyunface.ui.overlay.CommAlertOverlay;

public final class OcrExitConfirmListener implements CommAlertOverlay.d {
    private final OcrGuideBaseActivity activity;

    public OcrExitConfirmListener(final OcrGuideBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onConfirm() {
        activity.i("Z6001");
    }

    @Override
    public final void onCancel() {
    }
}
