/*
 * Holds direct references to views under a LinearLayout root, including a nested title binding and
 * two RecyclerViews, and exposes that root through getRoot. Instances come only from the public
 * constructor, which stores each argument without checks.
 */
package com.mitezo.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;


public final class ActivityReportBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText contentEdit;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final IncludeTitleBinding title;

  @NonNull
  public final RecyclerView imageRecycler;

  @NonNull
  public final RecyclerView typeRecycler;

  @NonNull
  public final TextView idText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView submitText;

  public ActivityReportBinding(@NonNull LinearLayout rootView,
      @NonNull EditText contentEdit,
      @NonNull ImageView avatarImage,
      @NonNull IncludeTitleBinding title,
      @NonNull RecyclerView imageRecycler,
      @NonNull RecyclerView typeRecycler,
      @NonNull TextView idText,
      @NonNull TextView nameText,
      @NonNull TextView countText,
      @NonNull TextView submitText) {
    this.rootView = rootView;
    this.contentEdit = contentEdit;
    this.avatarImage = avatarImage;
    this.title = title;
    this.imageRecycler = imageRecycler;
    this.typeRecycler = typeRecycler;
    this.idText = idText;
    this.nameText = nameText;
    this.countText = countText;
    this.submitText = submitText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
