/*
 * Click handler for retaking a photo. It disables its own image view, calls the activity's
 * e(false), then re-enables the shutter, retry and confirm buttons found by id, skipping any that
 * are missing.
 */
package face.ui.listeners;

import android.view.View;
import android.widget.ImageView;

import com.aliyun.aliyunface.R;
import com.aliyun.aliyunface.ui.OcrTakePhotoActivity;

public final class TakePhotoRetryListener implements View.OnClickListener {
    private final OcrTakePhotoActivity activity;
    private final ImageView imageView;

    public TakePhotoRetryListener(final OcrTakePhotoActivity activity, final ImageView imageView) {
        this.activity = activity;
        this.imageView = imageView;
    }

    @Override
    public final void onClick(View unused) {
        final ImageView img = this.imageView;
        // If the given view is one of the three buttons below, the lookups enable it again.
        img.setEnabled(false);
        final OcrTakePhotoActivity target = this.activity;
        target.e(false);
        // Re-enabling ocr_do_take_picture lets a shutter that a previous capture click disabled be
        // pressed again.
        final ImageView shutterBtn = (ImageView) target.findViewById(R.id.ocr_do_take_picture);
        if (shutterBtn != null) {
            shutterBtn.setEnabled(true);
        }
        final ImageView retryBtn = (ImageView) target.findViewById(R.id.ocr_take_photo_retry);
        if (retryBtn != null) {
            retryBtn.setEnabled(true);
        }
        final ImageView confirmBtn = (ImageView) target.findViewById(R.id.ocr_take_photo_confirm);
        if (confirmBtn != null) {
            confirmBtn.setEnabled(true);
        }
    }
}
