/*
 * Holds typed references to the views of the activity_order_detail layout, built either by
 * inflating that layout or by looking up each required id under an existing root view. Both
 * inflate overloads end in bind. bind resolves every id in a fixed order and constructs the
 * binding only when all are found. The first id that cannot be found is turned into an exception
 * naming that resource. Two fields are nested bindings made from the view found under their id.
 * Every field is final, so one instance always refers to the single view tree it was built from.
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
import com.mitezo.widget.LoadingLayout;

/**
 * Implements ViewBinding, so getRoot hands callers the top view and every other field points into
 * that root's tree.
 */
public final class ActivityOrderDetailBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final TextView leftTime;

  @NonNull
  public final View llComfirmTime;

  @NonNull
  public final View llCompletTime;

  @NonNull
  public final View llReceiveTime;

  @NonNull
  public final View llRefunTime;

  @NonNull
  public final View llRefundExplain;

  @NonNull
  public final View llReviewTime;

  /**
   * The lookup in bind assigns straight to LoadingLayout, so the view carrying this id must be
   * that widget type or a ClassCastException follows instead of the missing-view error.
   */
  @NonNull
  public final LoadingLayout loading;

  /**
   * A nested binding rather than a view: bind builds it by passing the view found under the
   * skillOrder id to ItemSkillOrderBinding.bind.
   */
  @NonNull
  public final ItemSkillOrderBinding skillOrder;

  @NonNull
  public final TextView status;

  @NonNull
  public final IncludeToolbarBinding toolbar;

  @NonNull
  public final TextView tvComfirmTime;

  @NonNull
  public final TextView tvCompletTime;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvCreatTime;

  @NonNull
  public final TextView tvLine;

  @NonNull
  public final TextView tvOrderCurrent;

  @NonNull
  public final TextView tvReceiveTime;

  @NonNull
  public final TextView tvRefunTime;

  @NonNull
  public final TextView tvRefundExplain;

  @NonNull
  public final TextView tvReviewTime;

  @NonNull
  public final TextView tvService;

  @NonNull
  public final View vComfirmTime;

  @NonNull
  public final View vCompletTime;

  @NonNull
  public final View vReceiveTime;

  @NonNull
  public final View vRefunTime;

  @NonNull
  public final View vRefundExplain;

  @NonNull
  public final View vReviewTime;

  public ActivityOrderDetailBinding(@NonNull View rootView,
      @NonNull TextView leftTime,
      @NonNull View llComfirmTime,
      @NonNull View llCompletTime,
      @NonNull View llReceiveTime,
      @NonNull View llRefunTime,
      @NonNull View llRefundExplain,
      @NonNull View llReviewTime,
      @NonNull LoadingLayout loading,
      @NonNull ItemSkillOrderBinding skillOrder,
      @NonNull TextView status,
      @NonNull IncludeToolbarBinding toolbar,
      @NonNull TextView tvComfirmTime,
      @NonNull TextView tvCompletTime,
      @NonNull TextView tvCopy,
      @NonNull TextView tvCreatTime,
      @NonNull TextView tvLine,
      @NonNull TextView tvOrderCurrent,
      @NonNull TextView tvReceiveTime,
      @NonNull TextView tvRefunTime,
      @NonNull TextView tvRefundExplain,
      @NonNull TextView tvReviewTime,
      @NonNull TextView tvService,
      @NonNull View vComfirmTime,
      @NonNull View vCompletTime,
      @NonNull View vReceiveTime,
      @NonNull View vRefunTime,
      @NonNull View vRefundExplain,
      @NonNull View vReviewTime) {
    this.rootView = rootView;
    this.leftTime = leftTime;
    this.llComfirmTime = llComfirmTime;
    this.llCompletTime = llCompletTime;
    this.llReceiveTime = llReceiveTime;
    this.llRefunTime = llRefunTime;
    this.llRefundExplain = llRefundExplain;
    this.llReviewTime = llReviewTime;
    this.loading = loading;
    this.skillOrder = skillOrder;
    this.status = status;
    this.toolbar = toolbar;
    this.tvComfirmTime = tvComfirmTime;
    this.tvCompletTime = tvCompletTime;
    this.tvCopy = tvCopy;
    this.tvCreatTime = tvCreatTime;
    this.tvLine = tvLine;
    this.tvOrderCurrent = tvOrderCurrent;
    this.tvReceiveTime = tvReceiveTime;
    this.tvRefunTime = tvRefunTime;
    this.tvRefundExplain = tvRefundExplain;
    this.tvReviewTime = tvReviewTime;
    this.tvService = tvService;
    this.vComfirmTime = vComfirmTime;
    this.vCompletTime = vCompletTime;
    this.vReceiveTime = vReceiveTime;
    this.vRefunTime = vRefunTime;
    this.vRefundExplain = vRefundExplain;
    this.vReviewTime = vReviewTime;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's XML layout params are not resolved against any
   * container; use the three-argument form when a parent is known.
   */
  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must not be null when attachToParent is true, since addView is then
   * called on it.
   */
  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching: with true, inflate would return parent rather than the
    // layout's own root, and bind would then search from the wrong view. The parent still lets the
    // inflater build fitting layout params for root.
    View root = inflater.inflate(R.layout.activity_order_detail, parent, false);
    if (attachToParent) {
      // Adding the view by hand keeps the returned binding's getRoot on the inflated layout, now a
      // child of parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each step searches the descendants of rootView with ViewBindings.findChildViewById; all 28 ids
   * are required, and success returns a new binding while any failure throws.
   */
  @NonNull
  public static ActivityOrderDetailBinding bind(@NonNull View rootView) {
    // Holds the id being looked up; after a break it still names the view that was absent, which
    // is how the error lines know which id failed.
    int id;
    // Labelled block: any failed lookup breaks out past the return to the error path below, so the
    // lines after the block run only on failure.
    missingId: {
      id = R.id.leftTime;
      // The generic result is cast to TextView at this assignment, so a view of another class
      // under this id throws ClassCastException rather than being reported as absent.
      TextView leftTime = ViewBindings.findChildViewById(rootView, id);
      if (leftTime == null) {
        break missingId;
      }

      id = R.id.llComfirmTime;
      View llComfirmTime = ViewBindings.findChildViewById(rootView, id);
      if (llComfirmTime == null) {
        break missingId;
      }

      id = R.id.llCompletTime;
      View llCompletTime = ViewBindings.findChildViewById(rootView, id);
      if (llCompletTime == null) {
        break missingId;
      }

      id = R.id.llReceiveTime;
      View llReceiveTime = ViewBindings.findChildViewById(rootView, id);
      if (llReceiveTime == null) {
        break missingId;
      }

      id = R.id.llRefunTime;
      View llRefunTime = ViewBindings.findChildViewById(rootView, id);
      if (llRefunTime == null) {
        break missingId;
      }

      id = R.id.llRefundExplain;
      View llRefundExplain = ViewBindings.findChildViewById(rootView, id);
      if (llRefundExplain == null) {
        break missingId;
      }

      id = R.id.llReviewTime;
      View llReviewTime = ViewBindings.findChildViewById(rootView, id);
      if (llReviewTime == null) {
        break missingId;
      }

      id = R.id.loading;
      LoadingLayout loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.skillOrder;
      View skillOrderView = ViewBindings.findChildViewById(rootView, id);
      if (skillOrderView == null) {
        break missingId;
      }
      // The included root is found first under skillOrder and only then handed to the nested bind,
      // so an absent include is reported by this method's own message.
      ItemSkillOrderBinding skillOrder = ItemSkillOrderBinding.bind(skillOrderView);

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }
      // Same pattern as skillOrder: the toolbar id marks the included root, which becomes an
      // IncludeToolbarBinding.
      IncludeToolbarBinding toolbar = IncludeToolbarBinding.bind(toolbarView);

      id = R.id.tvComfirmTime;
      TextView tvComfirmTime = ViewBindings.findChildViewById(rootView, id);
      if (tvComfirmTime == null) {
        break missingId;
      }

      id = R.id.tvCompletTime;
      TextView tvCompletTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCompletTime == null) {
        break missingId;
      }

      id = R.id.tvCopy;
      TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tvCreatTime;
      TextView tvCreatTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreatTime == null) {
        break missingId;
      }

      id = R.id.tvLine;
      TextView tvLine = ViewBindings.findChildViewById(rootView, id);
      if (tvLine == null) {
        break missingId;
      }

      id = R.id.tvOrderCurrent;
      TextView tvOrderCurrent = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderCurrent == null) {
        break missingId;
      }

      id = R.id.tvReceiveTime;
      TextView tvReceiveTime = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiveTime == null) {
        break missingId;
      }

      id = R.id.tvRefunTime;
      TextView tvRefunTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRefunTime == null) {
        break missingId;
      }

      id = R.id.tvRefundExplain;
      TextView tvRefundExplain = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundExplain == null) {
        break missingId;
      }

      id = R.id.tvReviewTime;
      TextView tvReviewTime = ViewBindings.findChildViewById(rootView, id);
      if (tvReviewTime == null) {
        break missingId;
      }

      id = R.id.tvService;
      TextView tvService = ViewBindings.findChildViewById(rootView, id);
      if (tvService == null) {
        break missingId;
      }

      id = R.id.vComfirmTime;
      View vComfirmTime = ViewBindings.findChildViewById(rootView, id);
      if (vComfirmTime == null) {
        break missingId;
      }

      id = R.id.vCompletTime;
      View vCompletTime = ViewBindings.findChildViewById(rootView, id);
      if (vCompletTime == null) {
        break missingId;
      }

      id = R.id.vReceiveTime;
      View vReceiveTime = ViewBindings.findChildViewById(rootView, id);
      if (vReceiveTime == null) {
        break missingId;
      }

      id = R.id.vRefunTime;
      View vRefunTime = ViewBindings.findChildViewById(rootView, id);
      if (vRefunTime == null) {
        break missingId;
      }

      id = R.id.vRefundExplain;
      View vRefundExplain = ViewBindings.findChildViewById(rootView, id);
      if (vRefundExplain == null) {
        break missingId;
      }

      id = R.id.vReviewTime;
      View vReviewTime = ViewBindings.findChildViewById(rootView, id);
      if (vReviewTime == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; argument order must match the constructor
      // exactly, since most arguments are View or TextView and a swap would still compile.
      return new ActivityOrderDetailBinding(rootView, leftTime, llComfirmTime, llCompletTime, llReceiveTime, llRefunTime, llRefundExplain, llReviewTime, loading, skillOrder, status, toolbar, tvComfirmTime, tvCompletTime, tvCopy, tvCreatTime, tvLine, tvOrderCurrent, tvReceiveTime, tvRefunTime, tvRefundExplain, tvReviewTime, tvService, vComfirmTime, vCompletTime, vReceiveTime, vRefunTime, vRefundExplain, vReviewTime);
    }
    // Turns the failed id into its full package:id/entry resource name. Example: if tvCopy and
    // tvLine are both absent, tvCopy is checked first, so only tvCopy is named.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException carrying the id name makes a layout without a required view fail here
    // at bind time, not later at first use of a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
