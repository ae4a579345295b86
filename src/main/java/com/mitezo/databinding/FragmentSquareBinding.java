/*
 * Binds fragment_square: a LinearLayout root with a RoundView, a SlidingTabLayout, a title
 * TextView and a ViewPager. inflate builds the detached tree and looks up each child in order,
 * throwing with the name of the first one missing. Field names differ from the resource ids they
 * come from; for example, viewPager is filled from content_pager. Search the layout by those ids
 * when changing it.
 */
package com.mitezo.databinding;

import com.mitezo.R;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.mitezo.widget.RoundView;

public final class FragmentSquareBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RoundView roundView;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ViewPager viewPager;

  public FragmentSquareBinding(@NonNull LinearLayout rootView, @NonNull RoundView roundView,
      @NonNull SlidingTabLayout tabLayout, @NonNull TextView titleText,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.roundView = roundView;
    this.tabLayout = tabLayout;
    this.titleText = titleText;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSquareBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller attaches getRoot() itself.
    View rootView = inflater.inflate(R.layout.fragment_square, null, false);
    int id;
    // Each failed lookup breaks out with id set to that resource, which the throw below turns into
    // its name.
    missingId: {
      id = R.id.round_view;
      RoundView roundView = ViewBindings.findChildViewById(rootView, id);
      if (roundView == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      SlidingTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // The titleText field is filled from title_text_0889, not from an id named titleText.
      id = R.id.title_text_0889;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.content_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new FragmentSquareBinding((LinearLayout) rootView, roundView, tabLayout, titleText,
          viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
