/*
 * Holds final references to a LinearLayout-rooted view tree with two nested bindings,
 * IncludeTitleBinding and IncludeBottomBinding, plus a CheckBox, an EditText, a ScaleRatingBar,
 * the project's RoundView and UserNameTextView, and several plain ImageViews, LinearLayouts and
 * TextViews. Instances come only from the constructor, which stores each argument unchanged
 * without lookup or null check; getRoot returns the root.
 */
package com.mitezo.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.willy.ratingbar.ScaleRatingBar;
import com.mitezo.widget.RoundView;
import com.mitezo.widget.UserNameTextView;

public final class ActivityOrderCommentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final EditText editText;

  /**
   * Both included layouts are held as nested bindings, so each one's children are reached through
   * its own binding object.
   */
  @NonNull
  public final IncludeBottomBinding bottomBinding;

  @NonNull
  public final IncludeTitleBinding titleBinding;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final RoundView roundView;

  @NonNull
  public final LinearLayout linearLayout1;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final ScaleRatingBar ratingBar;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  /**
   * userNameTextView sits between textView2 and textView3 in both the fields and the constructor,
   * so the numbered text views are not contiguous in argument order.
   */
  @NonNull
  public final UserNameTextView userNameTextView;

  @NonNull
  public final TextView textView3;

  /**
   * With sixteen parameters and runs of the same type, such as linearLayout1 to linearLayout3, a
   * swapped argument still compiles but binds the wrong view.
   */
  public ActivityOrderCommentBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkBox,
      @NonNull EditText editText, @NonNull IncludeBottomBinding bottomBinding,
      @NonNull IncludeTitleBinding titleBinding, @NonNull ImageView imageView1,
      @NonNull ImageView imageView2, @NonNull RoundView roundView,
      @NonNull LinearLayout linearLayout1, @NonNull LinearLayout linearLayout2,
      @NonNull LinearLayout linearLayout3, @NonNull ScaleRatingBar ratingBar,
      @NonNull TextView textView1, @NonNull TextView textView2,
      @NonNull UserNameTextView userNameTextView, @NonNull TextView textView3) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.editText = editText;
    this.bottomBinding = bottomBinding;
    this.titleBinding = titleBinding;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.roundView = roundView;
    this.linearLayout1 = linearLayout1;
    this.linearLayout2 = linearLayout2;
    this.linearLayout3 = linearLayout3;
    this.ratingBar = ratingBar;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.userNameTextView = userNameTextView;
    this.textView3 = textView3;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
