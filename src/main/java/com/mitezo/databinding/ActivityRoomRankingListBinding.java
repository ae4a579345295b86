/*
 * Binds a layout with a LinearLayout root, an ImageView, a SlidingTabLayout and a ViewPager.
 * inflate creates the view tree, finds each child by id in turn and passes them to the
 * constructor. If any lookup fails, it throws an exception naming the missing id.
 */
package com.mitezo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import android.view.LayoutInflater;
import androidx.viewbinding.ViewBindings;

public final class ActivityRoomRankingListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  public ActivityRoomRankingListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageView, @NonNull SlidingTabLayout tabLayout,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRoomRankingListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated with no parent and attachToRoot set to false, so the caller must add getRoot() to a
    // container itself.
    View rootView = inflater.inflate(com.mitezo.R.layout.activity_room_ranking_list, null, false);
    // Holds the id of the most recent lookup, so after a break it names exactly the view that was
    // absent.
    int id;
    missingId: {
      id = com.mitezo.R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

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

      // The cast assumes the layout's root element is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityRoomRankingListBinding((LinearLayout) rootView, imageView, tabLayout, viewPager);
    }
    // getResourceName turns the int id into a readable name in the form package:id/tabLayout, so
    // the message identifies the view instead of showing a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
