/*
 * Wraps a LinearLayout root and a StandardGSYVideoPlayer from the GSYVideoPlayer library. With no
 * factory method, the caller constructs it from views already found, and getRoot returns that
 * root.
 */
package com.mitezo.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public final class ActivityVideoReviewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final StandardGSYVideoPlayer videoPlayer;

  public ActivityVideoReviewBinding(@NonNull LinearLayout rootView,
      @NonNull StandardGSYVideoPlayer videoPlayer) {
    this.rootView = rootView;
    this.videoPlayer = videoPlayer;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
