/*
 * Binds a LinearLayout-rooted screen that has both a bottom and a title include, a loading layout,
 * a list and two text views. inflate builds the view tree itself and then checks six child ids in
 * order, so includeBottom is the first id whose absence would be reported. Every field is final
 * and is set once by the constructor. getRoot hands back the inflated LinearLayout for the caller
 * to install.
 */
package com.mitezo.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mitezo.widget.LoadingLayout;
import android.view.LayoutInflater;
import androidx.viewbinding.ViewBindings;

public final class ActivityUserJobTagBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final IncludeBottomBinding includeBottom;

  @NonNull
  public final IncludeTitleBinding includeTitle;

  @NonNull
  public final LoadingLayout loadingLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final TextView secondTextView;

  public ActivityUserJobTagBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeBottomBinding includeBottom, @NonNull IncludeTitleBinding includeTitle,
      @NonNull LoadingLayout loadingLayout, @NonNull RecyclerView recyclerView,
      @NonNull TextView firstTextView, @NonNull TextView secondTextView) {
    this.rootView = rootView;
    this.includeBottom = includeBottom;
    this.includeTitle = includeTitle;
    this.loadingLayout = loadingLayout;
    this.recyclerView = recyclerView;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserJobTagBinding inflate(@NonNull LayoutInflater inflater) {
    // Parent is null and attachment is off, so the root is added to no container and gets no
    // layout params from one; the caller places getRoot() itself, for example as an activity's
    // content view.
    View rootView = inflater.inflate(com.mitezo.R.layout.activity_user_job_tag, null, false);
    int id;
    missingId: {
      id = com.mitezo.R.id.includeBottom;
      View includeBottomView = ViewBindings.findChildViewById(rootView, id);
      if (includeBottomView == null) {
        break missingId;
      }
      // The nested binding is built only after the null check above, so bind never receives null
      // here.
      IncludeBottomBinding includeBottom = IncludeBottomBinding.bind(includeBottomView);

      id = com.mitezo.R.id.includeTitle;
      View includeTitleView = ViewBindings.findChildViewById(rootView, id);
      if (includeTitleView == null) {
        break missingId;
      }
      IncludeTitleBinding includeTitle = IncludeTitleBinding.bind(includeTitleView);

      id = com.mitezo.R.id.loadingLayout;
      LoadingLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = com.mitezo.R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The two TextViews share a type and are told apart only by id, so swapped ids in the layout
      // would swap the fields without any error.
      id = com.mitezo.R.id.firstTextView;
      TextView firstTextView = ViewBindings.findChildViewById(rootView, id);
      if (firstTextView == null) {
        break missingId;
      }

      id = com.mitezo.R.id.secondTextView;
      TextView secondTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondTextView == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded, so every @NonNull field is non-null; the cast
      // requires the layout's top element to be a LinearLayout.
      return new ActivityUserJobTagBinding((LinearLayout) rootView, includeBottom, includeTitle, loadingLayout, recyclerView, firstTextView, secondTextView);
    }
    // Reached only by a break; getResourceName turns the numeric id into its package:type/name
    // form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
