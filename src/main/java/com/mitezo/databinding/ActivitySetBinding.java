/*
 * Holds the views of a screen laid out as a title bar and seven LinearLayout rows, plus a Switch
 * and two TextView labels, all under a LinearLayout root. The constructor stores each of its
 * twelve arguments in the matching final field, and getRoot returns the root.
 */
package com.mitezo.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ActivitySetBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout rowOne;

  @NonNull
  public final IncludeTitleBinding title;

  @NonNull
  public final LinearLayout rowTwo;

  @NonNull
  public final LinearLayout rowThree;

  @NonNull
  public final LinearLayout rowFour;

  @NonNull
  public final LinearLayout rowFive;

  @NonNull
  public final LinearLayout rowSix;

  @NonNull
  public final LinearLayout rowSeven;

  /**
   * This is the framework android.widget.Switch, not an AppCompat switch.
   */
  @NonNull
  public final Switch switchToggle;

  @NonNull
  public final TextView labelFirst;

  @NonNull
  public final TextView labelSecond;

  /**
   * Eight parameters are LinearLayouts (the root and rowOne to rowSeven), so the compiler cannot
   * catch a reordered call; title sits between rowOne and rowTwo.
   */
  public ActivitySetBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout rowOne,
      @NonNull IncludeTitleBinding title, @NonNull LinearLayout rowTwo,
      @NonNull LinearLayout rowThree, @NonNull LinearLayout rowFour, @NonNull LinearLayout rowFive,
      @NonNull LinearLayout rowSix, @NonNull LinearLayout rowSeven, @NonNull Switch switchToggle,
      @NonNull TextView labelFirst, @NonNull TextView labelSecond) {
    this.rootView = rootView;
    this.rowOne = rowOne;
    this.title = title;
    this.rowTwo = rowTwo;
    this.rowThree = rowThree;
    this.rowFour = rowFour;
    this.rowFive = rowFive;
    this.rowSix = rowSix;
    this.rowSeven = rowSeven;
    this.switchToggle = switchToggle;
    this.labelFirst = labelFirst;
    this.labelSecond = labelSecond;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
