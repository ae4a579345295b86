/*
 * Holds final references to a LinearLayout-rooted view tree: an EditText, an included title bar
 * wrapped as IncludeTitleBinding, the project's FlowLayout and LabelsView, a RecyclerView, two
 * LinearLayouts, two RelativeLayouts and three TextViews. getRoot returns the root, and instances
 * come only from the constructor, which stores each argument unchanged.
 */
package com.mitezo.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mitezo.widget.FlowLayout;
import com.mitezo.widget.LabelsView;

public final class ActivityMomentPublishBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText editText;

  @NonNull
  public final IncludeTitleBinding titleBinding;

  /**
   * linearLayout1 and linearLayout2, like relativeLayout1 and relativeLayout2, are told apart only
   * by their numbered names and constructor position.
   */
  @NonNull
  public final LinearLayout linearLayout1;

  @NonNull
  public final FlowLayout flowLayout;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LabelsView labelsView;

  @NonNull
  public final RelativeLayout relativeLayout1;

  @NonNull
  public final RelativeLayout relativeLayout2;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  /**
   * Same-typed arguments such as relativeLayout1 and relativeLayout2, or textView1 to textView3,
   * sit side by side, so swapping two of them still compiles but assigns the wrong view to each
   * field.
   */
  public ActivityMomentPublishBinding(@NonNull LinearLayout rootView, @NonNull EditText editText,
      @NonNull IncludeTitleBinding titleBinding, @NonNull LinearLayout linearLayout1,
      @NonNull FlowLayout flowLayout, @NonNull LinearLayout linearLayout2,
      @NonNull LabelsView labelsView, @NonNull RelativeLayout relativeLayout1,
      @NonNull RelativeLayout relativeLayout2, @NonNull RecyclerView recyclerView,
      @NonNull TextView textView1, @NonNull TextView textView2, @NonNull TextView textView3) {
    this.rootView = rootView;
    this.editText = editText;
    this.titleBinding = titleBinding;
    this.linearLayout1 = linearLayout1;
    this.flowLayout = flowLayout;
    this.linearLayout2 = linearLayout2;
    this.labelsView = labelsView;
    this.relativeLayout1 = relativeLayout1;
    this.relativeLayout2 = relativeLayout2;
    this.recyclerView = recyclerView;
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
