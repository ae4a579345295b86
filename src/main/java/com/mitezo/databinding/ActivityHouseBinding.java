/*
 * Binds the views of the activity_house layout to typed final fields. inflate builds the tree with
 * no parent, looks up each required child by id in field order, wraps the included title view as
 * IncludeTitleBinding, and returns a binding only when every lookup succeeds; otherwise it throws
 * a NullPointerException naming the first missing id. getRoot returns the LinearLayout at the top
 * of that tree.
 */
package com.mitezo.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import androidx.viewbinding.ViewBindings;

import com.mitezo.widget.LabelsView;

public final class ActivityHouseBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final EditText editText;

  @NonNull
  public final ImageView imageView2;

  /**
   * Wraps the child with id titleBinding; the nested binding exposes the included title bar's own
   * views.
   */
  @NonNull
  public final IncludeTitleBinding titleBinding;

  /**
   * labelsView1 and labelsView2 are both the project's LabelsView type and are told apart only by
   * their ids.
   */
  @NonNull
  public final LabelsView labelsView1;

  @NonNull
  public final LabelsView labelsView2;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  public ActivityHouseBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView1,
      @NonNull EditText editText, @NonNull ImageView imageView2,
      @NonNull IncludeTitleBinding titleBinding, @NonNull LabelsView labelsView1,
      @NonNull LabelsView labelsView2, @NonNull TextView textView1, @NonNull TextView textView2,
      @NonNull TextView textView3) {
    this.rootView = rootView;
    this.imageView1 = imageView1;
    this.editText = editText;
    this.imageView2 = imageView2;
    this.titleBinding = titleBinding;
    this.labelsView1 = labelsView1;
    this.labelsView2 = labelsView2;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHouseBinding inflate(@NonNull LayoutInflater inflater) {
    // The layout and every id here come from the fully qualified com.mitezo.R class.
    View rootView = inflater.inflate(com.mitezo.R.layout.activity_house, null, false);
    int id;
    // Every failed lookup breaks out of this block past the return, so the throw below runs with
    // id set to the first view not found; for example, if imageView1 and editText exist but
    // imageView2 does not, the message names imageView2 and the titleBinding lookup never runs.
    missingId: {
      id = com.mitezo.R.id.imageView1;
      ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = com.mitezo.R.id.editText;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = com.mitezo.R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = com.mitezo.R.id.titleBinding;
      View titleBinding = ViewBindings.findChildViewById(rootView, id);
      if (titleBinding == null) {
        break missingId;
      }
      // bind runs only after the included view was found, so it never receives null here.
      IncludeTitleBinding binding_titleBinding = IncludeTitleBinding.bind(titleBinding);

      id = com.mitezo.R.id.labelsView1;
      LabelsView labelsView1 = ViewBindings.findChildViewById(rootView, id);
      if (labelsView1 == null) {
        break missingId;
      }

      id = com.mitezo.R.id.labelsView2;
      LabelsView labelsView2 = ViewBindings.findChildViewById(rootView, id);
      if (labelsView2 == null) {
        break missingId;
      }

      id = com.mitezo.R.id.textView1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = com.mitezo.R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = com.mitezo.R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout, or this throws
      // ClassCastException.
      return new ActivityHouseBinding((LinearLayout) rootView, imageView1, editText, imageView2,
          binding_titleBinding, labelsView1, labelsView2, textView1, textView2, textView3);
    }
    // getResourceName turns the numeric id into its package:type/name form so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
