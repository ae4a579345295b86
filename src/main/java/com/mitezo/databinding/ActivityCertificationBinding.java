/*
 * Holds the views of a LinearLayout screen: an ImageView, four TextViews, an included title bar, a
 * LoadingLayout and a CommonTabLayout. inflate builds the tree from a layout resource, then checks
 * eight children by ID in a fixed order. The first missing child ends the search with a
 * NullPointerException that names its resource. Only a full set reaches the constructor.
 */
package com.mitezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.tablayout.CommonTabLayout;
import com.luck.picture.lib.R;
import com.mitezo.widget.LoadingLayout;

public final class ActivityCertificationBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView fourthText;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LoadingLayout loadingLayout;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final CommonTabLayout tabLayout;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final IncludeTitleBinding titleBar;

  public ActivityCertificationBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageView, @NonNull TextView firstText, @NonNull TextView secondText,
      @NonNull IncludeTitleBinding titleBar, @NonNull LoadingLayout loadingLayout,
      @NonNull CommonTabLayout tabLayout, @NonNull TextView thirdText,
      @NonNull TextView fourthText) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.firstText = firstText;
    this.secondText = secondText;
    this.titleBar = titleBar;
    this.loadingLayout = loadingLayout;
    this.tabLayout = tabLayout;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCertificationBinding inflate(@NonNull LayoutInflater inflater) {
    // The tree is created detached (null parent, not attached), so the caller must add getRoot to
    // its window or parent.
    View rootView = inflater.inflate(R.layout.activity_certification, null, false);
    // Each required child view is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      id = R.id.back_button;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.first_text_01e9;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      // Field names and IDs differ here: secondText is found under name_input, and imageView and
      // fourthText use back_button and agreement_text. Match views by ID, not by field name, when
      // editing the layout.
      id = R.id.name_input;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.title_skill_detail;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // The title include is bound before the remaining lookups, so a later miss still throws and
      // the title binding already built is simply dropped.
      IncludeTitleBinding titleBar = IncludeTitleBinding.bind(include);

      id = R.id.loading;
      // findChildViewById is generic. If the view under this ID is of another type, the assignment
      // fails with a ClassCastException rather than the missing-view error.
      LoadingLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      CommonTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.third_text_0902;
      TextView thirdText = ViewBindings.findChildViewById(rootView, id);
      if (thirdText == null) {
        break missingId;
      }

      id = R.id.agreement_text;
      TextView fourthText = ViewBindings.findChildViewById(rootView, id);
      if (fourthText == null) {
        break missingId;
      }

      // The arguments follow the constructor's order, which differs from the field order. The root
      // cast requires the layout's top element to be a LinearLayout.
      return new ActivityCertificationBinding((LinearLayout) rootView, imageView, firstText,
          secondText, titleBar, loadingLayout, tabLayout, thirdText, fourthText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
