package com.mitezo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.mitezo.widget.SegmentTabLayout;

public final class FragmentCharmListBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final SegmentTabLayout tabLayout;

  @NonNull
  public final SegmentTabLayout secondTabLayout;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView secondTextView;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Three same-typed pairs follow one another here: tabLayout and secondTabLayout, textView and
   * secondTextView, and rootView and contentLayout as RelativeLayouts. Argument order alone
   * decides which field gets which view.
   */
  public FragmentCharmListBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageView,
      @NonNull SegmentTabLayout tabLayout, @NonNull SegmentTabLayout secondTabLayout,
      @NonNull RelativeLayout contentLayout, @NonNull TextView textView,
      @NonNull TextView secondTextView, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.tabLayout = tabLayout;
    this.secondTabLayout = secondTabLayout;
    this.contentLayout = contentLayout;
    this.textView = textView;
    this.secondTextView = secondTextView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns rootView, never contentLayout, even though both are RelativeLayouts.
    return rootView;
  }

}
