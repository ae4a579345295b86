/*
 * Binds fragment_charm_list, a RelativeLayout root holding an image, two SegmentTabLayout strips,
 * an inner RelativeLayout, two text views and a ViewPager. inflate resolves the seven children by
 * ID in constructor order. It either returns a complete binding or throws with the first missing
 * ID, and it never returns a partial binding. The binding only stores the views and does not
 * connect the tab strips to the ViewPager.
 */
package com.mitezo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SegmentTabLayout;
import android.view.LayoutInflater;
import androidx.viewbinding.ViewBindings;

public final class FragmentCharmListBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final SegmentTabLayout tabLayout;

  @NonNull
  public final SegmentTabLayout secondTabLayout;

  /**
   * contentLayout is a child RelativeLayout found by ID, separate from rootView even though both
   * have the same type.
   */
  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView secondTextView;

  @NonNull
  public final ViewPager viewPager;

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
    return rootView;
  }

  @NonNull
  public static FragmentCharmListBinding inflate(@NonNull LayoutInflater inflater) {
    View rootView = inflater.inflate(com.mitezo.R.layout.fragment_charm_list, null, false);
    int id;
    // This uses the same exit pattern as the other inflate methods in this package: every failed
    // lookup jumps past the return with id set to the missing view's ID.
    missingId: {
      id = com.mitezo.R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = com.mitezo.R.id.tabLayout;
      SegmentTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // The two tab strips share a type but have separate IDs, so each needs its own lookup and
      // null check.
      id = com.mitezo.R.id.secondTabLayout;
      SegmentTabLayout secondTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondTabLayout == null) {
        break missingId;
      }

      id = com.mitezo.R.id.contentLayout;
      RelativeLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = com.mitezo.R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = com.mitezo.R.id.secondTextView;
      TextView secondTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondTextView == null) {
        break missingId;
      }

      id = com.mitezo.R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order. Swapping tabLayout and
      // secondTabLayout would still compile, since both are SegmentTabLayout, but it would bind
      // the wrong strips.
      return new FragmentCharmListBinding((RelativeLayout) rootView, imageView, tabLayout, secondTabLayout, contentLayout, textView, secondTextView, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
