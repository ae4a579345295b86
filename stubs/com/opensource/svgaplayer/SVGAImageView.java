// Stand-in for the SVGA player's SVGAImageView: shows a placeholder frame for the animation's length, then reports it finished.
package com.opensource.svgaplayer;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.ImageView;

public class SVGAImageView extends ImageView {
    public int loops;
    public boolean c = true;
    public SVGACallback callback;
    public SVGAVideoEntity videoItem;
    public boolean isAnimating;
    private int played;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable loopEnd = this::onLoopEnd;

    public SVGAImageView(Context context) {
        super(context);
    }

    public SVGAImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLoops(int loops) {
        this.loops = loops;
    }

    public void setCallback(SVGACallback callback) {
        this.callback = callback;
    }

    public void setVideoItem(SVGAVideoEntity videoItem) {
        this.videoItem = videoItem;
    }

    public void startAnimation() {
        if (videoItem == null) {
            return;
        }
        handler.removeCallbacks(loopEnd);
        // A transparent drawable takes the place of frames and onStep is never called here, while
        // the SVGA player draws each frame and reports it through onStep.
        setImageDrawable(new ColorDrawable(0));
        isAnimating = true;
        played = 0;
        handler.postDelayed(loopEnd, videoItem.durationMillis());
    }

    private void onLoopEnd() {
        played++;
        if (loops <= 0 || played < loops) {
            if (callback != null) {
                callback.onRepeat();
            }
            handler.postDelayed(loopEnd, videoItem.durationMillis());
            return;
        }
        isAnimating = false;
        if (c) {
            setImageDrawable(null);
        }
        if (callback != null) {
            callback.onFinished();
        }
    }

    public void stopAnimation() {
        g(c);
    }

    public void g(boolean clear) {
        handler.removeCallbacks(loopEnd);
        isAnimating = false;
        if (clear) {
            setImageDrawable(null);
        }
    }
}
