/*
 * Routes an OCR result string back to the guide activity: the value "2003", compared ignoring
 * case, goes to i(), and anything else sends empty message 1004 through e.
 */
package face.ui.listeners;

import com.aliyun.aliyunface.ui.OcrGuideBaseActivity;

import app.verify.callback.OcrListener;

public final class OcrCodeResultListener implements OcrListener {
    public final OcrGuideBaseActivity activity;

    public OcrCodeResultListener(final OcrGuideBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onOcrResult(String extra) {
        // A null extra fails equalsIgnoreCase, so it takes the message branch.
        if (String.valueOf(2003).equalsIgnoreCase(extra)) {
            activity.i(String.valueOf(2003));
        } else {
            activity.e.sendEmptyMessage(1004);
        }
    }
}
