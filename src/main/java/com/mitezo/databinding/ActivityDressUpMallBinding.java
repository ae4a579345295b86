/*
 * Holds the views of a ConstraintLayout screen: an included title bar, a SlidingTabLayout and a
 * ViewPager, all passed in through the constructor. Nothing here inflates the layout or connects
 * the tab strip to the pager.
 */
package com.mitezo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;

public final class ActivityDressUpMallBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final IncludeTitleBinding titleBar;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Each parameter has a distinct type, so a call with the arguments in the wrong order fails to
   * compile rather than mixing up the views.
   */
  public ActivityDressUpMallBinding(@NonNull ConstraintLayout rootView,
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
