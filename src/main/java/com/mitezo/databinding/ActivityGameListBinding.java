/*
 * Holds final references to a LinearLayout root, a SlidingTabLayout, a ViewPager, a TextView and
 * an included title wrapped as IncludeTaskTitleBinding; getRoot returns the root and the
 * constructor only stores its arguments.
 */
package com.mitezo.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;

public final class ActivityGameListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final IncludeTaskTitleBinding taskTitleBinding;

  /**
   * This class makes no link between tabLayout and viewPager; it only keeps both references.
   */
  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final TextView textView;

  @NonNull
  public final ViewPager viewPager;

  public ActivityGameListBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeTaskTitleBinding taskTitleBinding, @NonNull SlidingTabLayout tabLayout,
      @NonNull TextView textView, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.taskTitleBinding = taskTitleBinding;
    this.tabLayout = tabLayout;
    this.textView = textView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
