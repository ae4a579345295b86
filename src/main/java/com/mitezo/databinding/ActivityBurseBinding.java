/*
 * Binds the activity_burse layout: inflate builds the view tree, and bind finds each required
 * child by id, failing fast if any is absent, then wraps the title bar in its nested binding.
 */
package com.mitezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.mitezo.R;

public final class ActivityBurseBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final IncludeTitleBinding titleBar;

  public ActivityBurseBinding(@NonNull View rootView,
      @NonNull TextView textView1,
      @NonNull TextView textView4,
      @NonNull TextView textView6,
      @NonNull TextView textView7,
      @NonNull IncludeTitleBinding titleBar) {
    this.rootView = rootView;
    this.textView1 = textView1;
    this.textView4 = textView4;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBurseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBurseBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attaching, so the parent's layout params still apply
    // while the add below stays explicit; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_burse, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBurseBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it names the first view not found.
    int id;
    // A labeled block: any missing view breaks out to the throw below, and only a full set of
    // lookups reaches the return.
    missingId: {
      id = R.id.textView1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.titleBar;
      View titleBarView = ViewBindings.findChildViewById(rootView, id);
      if (titleBarView == null) {
        break missingId;
      }
      // Only once the include's root view is found is it wrapped in its own binding.
      IncludeTitleBinding titleBar = IncludeTitleBinding.bind(titleBarView);

      return new ActivityBurseBinding(rootView, textView1, textView4, textView6, textView7, titleBar);
    }
    // Example: if textView6 is absent, textView1 and textView4 succeed, id holds R.id.textView6,
    // and the message ends with a name such as package:id/textView6.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
