/*
 * Binds the activity_main layout: inflate builds it without a parent, finds a BottomNavigationView
 * and a NoScrollViewPager by id, and returns a binding whose getRoot is the top RelativeLayout. A
 * missing child stops inflation with a NullPointerException naming that id.
 */
package com.mitezo.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.mitezo.widget.NoScrollViewPager;
import android.view.LayoutInflater;
import androidx.viewbinding.ViewBindings;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final BottomNavigationView bottomNavigationView;

  @NonNull
  public final NoScrollViewPager noScrollViewPager;

  public ActivityMainBinding(@NonNull RelativeLayout rootView,
      @NonNull BottomNavigationView bottomNavigationView,
      @NonNull NoScrollViewPager noScrollViewPager) {
    this.rootView = rootView;
    this.bottomNavigationView = bottomNavigationView;
    this.noScrollViewPager = noScrollViewPager;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    View rootView = inflater.inflate(com.mitezo.R.layout.activity_main, null, false);
    int id;
    // Any failed lookup breaks out of this block past the return; if bottomNavigationView is found
    // but noScrollViewPager is not, id still holds the noScrollViewPager id when the throw runs.
    missingId: {
      id = com.mitezo.R.id.bottomNavigationView;
      BottomNavigationView bottomNavigationView = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigationView == null) {
        break missingId;
      }

      id = com.mitezo.R.id.noScrollViewPager;
      NoScrollViewPager noScrollViewPager = ViewBindings.findChildViewById(rootView, id);
      if (noScrollViewPager == null) {
        break missingId;
      }

      // The layout's top element must be a RelativeLayout, or this cast throws ClassCastException.
      return new ActivityMainBinding((RelativeLayout) rootView, bottomNavigationView, noScrollViewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
