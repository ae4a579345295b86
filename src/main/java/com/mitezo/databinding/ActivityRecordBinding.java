/*
 * Holds typed references to the views of the activity_record layout and creates them by inflating
 * that layout or by resolving ids under an existing root. inflate always finishes in bind. bind
 * looks up ten required ids in order and throws, naming the first one absent, before any binding
 * exists.
 */
package com.mitezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.mitezo.R;
import com.mitezo.widget.LoadingLayout;

public final class ActivityRecordBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final View flowCoin;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final View layoutGrabbed;

  @NonNull
  public final View layoutNotGrabbed;

  @NonNull
  public final LoadingLayout loadingLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView grabInfoText;

  public ActivityRecordBinding(@NonNull View rootView,
      @NonNull View flowCoin,
      @NonNull ImageView ivBack,
      @NonNull View layoutGrabbed,
      @NonNull View layoutNotGrabbed,
      @NonNull LoadingLayout loadingLayout,
      @NonNull RecyclerView recyclerView,
      @NonNull TextView tvCoin,
      @NonNull TextView tvStatus,
      @NonNull TextView tvTitle,
      @NonNull TextView grabInfoText) {
    this.rootView = rootView;
    this.flowCoin = flowCoin;
    this.ivBack = ivBack;
    this.layoutGrabbed = layoutGrabbed;
    this.layoutNotGrabbed = layoutNotGrabbed;
    this.loadingLayout = loadingLayout;
    this.recyclerView = recyclerView;
    this.tvCoin = tvCoin;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
    this.grabInfoText = grabInfoText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null. Root is inflated with attachToRoot false
   * so that bind receives the layout's own root rather than parent, then added by hand.
   */
  @NonNull
  public static ActivityRecordBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecordBinding bind(@NonNull View rootView) {
    // Tracks the id in progress so the error path can name it after a break out of the labelled
    // block.
    int id;
    missingId: {
      id = R.id.flowCoin;
      View flowCoin = ViewBindings.findChildViewById(rootView, id);
      if (flowCoin == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.layoutGrabbed;
      View layoutGrabbed = ViewBindings.findChildViewById(rootView, id);
      if (layoutGrabbed == null) {
        break missingId;
      }

      id = R.id.layoutNotGrabbed;
      View layoutNotGrabbed = ViewBindings.findChildViewById(rootView, id);
      if (layoutNotGrabbed == null) {
        break missingId;
      }

      id = R.id.loadingLayout;
      // Assigned straight to LoadingLayout, so the view with this id must be that widget type or
      // the cast fails with ClassCastException instead of the missing-view error.
      LoadingLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvCoin;
      TextView tvCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvCoin == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Checked last: if this id and an earlier one are both absent, only the earlier one is
      // reported.
      id = R.id.grabInfoText;
      TextView grabInfoText = ViewBindings.findChildViewById(rootView, id);
      if (grabInfoText == null) {
        break missingId;
      }

      // Constructor argument order must match, as several arguments share the View or TextView
      // type and a swap would still compile.
      return new ActivityRecordBinding(rootView, flowCoin, ivBack, layoutGrabbed, layoutNotGrabbed, loadingLayout, recyclerView, tvCoin, tvStatus, tvTitle, grabInfoText);
    }
    // getResourceName gives the package:id/entry form of the failed id, and itself throws
    // Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
