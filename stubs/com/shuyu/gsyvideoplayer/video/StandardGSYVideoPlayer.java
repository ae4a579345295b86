// Stand-in for GSYVideoPlayer's StandardGSYVideoPlayer: the video view with a back button and a full-screen button.
package com.shuyu.gsyvideoplayer.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.ImageView;

import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

public class StandardGSYVideoPlayer extends GSYBaseVideoPlayer {
    public final ImageView backButton;
    public final ImageView fullscreenButton;
    public boolean isTouchWiget;

    public StandardGSYVideoPlayer(Context context) {
        this(context, null);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        int size = (int) (40 * getResources().getDisplayMetrics().density);
        backButton = new ImageView(context);
        backButton.setImageResource(android.R.drawable.ic_menu_revert);
        addView(backButton, new LayoutParams(size, size, Gravity.TOP | Gravity.START));
        fullscreenButton = new ImageView(context);
        fullscreenButton.setImageResource(android.R.drawable.ic_menu_crop);
        addView(fullscreenButton, new LayoutParams(size, size, Gravity.BOTTOM | Gravity.END));
    }

    public ImageView getBackButton() {
        return backButton;
    }

    public ImageView getFullscreenButton() {
        return fullscreenButton;
    }

    public void setIsTouchWiget(boolean isTouchWiget) {
        this.isTouchWiget = isTouchWiget;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // With isTouchWiget set, each finger lift here toggles pause and resume; in GSYVideoPlayer
        // that flag turns on swipe gestures for seeking, volume and brightness.
        if (isTouchWiget && event.getAction() == MotionEvent.ACTION_UP && player != null) {
            if (player.isPlaying()) {
                onVideoPause();
            } else {
                onVideoResume();
            }
            return true;
        }
        return super.onTouchEvent(event) || isTouchWiget;
    }
}
