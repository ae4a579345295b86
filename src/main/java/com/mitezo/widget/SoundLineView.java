package com.mitezo.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Sound-wave line shown while a voice plays. The callers run the player; this view holds the wave
 * animation and the listener that hears the end of a voice.
 */
public class SoundLineView extends RelativeLayout {

    public interface OnPlayCompleteListener {
        void onCompletion();
    }

    public interface CompletionCallback extends OnPlayCompleteListener {
    }

    public final LottieAnimationView animationView;
    public OnPlayCompleteListener completionListener;

    public SoundLineView(Context context) {
        this(context, null);
    }

    public SoundLineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        animationView = new LottieAnimationView(context);
        addView(animationView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setOnCompletionListener(OnPlayCompleteListener listener) {
        this.completionListener = listener;
    }
}
