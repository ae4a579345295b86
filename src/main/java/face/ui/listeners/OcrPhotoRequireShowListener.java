/*
 * Click handler that finds the photo-requirement overlay in the guide activity's view tree and
 * makes it visible. If the lookup fails it is skipped, so in a layout without that overlay the
 * click does nothing.
 */
package face.ui.listeners;

import android.view.View;

import com.aliyun.aliyunface.R;
import com.aliyun.aliyunface.ui.OcrGuideBaseActivity;
import com.aliyun.aliyunface.ui.overlay.OcrPhotoRequireOverlay;

public final class OcrPhotoRequireShowListener implements View.OnClickListener {
    private final OcrGuideBaseActivity activity;

    public OcrPhotoRequireShowListener(OcrGuideBaseActivity target) {
        this.activity = target;
    }

    @Override
    public final void onClick(View unused) {
        final int photoReqId = R.id.ocr_take_photo_require_overlay;
        final OcrGuideBaseActivity m = this.activity;
        // The cast assumes the view with this id is an OcrPhotoRequireOverlay; any other view type
        // there throws ClassCastException.
        final OcrPhotoRequireOverlay photoReq = (OcrPhotoRequireOverlay) m.findViewById(photoReqId);
        if (photoReq != null) {
            photoReq.setVisibility(View.VISIBLE);
        }
    }
}
