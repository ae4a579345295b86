/*
 * Binds R.layout.fragment_moment_home, a home screen that combines a banner, a scrolling marquee,
 * two rows of topic entries, a tab strip and a paged area under a pull-to-refresh container.
 * inflate creates the tree, bind finds eleven views by ID, and the constructor stores them in
 * final fields. A missing view aborts bind with a NullPointerException naming it. The tab strip
 * and the pager are looked up separately and not linked here, so the caller has to connect them.
 */
package com.mitezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;
import com.flyco.tablayout.SlidingTabLayout;
import com.mitezo.R;
import com.mitezo.widget.marqueen.SimpleMarqueeView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public final class FragmentMomentHomeBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final View marqueeContainer;

  @NonNull
  public final View marqueeIndicator;

  @NonNull
  public final SimpleMarqueeView marqueeView;

  @NonNull
  public final View moreButton;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final LinearLayout topicRowOne;

  @NonNull
  public final LinearLayout topicRowTwo;

  @NonNull
  public final View topicSection;

  @NonNull
  public final ViewPager viewPager;

  public FragmentMomentHomeBinding(@NonNull View rootView,
      @NonNull Banner banner,
      @NonNull View marqueeContainer,
      @NonNull View marqueeIndicator,
      @NonNull SimpleMarqueeView marqueeView,
      @NonNull View moreButton,
      @NonNull SmartRefreshLayout refreshLayout,
      @NonNull SlidingTabLayout tabLayout,
      @NonNull LinearLayout topicRowOne,
      @NonNull LinearLayout topicRowTwo,
      @NonNull View topicSection,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.banner = banner;
    this.marqueeContainer = marqueeContainer;
    this.marqueeIndicator = marqueeIndicator;
    this.marqueeView = marqueeView;
    this.moreButton = moreButton;
    this.refreshLayout = refreshLayout;
    this.tabLayout = tabLayout;
    this.topicRowOne = topicRowOne;
    this.topicRowTwo = topicRowTwo;
    this.topicSection = topicSection;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Leaves the root detached, with no layout params derived from a parent.
   */
  @NonNull
  public static FragmentMomentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot stays false so the inflater returns the layout root, not parent, and bind always
   * receives the tree it expects. The root is then added by hand when asked. A null parent with
   * attachToParent true throws from addView.
   */
  @NonNull
  public static FragmentMomentHomeBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_moment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the eleven IDs in declaration order and reaches the constructor only when all of them
   * resolve.
   */
  @NonNull
  public static FragmentMomentHomeBinding bind(@NonNull View rootView) {
    int id;
    // On the first null lookup the break exits this block with id left on the failing ID. For
    // example, a layout without marqueeIndicator passes banner and marqueeContainer, then breaks
    // with id equal to R.id.marqueeIndicator, and the error names that resource.
    missingId: {
      id = R.id.banner;
      // The generic return type casts the result to Banner, so a different view class under this
      // ID throws ClassCastException rather than the missing-view error.
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.marqueeContainer;
      View marqueeContainer = ViewBindings.findChildViewById(rootView, id);
      if (marqueeContainer == null) {
        break missingId;
      }

      id = R.id.marqueeIndicator;
      View marqueeIndicator = ViewBindings.findChildViewById(rootView, id);
      if (marqueeIndicator == null) {
        break missingId;
      }

      id = R.id.marqueeView;
      SimpleMarqueeView marqueeView = ViewBindings.findChildViewById(rootView, id);
      if (marqueeView == null) {
        break missingId;
      }

      id = R.id.moreButton;
      View moreButton = ViewBindings.findChildViewById(rootView, id);
      if (moreButton == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      SlidingTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.topicRowOne;
      LinearLayout topicRowOne = ViewBindings.findChildViewById(rootView, id);
      if (topicRowOne == null) {
        break missingId;
      }

      id = R.id.topicRowTwo;
      LinearLayout topicRowTwo = ViewBindings.findChildViewById(rootView, id);
      if (topicRowTwo == null) {
        break missingId;
      }

      id = R.id.topicSection;
      View topicSection = ViewBindings.findChildViewById(rootView, id);
      if (topicSection == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new FragmentMomentHomeBinding(rootView, banner, marqueeContainer, marqueeIndicator, marqueeView, moreButton, refreshLayout, tabLayout, topicRowOne, topicRowTwo, topicSection, viewPager);
    }
    // This line is reached only after a break, so id is a looked-up ID, and its full resource name
    // goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
