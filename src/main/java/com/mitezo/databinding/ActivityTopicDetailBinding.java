/*
 * Gives typed access to the children of the activity_topic_detail layout, with one final field per
 * required view. Callers either inflate the layout through one of the two inflate methods or pass
 * an already inflated root to bind. Both paths end in bind, which resolves all seventeen children
 * by id and hands them to the constructor in one call. If any id is absent, bind throws a
 * NullPointerException naming the first missing id, so a binding returned by bind never has a
 * missing field.
 */
package com.mitezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.mitezo.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityTopicDetailBinding implements ViewBinding {
  /**
   * getRoot hands back this view, which is the root that inflate created or that bind was given.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final View backLayout;

  @NonNull
  public final TextView followText;

  @NonNull
  public final ImageView headerImage;

  @NonNull
  public final View headerLayout;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView shareText;

  @NonNull
  public final View tabContainer;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final View titleBar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final TextView introduceText;

  @NonNull
  public final TextView momentCountText;

  /**
   * Stores the given views as they are, with no lookup or check; bind is the path that verifies
   * each one exists before calling this.
   */
  public ActivityTopicDetailBinding(@NonNull View rootView,
      @NonNull AppBarLayout appBarLayout,
      @NonNull ImageView backImage,
      @NonNull View backLayout,
      @NonNull TextView followText,
      @NonNull ImageView headerImage,
      @NonNull View headerLayout,
      @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView shareText,
      @NonNull View tabContainer,
      @NonNull SlidingTabLayout tabLayout,
      @NonNull View titleBar,
      @NonNull TextView titleText,
      @NonNull ViewPager viewPager,
      @NonNull ImageView iconImage,
      @NonNull ImageView backgroundImage,
      @NonNull TextView introduceText,
      @NonNull TextView momentCountText) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.backImage = backImage;
    this.backLayout = backLayout;
    this.followText = followText;
    this.headerImage = headerImage;
    this.headerLayout = headerLayout;
    this.refreshLayout = refreshLayout;
    this.shareText = shareText;
    this.tabContainer = tabContainer;
    this.tabLayout = tabLayout;
    this.titleBar = titleBar;
    this.titleText = titleText;
    this.viewPager = viewPager;
    this.iconImage = iconImage;
    this.backgroundImage = backgroundImage;
    this.introduceText = introduceText;
    this.momentCountText = momentCountText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent. The root is inflated detached, and without a parent the inflater does
   * not turn the root's XML layout attributes into layout params.
   */
  @NonNull
  public static ActivityTopicDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only while attachToParent is false; with true, a null parent fails at
   * addView.
   */
  @NonNull
  public static ActivityTopicDetailBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the parent is used only to build
    // layout params and the add happens in the next step. This way bind always receives the
    // layout's own root rather than the parent that the inflater would otherwise return.
    View root = inflater.inflate(R.layout.activity_topic_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves each required child of rootView in a fixed order, appBarLayout first and
   * momentCountText last, and builds the binding only when all are found.
   */
  @NonNull
  public static ActivityTopicDetailBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a break it still names the view that was
    // missing.
    int id;
    // Every failed lookup breaks out of this labelled block to the error path below; the block
    // cannot complete normally because its last statement returns.
    missingId: {
      id = R.id.appBarLayout;
      // findChildViewById searches inside rootView's child views, so an id carried by rootView
      // itself would not match here.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.backImage;
      ImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.backLayout;
      View backLayout = ViewBindings.findChildViewById(rootView, id);
      if (backLayout == null) {
        break missingId;
      }

      id = R.id.followText;
      TextView followText = ViewBindings.findChildViewById(rootView, id);
      if (followText == null) {
        break missingId;
      }

      id = R.id.headerImage;
      ImageView headerImage = ViewBindings.findChildViewById(rootView, id);
      if (headerImage == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      View headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.shareText;
      TextView shareText = ViewBindings.findChildViewById(rootView, id);
      if (shareText == null) {
        break missingId;
      }

      id = R.id.tabContainer;
      View tabContainer = ViewBindings.findChildViewById(rootView, id);
      if (tabContainer == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      SlidingTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.titleBar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.iconImage;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.backgroundImage;
      ImageView backgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImage == null) {
        break missingId;
      }

      id = R.id.introduceText;
      TextView introduceText = ViewBindings.findChildViewById(rootView, id);
      if (introduceText == null) {
        break missingId;
      }

      id = R.id.momentCountText;
      TextView momentCountText = ViewBindings.findChildViewById(rootView, id);
      if (momentCountText == null) {
        break missingId;
      }

      return new ActivityTopicDetailBinding(rootView, appBarLayout, backImage, backLayout, followText, headerImage, headerLayout, refreshLayout, shareText, tabContainer, tabLayout, titleBar, titleText, viewPager, iconImage, backgroundImage, introduceText, momentCountText);
    }
    // Turns the numeric id into its resource name for the message. For example, if backImage is
    // absent, appBarLayout passes, the second lookup breaks, and the text ends in the name of
    // R.id.backImage. Only the first missing id in lookup order is reported, even if later ones
    // are absent too.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers of inflate see this exception as well, because inflate ends in bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
