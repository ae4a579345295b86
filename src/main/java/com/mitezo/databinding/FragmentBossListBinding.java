package com.mitezo.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.mitezo.widget.SegmentTabLayout;

/**
 * tabLayout is the project's own SegmentTabLayout and sits beside viewPager. This binding only
 * stores both and does not link them.
 */
public final class FragmentBossListBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final SegmentTabLayout tabLayout;

  @NonNull
  public final TextView textView;

  @NonNull
  public final ViewPager viewPager;

  public FragmentBossListBinding(@NonNull RelativeLayout rootView,
      @NonNull SegmentTabLayout tabLayout, @NonNull TextView textView,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.textView = textView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
