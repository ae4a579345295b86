package com.mitezo.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.mitezo.widget.LabelsView;

/**
 * Holds two ImageViews, two LabelsViews and three TextViews that differ only by numeric suffix.
 * The suffixes follow constructor parameter order, so keep fields and parameters aligned when
 * editing either.
 */
public final class ActivityHouseBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final EditText editText;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final IncludeTitleBinding titleBinding;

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

  /**
   * Argument order matters. Swapping two ImageViews or two LabelsViews still compiles but binds
   * the wrong view.
   */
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
}
