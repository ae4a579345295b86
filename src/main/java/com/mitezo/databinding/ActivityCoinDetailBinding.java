package com.mitezo.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;

public final class ActivityCoinDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final IncludeTitleBinding titleBar;

  @NonNull
  public final ViewPager viewPager;

  /**
   * The tab layout and pager are only stored here; no link between them is made in this class.
   */
  public ActivityCoinDetailBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeTitleBinding titleBar, @NonNull SlidingTabLayout tabLayout,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.titleBar = titleBar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
