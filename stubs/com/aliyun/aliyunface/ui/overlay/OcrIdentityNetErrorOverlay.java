// Stand-in for Aliyun face verification's OcrIdentityNetErrorOverlay: a network error with retry (a) and cancel (b).
package com.aliyun.aliyunface.ui.overlay;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class OcrIdentityNetErrorOverlay extends FrameLayout {
    public interface c_2 {
        void a();

        void b();
    }

    public c_2 listener;

    public OcrIdentityNetErrorOverlay(Context context) {
        super(context);
    }

    public OcrIdentityNetErrorOverlay(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
