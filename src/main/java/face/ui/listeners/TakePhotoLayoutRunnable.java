/*
 * Sizes the camera preview and its overlays on the take-photo activity, then places the mask
 * rectangle. It reads the screen frame's size and stretches one side to match the ratio e / d. It
 * applies that size to the preview a, the taken-picture image and the rect mask. It then sets the
 * mask's cut-out from the ocr_photo_rect view's size and top, plus a fixed margin dimension.
 */
package face.ui.listeners;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.aliyun.aliyunface.R;
import com.aliyun.aliyunface.ui.OcrTakePhotoActivity;
import com.aliyun.aliyunface.ui.widget.RectMaskView;

public final class TakePhotoLayoutRunnable implements Runnable {
    private final OcrTakePhotoActivity activity;

    public TakePhotoLayoutRunnable(OcrTakePhotoActivity target) {
        this.activity = target;
    }

    @Override
    public final void run() {
        // These stay 0 when the frame view is missing, so the preview and overlays are then given
        // zero size.
        int width = 0;
        int height = 0;
        int photoHeight;
        int photoWidth;
        int top = 0;
        int rectTop;
        OcrTakePhotoActivity target = this.activity;
        View frame = target.findViewById(R.id.take_photo_screen_frame);
        if (frame != null) {
            width = frame.getWidth();
            height = frame.getHeight();
            double ratio = target.e / target.d;
            // Stretch one side so the preview keeps the camera's aspect ratio
            if (ratio < ((double) height) / ((double) width)) {
                // Example: a 1080x1920 frame with ratio 1.333 (below 1920/1080 = 1.778) gives
                // width 1920 / 1.333 = 1440 and keeps height 1920. The preview then overflows the
                // frame sideways instead of shrinking.
                width = (int) (((double) height) / ratio);
            } else {
                // Example: ratio 2.0 on a 1080x1920 frame gives height 2.0 * 1080 = 2160 and keeps
                // width 1080.
                height = (int) (ratio * ((double) width));
            }
        }
        ViewGroup.LayoutParams screenLayoutParams = target.a.getLayoutParams();
        screenLayoutParams.width = width;
        screenLayoutParams.height = height;
        target.a.setLayoutParams(screenLayoutParams);
        // The taken picture gets the same size as the preview, so the picture, preview and mask
        // all share one size.
        ImageView img = (ImageView) target.findViewById(R.id.ocr_taken_picture_img);
        if (img != null) {
            ViewGroup.LayoutParams imgLayoutParams = img.getLayoutParams();
            imgLayoutParams.width = width;
            imgLayoutParams.height = height;
            img.setLayoutParams(imgLayoutParams);
        }
        RectMaskView rectMaskView = (RectMaskView) target.findViewById(R.id.ocr_take_photo_rect_mask);
        if (rectMaskView != null) {
            ViewGroup.LayoutParams rectLayoutParams = rectMaskView.getLayoutParams();
            rectLayoutParams.width = width;
            rectLayoutParams.height = height;
            rectMaskView.setLayoutParams(rectLayoutParams);
        }
        final ImageView photoRect = (ImageView) target.findViewById(R.id.ocr_photo_rect);
        // A missing ocr_photo_rect leaves width, height and top at 0, so the mask rectangle
        // shrinks to size 0 at the margin.
        if (photoRect != null) {
            photoWidth = photoRect.getWidth();
            photoHeight = photoRect.getHeight();
            top = photoRect.getTop();
        } else {
            photoWidth = 0;
            photoHeight = 0;
        }
        // The left inset is the margin alone. The top inset adds the photo rect's top to the same
        // margin in float, and the int cast truncates the sum.
        final int rectLeft = (int) (target.getResources().getDimension(R.dimen.comm_margin_size_30));
        rectTop = (int) (target.getResources().getDimension(R.dimen.comm_margin_size_30) + (float) top);
        // This looks up the same mask view as rectMaskView above.
        RectMaskView rect = (RectMaskView) target.findViewById(R.id.ocr_take_photo_rect_mask);
        if (rect != null) {
            rect.setRectTop(rectTop);
            rect.setRectLeft(rectLeft);
            rect.setRectWidth(photoWidth);
            rect.setRectHeight(photoHeight);
            rect.setRectRoundCx(1);
            // Redraws the mask after all five rectangle setters have run.
            rect.invalidate();
        }
    }
}
