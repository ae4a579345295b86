/*
 * Plays one video from the "url" extra in a GSY player that can switch to full screen.
 * OrientationUtils links the fullscreen button to screen rotation. onBackPressed first leaves full
 * screen, then on a later press clears the player callbacks and exits. The lifecycle methods pass
 * pause and resume on to the player, and onDestroy releases VideoManager and the orientation
 * listener. There is no presenter, so initListeners and injectDependencies do nothing.
 */
package com.mitezo.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import com.gyf.immersionbar.ImmersionBar;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.mitezo.R;
import com.mitezo.base.BaseActivity;
import com.mitezo.databinding.ActivityVideoReviewBinding;

import extras.IntentExtras;
import player.VideoManager;

public class VideoReviewActivity extends BaseActivity {

    public ActivityVideoReviewBinding binding;
    public OrientationUtils orientationUtils;

    public static void startActivity(Activity activity, String url) {
        Intent intent = new Intent(activity, VideoReviewActivity.class);
        intent.putExtra("url", url);
        activity.startActivity(intent);
    }

    @Override
    public final void init() {
        // Leaves the orientation to the system, so OrientationUtils can rotate the screen for full
        // screen.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        ImmersionBar.with(this).init();
        // The URL comes from the intent extra set by startActivity; the title is empty.
        binding.videoPlayer.setUp(IntentExtras.getString(this, "url"), true, "");
        binding.videoPlayer.getBackButton().setVisibility(View.VISIBLE);
        this.orientationUtils = new OrientationUtils(this, binding.videoPlayer);
        // The fullscreen button goes through OrientationUtils, which handles the rotation that
        // goes with it.
        binding.videoPlayer.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                VideoReviewActivity.this.orientationUtils.resolveByClick();
            }
        });
        binding.videoPlayer.setIsTouchWiget(true);
        binding.videoPlayer.getBackButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                // The player's back button runs the same logic as the system back key.
                VideoReviewActivity.this.onBackPressed();
            }
        });
        binding.videoPlayer.startPlayLogic();
    }

    @Override
    public final void onBackPressed() {
        int screenType = orientationUtils.getScreenType();

        // in landscape the back press only leaves fullscreen
        if (screenType == 0) {
            // performClick runs the fullscreen listener set in init, which calls resolveByClick to
            // rotate back.
            binding.videoPlayer.getFullscreenButton().performClick();
        } else {
            // Callbacks are cleared first, so no player events reach this activity while it
            // closes.
            this.binding.videoPlayer.setVideoAllCallBack(null);
            super.onBackPressed();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        VideoManager.release();
        // The null check covers a destroy that happens before init has created orientationUtils.
        if (orientationUtils != null) {
            orientationUtils.releaseListener();
        }
    }

    @Override
    public final void onPause() {
        // The video is paused before the activity pauses and resumed before it resumes, keeping
        // playback in step with the screen.
        binding.videoPlayer.onVideoPause();
        super.onPause();
    }

    @Override
    public final void onResume() {
        binding.videoPlayer.onVideoResume();
        super.onResume();
    }

    @Override
    public final View createContentView() {
        View inflate = getLayoutInflater().inflate(R.layout.activity_video_review, null, false);
        int missingId = R.id.video_player;
        // This is the layout's only required view, so the exception can only name video_player.
        StandardGSYVideoPlayer videoPlayer = (StandardGSYVideoPlayer) ViewBindings.findChildViewById(inflate, R.id.video_player);

        if (videoPlayer != null) {
            LinearLayout root = (LinearLayout) inflate;
            binding = new ActivityVideoReviewBinding(root, videoPlayer);
            return root;
        }

        String resourceName = inflate.getResources().getResourceName(missingId);
        resourceName = "Missing required view with ID: ".concat(resourceName);
        throw new NullPointerException(resourceName);
    }

    @Override
    public final void initListeners() {

    }

    @Override
    public final void injectDependencies() {
    }
}
