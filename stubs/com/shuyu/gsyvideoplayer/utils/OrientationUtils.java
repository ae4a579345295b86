// Stand-in for GSYVideoPlayer's OrientationUtils: turns the activity between portrait and landscape on click.
package com.shuyu.gsyvideoplayer.utils;

import android.app.Activity;
import android.content.pm.ActivityInfo;

import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

public class OrientationUtils {
    public Activity activity;
    public GSYBaseVideoPlayer videoPlayer;
    public int screenType = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;

    public OrientationUtils(Activity activity, GSYBaseVideoPlayer videoPlayer) {
        this.activity = activity;
        this.videoPlayer = videoPlayer;
    }

    public void resolveByClick() {
        if (activity == null) {
            return;
        }
        screenType = screenType == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT : ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
        activity.setRequestedOrientation(screenType);
    }

    public int getScreenType() {
        return screenType;
    }

    /**
     * This only drops both references, so later clicks do nothing; the library's version stops its
     * orientation sensor listener.
     */
    public void releaseListener() {
        activity = null;
        videoPlayer = null;
    }
}
