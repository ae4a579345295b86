// Stand-in for Aliyun face verification's OcrIdentityErrorOverlay: shown when the ID card could not be read.
package com.aliyun.aliyunface.ui.overlay;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class OcrIdentityErrorOverlay extends FrameLayout {
    public interface c_2 {
    }

    public c_2 listener;

    public OcrIdentityErrorOverlay(Context context) {
        super(context);
    }

    public OcrIdentityErrorOverlay(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
