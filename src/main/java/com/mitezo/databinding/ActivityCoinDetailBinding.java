/*
 * Binds a LinearLayout screen made of an included title bar, a SlidingTabLayout and a ViewPager.
 * inflate creates the detached layout, then looks up the title include, the tab strip and the
 * pager in that order. It returns a binding only when all three exist; otherwise it throws a
 * NullPointerException named after the first missing ID.
 */
package com.mitezo.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import android.view.LayoutInflater;
import androidx.viewbinding.ViewBindings;

public final class ActivityCoinDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final IncludeTitleBinding titleBar;

  @NonNull
  public final ViewPager viewPager;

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

  @NonNull
  public static ActivityCoinDetailBinding inflate(@NonNull LayoutInflater inflater) {
    View rootView = inflater.inflate(com.mitezo.R.layout.activity_coin_detail, null, false);
    int id;
    // Lookup order decides which ID is reported: if both tabLayout and viewPager are absent, the
    // exception names tabLayout, because the search stops there.
    missingId: {
      id = com.mitezo.R.id.titleBar;
      View titleBarView = ViewBindings.findChildViewById(rootView, id);
      if (titleBarView == null) {
        break missingId;
      }
      IncludeTitleBinding titleBar = IncludeTitleBinding.bind(titleBarView);

      id = com.mitezo.R.id.tabLayout;
      SlidingTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = com.mitezo.R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Nothing here links the tab strip to the pager; whoever receives this binding must do that
      // wiring.
      return new ActivityCoinDetailBinding((LinearLayout) rootView, titleBar, tabLayout, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
