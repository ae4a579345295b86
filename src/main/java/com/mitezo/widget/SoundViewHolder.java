package com.mitezo.widget;

import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Holds the voice-recording overlay of a chat screen, which the status runnables update.
 */
public class SoundViewHolder {

    /**
     * The overlay: tipView is its root, statusIcon and statusText show the state and
     * playAnimation is the volume animation.
     */
    public static class RecordView {
        public final View tipView;
        public final ImageView statusIcon;
        public final TextView statusText;
        public final AnimationDrawable playAnimation;

        public RecordView(View tipView, ImageView statusIcon, TextView statusText, AnimationDrawable playAnimation) {
            this.tipView = tipView;
            this.statusIcon = statusIcon;
            this.statusText = statusText;
            this.playAnimation = playAnimation;
        }
    }

    public final RecordView recordView;

    public SoundViewHolder(RecordView recordView) {
        this.recordView = recordView;
    }
}
