/*
 * Holds typed references to the views of the activity_earnings layout so callers reach them
 * without repeated id lookups. The static inflate method builds the view tree, finds each required
 * child by id in a fixed order, wraps the included title view in its own IncludeTitleBinding, and
 * passes everything to the constructor. If any child is absent, inflation stops at that id and
 * throws a NullPointerException that names it. getRoot returns the top LinearLayout under which
 * all the other views were found.
 */
package com.mitezo.databinding;

import com.mitezo.R;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;

public final class ActivityEarningsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Bound from the view with id alipay_layout, not from an id matching the field name.
   */
  @NonNull
  public final ImageView imageView;

  /**
   * Wraps the included title view found under id title_skill_detail, so that layout's own children
   * are reached through this nested binding rather than through a raw View.
   */
  @NonNull
  public final IncludeTitleBinding titleBinding;

  /**
   * Bound from the view with id container_layout_tip.
   */
  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final SlidingTabLayout tabLayout;

  /**
   * textView1 through textView7 map one to one to the ids text_view1 through text_view7.
   */
  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView7;

  /**
   * Only stores the references and performs no lookup or check, so the non-null contract rests on
   * the caller; inflate meets it by calling this only after every lookup has succeeded.
   */
  public ActivityEarningsBinding(@NonNull LinearLayout rootView, @NonNull ViewPager viewPager,
      @NonNull ImageView imageView, @NonNull IncludeTitleBinding titleBinding,
      @NonNull RelativeLayout relativeLayout, @NonNull SlidingTabLayout tabLayout,
      @NonNull TextView textView1, @NonNull TextView textView2, @NonNull TextView textView3,
      @NonNull TextView textView4, @NonNull TextView textView5, @NonNull TextView textView6,
      @NonNull TextView textView7) {
    this.rootView = rootView;
    this.viewPager = viewPager;
    this.imageView = imageView;
    this.titleBinding = titleBinding;
    this.relativeLayout = relativeLayout;
    this.tabLayout = tabLayout;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView7 = textView7;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEarningsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with a null parent and attachToRoot false returns the layout's own root
    // unattached, and layout_ attributes on that root are not resolved against any parent.
    View rootView = inflater.inflate(R.layout.activity_earnings, null, false);
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labeled block gives a single failure exit: any failed lookup breaks out to the error
    // path below with id still holding the id that failed, so success must end in the return
    // inside the block.
    missingId: {
      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.alipay_layout;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.title_skill_detail;
      View titleBinding = ViewBindings.findChildViewById(rootView, id);
      if (titleBinding == null) {
        break missingId;
      }
      // The nested binding is created only after its view was found, so bind is never handed null
      // here.
      IncludeTitleBinding binding_titleBinding = IncludeTitleBinding.bind(titleBinding);

      id = R.id.container_layout_tip;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      SlidingTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.text_view1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.text_view2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.text_view3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.text_view4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.text_view5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.text_view6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.text_view7;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityEarningsBinding((LinearLayout) rootView, viewPager, imageView,
          binding_titleBinding, relativeLayout, tabLayout, textView1, textView2, textView3,
          textView4, textView5, textView6, textView7);
    }
    // Reached only through a break, so id is the first missing view in lookup order; for example,
    // if view_pager is found but alipay_layout is not, the message names alipay_layout and later
    // ids are never checked. getResourceName gives the full package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
