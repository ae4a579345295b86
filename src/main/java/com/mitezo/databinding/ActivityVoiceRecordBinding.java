/*
 * Binds a voice recording screen made of a title include, a CircleProgressBar, a RecordLayout2 and
 * two TextViews under a LinearLayout root. The work is split in two: inflate creates the view tree
 * against an optional parent, and bind performs the id lookups on any given root. Both ways of
 * obtaining a binding therefore go through the same checks, and a missing child ends either path
 * with a NullPointerException naming it.
 */
package com.mitezo.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.mitezo.widget.CircleProgressBar;
import com.mitezo.widget.RecordLayout2;
import android.view.LayoutInflater;
import androidx.viewbinding.ViewBindings;

public final class ActivityVoiceRecordBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final IncludeTitleBinding includeTitle;

  @NonNull
  public final CircleProgressBar circleProgressBar;

  @NonNull
  public final RecordLayout2 recordLayout;

  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final TextView secondTextView;

  public ActivityVoiceRecordBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeTitleBinding includeTitle, @NonNull CircleProgressBar circleProgressBar,
      @NonNull RecordLayout2 recordLayout, @NonNull TextView firstTextView,
      @NonNull TextView secondTextView) {
    this.rootView = rootView;
    this.includeTitle = includeTitle;
    this.circleProgressBar = circleProgressBar;
    this.recordLayout = recordLayout;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Usable on its own for a root the caller inflated; the root must be a LinearLayout, or the cast
   * at construction throws ClassCastException.
   */
  @NonNull
  public static ActivityVoiceRecordBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = com.mitezo.R.id.includeTitle;
      View includeTitleView = ViewBindings.findChildViewById(rootView, id);
      if (includeTitleView == null) {
        break missingId;
      }
      // The include is found as a plain View and then wrapped in its own binding before the
      // remaining lookups.
      IncludeTitleBinding includeTitle = IncludeTitleBinding.bind(includeTitleView);

      id = com.mitezo.R.id.circleProgressBar;
      CircleProgressBar circleProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (circleProgressBar == null) {
        break missingId;
      }

      id = com.mitezo.R.id.recordLayout;
      RecordLayout2 recordLayout = ViewBindings.findChildViewById(rootView, id);
      if (recordLayout == null) {
        break missingId;
      }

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

      // Reached only when all five lookups succeeded; arguments follow the constructor order.
      return new ActivityVoiceRecordBinding((LinearLayout) rootView, includeTitle, circleProgressBar, recordLayout, firstTextView, secondTextView);
    }
    // id still holds the id of the lookup that failed, so getResourceName gives its readable name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true, since addView is called on
   * it; with false, parent may be null and only lends layout params.
   */
  @NonNull
  public static ActivityVoiceRecordBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflating with attachment off and adding the view afterwards keeps root as the layout's own
    // root; with attachment on, inflate would return the parent instead, and bind would search the
    // wrong view.
    View root = inflater.inflate(com.mitezo.R.layout.activity_voice_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups run after any attachment, so a missing child throws only once the view is already
    // inside parent.
    return bind(root);
  }
}
