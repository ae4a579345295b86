/*
 * Binds a ConstraintLayout screen with an ImageView, an included title bar and three label
 * TextViews. inflate builds the layout detached from any parent and checks the five children by ID
 * in a set order. It stops at the first absent child with a NullPointerException naming it. When
 * all are present, it returns a binding around the cast root.
 */
package com.mitezo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import androidx.viewbinding.ViewBindings;

public final class ActivityCollectBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView labelOne;

  @NonNull
  public final TextView labelThree;

  @NonNull
  public final TextView labelTwo;

  @NonNull
  public final IncludeTitleBinding titleBar;

  public ActivityCollectBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView,
      @NonNull IncludeTitleBinding titleBar, @NonNull TextView labelOne,
      @NonNull TextView labelThree, @NonNull TextView labelTwo) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.labelOne = labelOne;
    this.labelThree = labelThree;
    this.labelTwo = labelTwo;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCollectBinding inflate(@NonNull LayoutInflater inflater) {
    View rootView = inflater.inflate(com.mitezo.R.layout.activity_collect, null, false);
    int id;
    // Each step writes id before searching, so after a break the error path reads exactly the ID
    // that failed. For example, it reports imageView if the very first lookup misses.
    missingId: {
      id = com.mitezo.R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = com.mitezo.R.id.titleBar;
      View titleBarView = ViewBindings.findChildViewById(rootView, id);
      if (titleBarView == null) {
        break missingId;
      }
      // Only the nested title binding is kept; the raw include view is not stored as a field.
      IncludeTitleBinding titleBar = IncludeTitleBinding.bind(titleBarView);

      id = com.mitezo.R.id.labelOne;
      TextView labelOne = ViewBindings.findChildViewById(rootView, id);
      if (labelOne == null) {
        break missingId;
      }

      // labelThree is searched before labelTwo, so if both are absent the message names
      // labelThree.
      id = com.mitezo.R.id.labelThree;
      TextView labelThree = ViewBindings.findChildViewById(rootView, id);
      if (labelThree == null) {
        break missingId;
      }

      id = com.mitezo.R.id.labelTwo;
      TextView labelTwo = ViewBindings.findChildViewById(rootView, id);
      if (labelTwo == null) {
        break missingId;
      }

      // labelOne, labelThree and labelTwo share the TextView type, so their positions must follow
      // the constructor, which also takes labelThree before labelTwo. The root cast needs a
      // ConstraintLayout at the layout's top.
      return new ActivityCollectBinding((ConstraintLayout) rootView, imageView, titleBar, labelOne, labelThree, labelTwo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
