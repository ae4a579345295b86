/*
 * Click handler that flips the take-photo activity's boolean f and keeps two things in step with
 * it. It calls t() on CameraSurfaceView.d when f becomes true and l() when it becomes false. It
 * then swaps the ocr_close_shark_img icon between the open and close images.
 */
package face.ui.listeners;

import android.view.View;
import android.widget.ImageView;

import com.aliyun.aliyunface.R;
import com.aliyun.aliyunface.camera.CameraSurfaceView;
import com.aliyun.aliyunface.ui.OcrTakePhotoActivity;

public final class SharkToggleListener implements View.OnClickListener {
    private final OcrTakePhotoActivity activity;

    public SharkToggleListener(final OcrTakePhotoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View unused) {
        OcrTakePhotoActivity target = this.activity;
        target.f = !target.f;
        // Works as a null check: if a is null, this throws NullPointerException before any camera
        // call.
        target.a.getClass();
        if (target.f) {
            CameraSurfaceView.d.t();
        } else {
            CameraSurfaceView.d.l();
        }
        OcrTakePhotoActivity finalTarget = this.activity;
        ImageView shark = (ImageView) finalTarget.findViewById(R.id.ocr_close_shark_img);
        if (shark != null) {
            // Reads f after the flip, so the icon shows the new state.
            if (finalTarget.f) {
                shark.setImageResource(R.mipmap.ocr_open_shark);
            } else {
                shark.setImageResource(R.mipmap.ocr_close_shark);
            }
        }
    }
}
