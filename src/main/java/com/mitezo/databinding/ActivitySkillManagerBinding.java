/*
 * Groups a LinearLayout root, an included title binding, a SlidingTabLayout and a ViewPager. Its
 * fields and constructor order match ActivityPropsCardBinding exactly, so both screens expose the
 * same tab-and-pager structure.
 */
package com.mitezo.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;

public final class ActivitySkillManagerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final IncludeTitleBinding title;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  public ActivitySkillManagerBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeTitleBinding title, @NonNull SlidingTabLayout tabLayout,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.title = title;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Returns the LinearLayout given to the constructor, typed as View as the ViewBinding
    // interface requires.
    return rootView;
  }

}
