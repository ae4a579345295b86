/*
 * Click handler that returns the captured picture. It disables its image view, encodes the
 * activity's c through CommonUtils.encodePicture into the "roiPicture" extra, and finishes with
 * result -1 (RESULT_OK).
 */
package face.ui.listeners;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.aliyun.aliyunface.ui.OcrTakePhotoActivity;

import util.CommonUtils;

public final class TakePhotoConfirmListener implements View.OnClickListener {
    private final OcrTakePhotoActivity activity;
    private final ImageView imageView;

    public TakePhotoConfirmListener(final OcrTakePhotoActivity activity, final ImageView imageView) {
        this.activity = activity;
        this.imageView = imageView;
    }

    @Override
    public final void onClick(View unused) {
        ImageView img = this.imageView;
        img.setEnabled(false);
        OcrTakePhotoActivity target = this.activity;
        target.getClass();
        Intent resultIntent = new Intent();
        resultIntent.putExtra("roiPicture", CommonUtils.encodePicture(target.c));
        // TakePhotoCancelListener uses the same result code -1 but a null intent, so only the data
        // intent tells the two outcomes apart.
        target.setResult(-1, resultIntent);
        target.finish();
    }
}
