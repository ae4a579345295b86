/*
 * Click handler that forwards every click on its view to the guide activity's g(), ignoring which
 * view was clicked.
 */
package face.ui.listeners;

import android.view.View;

import com.aliyun.aliyunface.ui.OcrGuideBaseActivity;

public final class OcrGuideStartClickListener implements View.OnClickListener {
    private final OcrGuideBaseActivity activity;

    public OcrGuideStartClickListener(final OcrGuideBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View unused) {
        activity.g();
    }
}
