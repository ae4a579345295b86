/*
 * Binds the fragment_boss_list layout, a RelativeLayout root with a tab strip, a TextView and a
 * ViewPager. inflate creates the tree detached from any parent, then fetches the three children by
 * ID in a fixed order. The first child absent from the layout is the one reported, and the binding
 * is built only when all three are found.
 */
package com.mitezo.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SegmentTabLayout;
import android.view.LayoutInflater;
import androidx.viewbinding.ViewBindings;

/**
 * tabLayout is FlycoTabLayout's SegmentTabLayout and sits beside viewPager. This binding only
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

  @NonNull
  public static FragmentBossListBinding inflate(@NonNull LayoutInflater inflater) {
    View rootView = inflater.inflate(com.mitezo.R.layout.fragment_boss_list, null, false);
    int id;
    // The labelled block acts as a single failure exit: any missing view breaks out with id still
    // holding that view's ID.
    missingId: {
      id = com.mitezo.R.id.tabLayout;
      SegmentTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = com.mitezo.R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = com.mitezo.R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so a layout whose top element has another type fails
      // here with ClassCastException.
      return new FragmentBossListBinding((RelativeLayout) rootView, tabLayout, textView, viewPager);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the message says
    // which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
