/*
 * Click handler that forwards every click on its view to the guide activity's h(), ignoring which
 * view was clicked.
 */
package face.ui.listeners;

import android.view.View;

import com.aliyun.aliyunface.ui.OcrGuideBaseActivity;

public final class OcrGuideRetryClickListener implements View.OnClickListener {
    private final OcrGuideBaseActivity activity;

    public OcrGuideRetryClickListener(final OcrGuideBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View unused) {
        activity.h();
    }
}
