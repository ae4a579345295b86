/*
 * Shutter click handler. It disables the image view it was given, then registers a
 * TakePictureCallback bound to the activity on the camera controller from a and calls
 * takePicture(). The callback is set before takePicture() so the capture result has a receiver.
 */
package face.ui.listeners;

import android.view.View;
import android.widget.ImageView;

import app.camera.CameraController;

import com.aliyun.aliyunface.ui.OcrTakePhotoActivity;

public final class TakePhotoCaptureListener implements View.OnClickListener {
    private final ImageView imageView;
    private final OcrTakePhotoActivity activity;

    public TakePhotoCaptureListener(final OcrTakePhotoActivity activity, final ImageView imageView) {
        this.activity = activity;
        this.imageView = imageView;
    }

    @Override
    public final void onClick(View unused) {
        imageView.setEnabled(false);
        OcrTakePhotoActivity target = activity;
        // If a or its camera interface is null, nothing is captured and the view stays disabled.
        if (target.a != null) {
            CameraController cam = target.a.getCameraInterface();
            if (cam != null) {
                cam.setPictureCallback(new TakePictureCallback(target));
                cam.takePicture();
            }
        }
    }
}
