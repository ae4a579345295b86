/*
 * Binds a title layout whose root is a RelativeLayout. The bind method runs eleven id lookups in a
 * fixed order and checks each result before the next lookup. The first missing view breaks out of
 * the labeled block with id still set to its id, and the code after the block turns that id into a
 * resource name for a NullPointerException. When all lookups succeed, the views found are handed
 * to the constructor, which only stores them, so every public field refers into the bound view
 * tree.
 */
package com.mitezo.databinding;

import com.mitezo.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class IncludeTitleBinding implements ViewBinding {

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final RelativeLayout layoutA;

  @NonNull
  public final RelativeLayout layoutB;

  @NonNull
  public final RelativeLayout layoutC;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final View view;

  /**
   * The constructor takes the views directly and does no lookup or null check, so callers that
   * skip bind must pass the children themselves.
   */
  public IncludeTitleBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageView1,
      @NonNull ImageView imageView2, @NonNull ImageView imageView3,
      @NonNull RelativeLayout rootLayout, @NonNull RelativeLayout layoutA,
      @NonNull RelativeLayout layoutB, @NonNull RelativeLayout layoutC,
      @NonNull TextView textView1, @NonNull TextView textView2,
      @NonNull View view) {
    this.rootView = rootView;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.rootLayout = rootLayout;
    this.layoutA = layoutA;
    this.layoutB = layoutB;
    this.layoutC = layoutC;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.view = view;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeTitleBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds that view's resource id for the error message.
    int id;
    // Lookups stop at the first failure, so later ids are never searched once one is missing, and
    // the order below decides which id is reported when several are absent. For example, with both
    // image_view4 and tv_b missing, only image_view4 appears in the message.
    missingId: {
      id = R.id.click_bg;
      ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.corner_bottom_right;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.image_view3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.image_view4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.image_view5;
      ImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }

      // rootLayout is the root itself cast to RelativeLayout, so it and rootView end up as the
      // same object; a root of any other type throws ClassCastException here.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.title_layout;
      RelativeLayout layoutA = ViewBindings.findChildViewById(rootView, id);
      if (layoutA == null) {
        break missingId;
      }

      id = R.id.recent_visit_btn;
      RelativeLayout layoutB = ViewBindings.findChildViewById(rootView, id);
      if (layoutB == null) {
        break missingId;
      }

      id = R.id.layout_c;
      RelativeLayout layoutC = ViewBindings.findChildViewById(rootView, id);
      if (layoutC == null) {
        break missingId;
      }

      id = R.id.tv_b;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.live_title;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.view;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // Field order maps click_bg, corner_bottom_right and image_view3 to imageView1 to
      // imageView3, title_layout, recent_visit_btn and layout_c to layoutA to layoutC, and tv_b
      // and live_title to textView1 and textView2.
      return new IncludeTitleBinding((RelativeLayout) rootView, imageView1, imageView2, imageView3,
          rootLayout, layoutA, layoutB, layoutC, textView1, textView2, view2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
