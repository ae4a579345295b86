/*
 * Holds a ConstraintLayout root with a Banner, a FrameLayout container, an ImageView, a
 * MagicIndicator, a RecyclerView and a ViewPager. The constructor keeps the views it is given, so
 * the caller must find every one of them first.
 */
package com.mitezo.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.youth.banner.Banner;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentRoomBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Banner bannerView;

  @NonNull
  public final FrameLayout containerLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Parameters follow field order; all seven are stored without lookup or checks.
   */
  public FragmentRoomBinding(@NonNull ConstraintLayout rootView, @NonNull Banner bannerView,
      @NonNull FrameLayout containerLayout, @NonNull ImageView imageView,
      @NonNull MagicIndicator indicator, @NonNull RecyclerView recyclerView,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.bannerView = bannerView;
    this.containerLayout = containerLayout;
    this.imageView = imageView;
    this.indicator = indicator;
    this.recyclerView = recyclerView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
