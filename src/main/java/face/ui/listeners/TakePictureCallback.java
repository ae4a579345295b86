package face.ui.listeners;

import android.graphics.Bitmap;

import com.aliyun.aliyunface.ui.OcrTakePhotoActivity;

/**
 * Hands the photo taken to the photo screen, which then shows it for confirmation.
 */
public final class TakePictureCallback implements PhotoListener {
    private final OcrTakePhotoActivity activity;

    public TakePictureCallback(OcrTakePhotoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPhotoTaken(Bitmap bitmap) {
        activity.runOnUiThread(() -> activity.onPhotoTaken(bitmap));
    }
}
