/*
 * Binds a LinearLayout screen with an ImageView, two TextViews and a NoScrollViewPager, with no
 * included title bar. inflate builds the layout detached and finds the four children by ID in the
 * constructor's parameter order. It either throws a NullPointerException naming the first missing
 * ID or returns the binding.
 */
package com.mitezo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.mitezo.widget.NoScrollViewPager;
import android.view.LayoutInflater;
import androidx.viewbinding.ViewBindings;

public final class ActivityCompetitionCenterBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final NoScrollViewPager viewPager;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  public ActivityCompetitionCenterBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageView, @NonNull TextView textView,
      @NonNull TextView textView2, @NonNull NoScrollViewPager viewPager) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.viewPager = viewPager;
    this.textView = textView;
    this.textView2 = textView2;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCompetitionCenterBinding inflate(@NonNull LayoutInflater inflater) {
    View rootView = inflater.inflate(com.mitezo.R.layout.activity_competition_center, null, false);
    int id;
    // id tracks the current lookup, so a miss at textView2 reports textView2 even though imageView
    // and textView were already found.
    missingId: {
      id = com.mitezo.R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = com.mitezo.R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = com.mitezo.R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = com.mitezo.R.id.viewPager;
      // The view under this ID must be a NoScrollViewPager or a subclass of it; any other type
      // makes the assignment fail with a ClassCastException.
      NoScrollViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // textView and textView2 share a type and must stay in this order. The root must be a
      // LinearLayout for the cast to succeed.
      return new ActivityCompetitionCenterBinding((LinearLayout) rootView, imageView, textView, textView2, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
