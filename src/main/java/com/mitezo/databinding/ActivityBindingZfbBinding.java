/*
 * Wraps a ConstraintLayout screen holding two EditText inputs, three label TextViews and an
 * included title bar, and can build itself from a LayoutInflater. inflate creates the layout, then
 * searches it for each required child by ID in a fixed order. The first child not found stops the
 * search and becomes a NullPointerException naming that ID. The constructor is called with the
 * root and the kept views only when every lookup succeeds.
 */
package com.mitezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.luck.picture.lib.R;

public final class ActivityBindingZfbBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EditText accountInput;

  @NonNull
  public final EditText nameInput;

  @NonNull
  public final TextView labelOne;

  @NonNull
  public final TextView labelThree;

  @NonNull
  public final TextView labelTwo;

  @NonNull
  public final IncludeTitleBinding titleBar;

  public ActivityBindingZfbBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText accountInput, @NonNull EditText nameInput,
      @NonNull IncludeTitleBinding titleBar, @NonNull TextView labelOne,
      @NonNull TextView labelThree, @NonNull TextView labelTwo) {
    this.rootView = rootView;
    this.accountInput = accountInput;
    this.nameInput = nameInput;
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
  public static ActivityBindingZfbBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with a null parent and attachToRoot false gives a detached tree, so the caller
    // must attach getRoot itself.
    View rootView = inflater.inflate(R.layout.activity_binding_zfb, null, false);
    // Each required child view is looked up in turn; the first missing one is reported below.
    int id;
    // This labeled block lets any failed lookup jump straight past the return to the error path,
    // with id still holding the ID that failed.
    missingId: {
      id = R.id.constraint;
      // These two ConstraintLayout lookups, like the two hint TextViews further down, only have to
      // succeed. A miss aborts inflation just as it does for the views the binding keeps.
      ConstraintLayout constraint = ViewBindings.findChildViewById(rootView, id);
      if (constraint == null) {
        break missingId;
      }

      id = R.id.constraint2;
      ConstraintLayout constraint2 = ViewBindings.findChildViewById(rootView, id);
      if (constraint2 == null) {
        break missingId;
      }

      id = R.id.account_input_01e8;
      EditText accountInput = ViewBindings.findChildViewById(rootView, id);
      if (accountInput == null) {
        break missingId;
      }

      id = R.id.name_input;
      EditText nameInput = ViewBindings.findChildViewById(rootView, id);
      if (nameInput == null) {
        break missingId;
      }

      id = R.id.title_skill_detail;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // The included title view is wrapped in its own IncludeTitleBinding, and that nested binding
      // is what the titleBar field holds.
      IncludeTitleBinding titleBar = IncludeTitleBinding.bind(include);

      id = R.id.label_one;
      TextView labelOne = ViewBindings.findChildViewById(rootView, id);
      if (labelOne == null) {
        break missingId;
      }

      id = R.id.hint_text_08fe;
      TextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      id = R.id.hint_text2;
      TextView hintText2 = ViewBindings.findChildViewById(rootView, id);
      if (hintText2 == null) {
        break missingId;
      }

      id = R.id.other_text;
      TextView labelThree = ViewBindings.findChildViewById(rootView, id);
      if (labelThree == null) {
        break missingId;
      }

      id = R.id.label_two;
      TextView labelTwo = ViewBindings.findChildViewById(rootView, id);
      if (labelTwo == null) {
        break missingId;
      }

      // This cast holds only if the layout's top element is a ConstraintLayout; otherwise a
      // ClassCastException is thrown here instead of the missing-view error.
      return new ActivityBindingZfbBinding((ConstraintLayout) rootView, accountInput, nameInput,
          titleBar, labelOne, labelThree, labelTwo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
