/*
 * Binds a title layout that carries a tab strip. The bind method searches eleven child ids of a
 * RelativeLayout root in a fixed order and throws a NullPointerException naming the first one it
 * cannot find. Only the root, the click_bg image, the title layout, the SlidingTabLayout and the
 * live_title text go into the binding; the other lookups act as presence checks before
 * construction.
 */
package com.mitezo.databinding;

import com.mitezo.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.tablayout.SlidingTabLayout;

public final class IncludeTitleSkillDetailBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final TextView titleText;

  /**
   * Assigns the fields without checks; bind passes the cast root as rootView.
   */
  public IncludeTitleSkillDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageView,
      @NonNull RelativeLayout titleLayout, @NonNull SlidingTabLayout tabLayout,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.titleLayout = titleLayout;
    this.tabLayout = tabLayout;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeTitleSkillDetailBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds that view's resource id for the error message.
    int id;
    // Every lookup must succeed for a binding to be built. Breaking out leaves id at the failed
    // view's id, so the message names that view; for example, a missing tab_layout_06a0 yields its
    // resource name after the fixed prefix.
    missingId: {
      id = R.id.click_bg;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.corner_bottom_right;
      ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.image_view3;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.image_view4;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.image_view5;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      // The cast root is what the binding stores as rootView; a root that is not a RelativeLayout
      // throws ClassCastException here, after the five image lookups have succeeded.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.title_layout;
      RelativeLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.recent_visit_btn;
      RelativeLayout topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.layout_c;
      RelativeLayout tvBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomLine == null) {
        break missingId;
      }

      id = R.id.tab_layout_06a0;
      // findChildViewById is generic, so a view with this id that is not a SlidingTabLayout fails
      // with ClassCastException at this assignment rather than returning null.
      SlidingTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_b;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.live_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new IncludeTitleSkillDetailBinding(rootLayout, imageView,
          titleLayout, tabLayout, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
