/*
 * Click handler that asks the guide activity to show a confirm dialog through j(). It passes a
 * callback that calls f() only on confirm; cancel leaves the activity untouched.
 */
package face.ui.listeners;

import android.view.View;

import com.aliyun.aliyunface.ui.OcrGuideBaseActivity;
import com.aliyun.aliyunface.ui.overlay.CommAlertOverlay;

public final class OcrGuideExitClickListener implements View.OnClickListener {
    private final OcrGuideBaseActivity activity;

    public OcrGuideExitClickListener(final OcrGuideBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View unused) {
        // A new callback is built on each click, so every dialog gets its own instance bound to
        // the same activity.
        final CommAlertOverlay.d dialogCallback = new CommAlertOverlay.d() {
            @Override
            public final void onConfirm() {
                activity.f();
            }

            @Override
            public final void onCancel() {
            }
        };
        activity.j(dialogCallback);
    }
}
