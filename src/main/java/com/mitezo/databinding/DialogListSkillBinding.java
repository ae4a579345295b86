/*
 * Inflates dialog_list_skill and checks four IDs in order: recyclerView, secondTextView,
 * thirdTextView and tip, stopping at the first one that is absent. The view found under
 * secondTextView is stored as firstTextView, and the one under thirdTextView is stored as
 * secondTextView. tip must exist but is only checked, not kept. The root is cast to FrameLayout
 * and returned with the list and the two text views.
 */
package com.mitezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mitezo.R;

public final class DialogListSkillBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final TextView secondTextView;

  public DialogListSkillBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull TextView firstTextView,
      @NonNull TextView secondTextView) {
    this.rootView = rootView;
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
  public static DialogListSkillBinding inflate(@NonNull LayoutInflater inflater) {
    View rootView = inflater.inflate(R.layout.dialog_list_skill, null, false);
    int id;
    missingId: {
      // The list is checked first, so a layout lacking several IDs reports recyclerView before any
      // text view.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The ID looked up here is secondTextView, while the result goes into the local and field
      // named firstTextView.
      id = R.id.secondTextView;
      TextView firstTextView = ViewBindings.findChildViewById(rootView, id);
      if (firstTextView == null) {
        break missingId;
      }

      // Likewise, the view with ID thirdTextView ends up in the secondTextView field.
      id = R.id.thirdTextView;
      TextView secondTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondTextView == null) {
        break missingId;
      }

      // tip is found as a plain View, so any widget type passes; the lookup only enforces that the
      // ID exists, and the reference is then dropped.
      id = R.id.tip;
      View tip = ViewBindings.findChildViewById(rootView, id);
      if (tip == null) {
        break missingId;
      }

      // The FrameLayout cast relies on the layout's root element being that type; tip is not
      // passed to the constructor.
      return new DialogListSkillBinding((FrameLayout) rootView, recyclerView, firstTextView,
          secondTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
