/*
 * Binds fragment_moment_topic, whose root is a SmartRefreshLayout holding an AppBarLayout, three
 * topic LinearLayouts, a second SmartRefreshLayout, a SlidingTabLayout and a ViewPager. inflate
 * builds the detached tree, looks up all seven children in a fixed order and throws on the first
 * one absent. The AppBarLayout must exist for inflate to succeed. However, the constructor drops
 * it, so the binding exposes no field for it.
 */
package com.mitezo.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import android.view.LayoutInflater;
import androidx.viewbinding.ViewBindings;

public final class FragmentMomentTopicBinding implements ViewBinding {
  @NonNull
  public final SmartRefreshLayout rootView;

  @NonNull
  public final LinearLayout topicHeaderLayout;

  @NonNull
  public final LinearLayout topicContentLayout;

  @NonNull
  public final LinearLayout topicFooterLayout;

  @NonNull
  public final SmartRefreshLayout secondRefreshLayout;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * appBarLayout is accepted so the signature matches inflate's call, but it is not stored in any
   * field.
   */
  public FragmentMomentTopicBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull LinearLayout topicHeaderLayout,
      @NonNull LinearLayout topicContentLayout, @NonNull LinearLayout topicFooterLayout,
      @NonNull SmartRefreshLayout secondRefreshLayout, @NonNull SlidingTabLayout tabLayout,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.topicHeaderLayout = topicHeaderLayout;
    this.topicContentLayout = topicContentLayout;
    this.topicFooterLayout = topicFooterLayout;
    this.secondRefreshLayout = secondRefreshLayout;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMomentTopicBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated without a parent, so the root stays detached until the caller adds it to a
    // container.
    View rootView = inflater.inflate(com.mitezo.R.layout.fragment_moment_topic, null, false);
    int id;
    // A break leaves the block with id naming the view just searched, so the throw below reports
    // it. The app bar is checked first and the pager last.
    missingId: {
      id = com.mitezo.R.id.appBarLayout;
      // Serves only as a presence check: the reference reaches the constructor and is discarded
      // there.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = com.mitezo.R.id.topicHeaderLayout;
      LinearLayout topicHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (topicHeaderLayout == null) {
        break missingId;
      }

      id = com.mitezo.R.id.topicContentLayout;
      LinearLayout topicContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (topicContentLayout == null) {
        break missingId;
      }

      id = com.mitezo.R.id.topicFooterLayout;
      LinearLayout topicFooterLayout = ViewBindings.findChildViewById(rootView, id);
      if (topicFooterLayout == null) {
        break missingId;
      }

      id = com.mitezo.R.id.secondRefreshLayout;
      // Found under the root, so it is a different view from rootView even though both are
      // SmartRefreshLayouts.
      SmartRefreshLayout secondRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondRefreshLayout == null) {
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

      // Throws ClassCastException if the layout's root is not a SmartRefreshLayout.
      return new FragmentMomentTopicBinding((SmartRefreshLayout) rootView, appBarLayout, topicHeaderLayout, topicContentLayout, topicFooterLayout, secondRefreshLayout, tabLayout, viewPager);
    }
    // For example, if only the pager is absent, the six earlier lookups pass and the message
    // carries the name of R.id.viewPager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
