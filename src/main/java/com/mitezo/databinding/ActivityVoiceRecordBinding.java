package com.mitezo.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.mitezo.widget.CircleProgressBar;
import com.mitezo.widget.RecordLayout2;

/**
 * Holds the title, progress bar, record layout and two TextViews of one inflated layout, all
 * final.
 */
public final class ActivityVoiceRecordBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final IncludeTitleBinding includeTitle;

  @NonNull
  public final CircleProgressBar circleProgressBar;

  @NonNull
  public final RecordLayout2 recordLayout;

  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final TextView secondTextView;

  /**
   * firstTextView and secondTextView share a type. Swapping them compiles but points each field at
   * the other view.
   */
  public ActivityVoiceRecordBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeTitleBinding includeTitle, @NonNull CircleProgressBar circleProgressBar,
      @NonNull RecordLayout2 recordLayout, @NonNull TextView firstTextView,
      @NonNull TextView secondTextView) {
    this.rootView = rootView;
    this.includeTitle = includeTitle;
    this.circleProgressBar = circleProgressBar;
    this.recordLayout = recordLayout;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
