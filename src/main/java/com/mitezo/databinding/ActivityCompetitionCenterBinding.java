package com.mitezo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.mitezo.widget.NoScrollViewPager;

/**
 * Unlike most bindings here, this one holds no title bar; the pager is a NoScrollViewPager.
 */
public final class ActivityCompetitionCenterBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final NoScrollViewPager viewPager;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  /**
   * textView and textView2 share a type, so their argument order alone decides which view each
   * field holds.
   */
  public ActivityCompetitionCenterBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageView, @NonNull TextView textView,
      @NonNull TextView textView2, @NonNull NoScrollViewPager viewPager) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.viewPager = viewPager;
    this.textView = textView;
    this.textView2 = textView2;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
