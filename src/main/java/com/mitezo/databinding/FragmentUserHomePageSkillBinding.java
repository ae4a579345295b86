/*
 * Binds R.layout.fragment_user_home_page_skill to typed fields. inflate builds the tree, bind
 * finds nine views by ID in a fixed order, and the constructor stores them in final fields. If any
 * lookup returns null, bind throws a NullPointerException carrying that view's resource name, so a
 * binding never holds a null view.
 */
package com.mitezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.mitezo.R;

public final class FragmentUserHomePageSkillBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final View c;

  @NonNull
  public final View d;

  @NonNull
  public final View e;

  @NonNull
  public final RecyclerView f;

  @NonNull
  public final RecyclerView g;

  @NonNull
  public final View h;

  @NonNull
  public final TextView i;

  @NonNull
  public final TextView j;

  /**
   * Typed as plain View, so bind accepts any view class with this ID.
   */
  @NonNull
  public final View skillBackground;

  public FragmentUserHomePageSkillBinding(@NonNull View rootView,
      @NonNull View c,
      @NonNull View d,
      @NonNull View e,
      @NonNull RecyclerView f,
      @NonNull RecyclerView g,
      @NonNull View h,
      @NonNull TextView i,
      @NonNull TextView j,
      @NonNull View skillBackground) {
    this.rootView = rootView;
    this.c = c;
    this.d = d;
    this.e = e;
    this.f = f;
    this.g = g;
    this.h = h;
    this.i = i;
    this.j = j;
    this.skillBackground = skillBackground;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserHomePageSkillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot stays false so the inflater returns the layout root for bind. Attaching is done
   * separately and needs a non-null parent.
   */
  @NonNull
  public static FragmentUserHomePageSkillBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_user_home_page_skill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the IDs c through j and then skillBackground, in that order. The order decides which
   * ID is reported when several are absent: for example, if both g and skillBackground are
   * missing, only g is named.
   */
  @NonNull
  public static FragmentUserHomePageSkillBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.c;
      // The generic lookup casts to each local's declared type, so a view of the wrong class under
      // an ID fails with ClassCastException rather than the missing-view message.
      View c = ViewBindings.findChildViewById(rootView, id);
      if (c == null) {
        break missingId;
      }

      id = R.id.d;
      View d = ViewBindings.findChildViewById(rootView, id);
      if (d == null) {
        break missingId;
      }

      id = R.id.e;
      View e = ViewBindings.findChildViewById(rootView, id);
      if (e == null) {
        break missingId;
      }

      id = R.id.f;
      RecyclerView f = ViewBindings.findChildViewById(rootView, id);
      if (f == null) {
        break missingId;
      }

      id = R.id.g;
      RecyclerView g = ViewBindings.findChildViewById(rootView, id);
      if (g == null) {
        break missingId;
      }

      id = R.id.h;
      View h = ViewBindings.findChildViewById(rootView, id);
      if (h == null) {
        break missingId;
      }

      id = R.id.i;
      TextView i = ViewBindings.findChildViewById(rootView, id);
      if (i == null) {
        break missingId;
      }

      id = R.id.j;
      TextView j = ViewBindings.findChildViewById(rootView, id);
      if (j == null) {
        break missingId;
      }

      id = R.id.skillBackground;
      View skillBackground = ViewBindings.findChildViewById(rootView, id);
      if (skillBackground == null) {
        break missingId;
      }

      return new FragmentUserHomePageSkillBinding(rootView, c, d, e, f, g, h, i, j, skillBackground);
    }
    // This line is reached only by a break, so id names the first view in lookup order that was
    // not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
