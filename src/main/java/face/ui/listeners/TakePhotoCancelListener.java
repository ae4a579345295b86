/*
 * Click handler that ends the take-photo activity with result code -1 (Activity.RESULT_OK) and no
 * data intent, so the caller gets no picture.
 */
package face.ui.listeners;

import android.view.View;

import com.aliyun.aliyunface.ui.OcrTakePhotoActivity;

public final class TakePhotoCancelListener implements View.OnClickListener {
    private final OcrTakePhotoActivity activity;

    public TakePhotoCancelListener(final OcrTakePhotoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View unused) {
        activity.setResult(-1, null);
        activity.finish();
    }
}
