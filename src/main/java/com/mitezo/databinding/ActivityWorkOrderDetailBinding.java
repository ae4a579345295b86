/*
 * Collects the views of one screen with a LinearLayout root: two nested bindings (itemOrder and
 * includeTitle), a LoadingLayout, and LinearLayouts, TextViews and plain Views named for accept,
 * comment, skill-complete, refund-explain, refund-time and place-complete entries. The caller
 * passes every one of them to the constructor, which stores each in the field of the same name.
 * Nothing is looked up or inflated here, and there is no bind that checks the views exist.
 */
package com.mitezo.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;


import com.mitezo.widget.LoadingLayout;

public final class ActivityWorkOrderDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Holds a whole ItemWorkOrderBinding rather than a view; reach its views through that binding's
   * fields, as with includeTitle below.
   */
  @NonNull
  public final ItemWorkOrderBinding itemOrder;

  @NonNull
  public final IncludeTitleBinding includeTitle;

  /**
   * The six ll fields pair by suffix with a tv field and a line field; for AcceptTime these are
   * llAcceptTime, tvAcceptTime and lineAcceptTime. The class keeps no link between them, so code
   * acting on one member of a group has to reach the others by name.
   */
  @NonNull
  public final LinearLayout llAcceptTime;

  @NonNull
  public final LinearLayout llCommentTime;

  @NonNull
  public final LinearLayout llSkillCompleteTime;

  @NonNull
  public final LinearLayout llRefundExplain;

  @NonNull
  public final LinearLayout llRefundTime;

  @NonNull
  public final LinearLayout llPlaceCompleteTime;

  /**
   * A LoadingLayout kept apart from rootView, which is a LinearLayout.
   */
  @NonNull
  public final LoadingLayout loading;

  @NonNull
  public final TextView tvBottomAction;

  @NonNull
  public final TextView tvStatusTip;

  @NonNull
  public final TextView tvAcceptTime;

  @NonNull
  public final TextView tvOrderId;

  @NonNull
  public final TextView tvCommentTime;

  @NonNull
  public final TextView tvSkillCompleteTime;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvRefundExplain;

  @NonNull
  public final TextView tvSubAction;

  @NonNull
  public final TextView tvRefundTime;

  @NonNull
  public final TextView tvPlaceCompleteTime;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvStatusDesc;

  @NonNull
  public final View lineAcceptTime;

  @NonNull
  public final View lineCommentTime;

  @NonNull
  public final View lineSkillCompleteTime;

  @NonNull
  public final View lineRefundExplain;

  @NonNull
  public final View lineRefundTime;

  @NonNull
  public final View linePlaceCompleteTime;

  /**
   * Parameter order is the two bindings, six LinearLayouts, the LoadingLayout, thirteen TextViews,
   * then six Views. Callers must follow exactly this order. Since many arguments share a type,
   * swapping two TextViews compiles without error and only binds the wrong view.
   */
  public ActivityWorkOrderDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ItemWorkOrderBinding itemOrder,
      @NonNull IncludeTitleBinding includeTitle,
      @NonNull LinearLayout llAcceptTime,
      @NonNull LinearLayout llCommentTime,
      @NonNull LinearLayout llSkillCompleteTime,
      @NonNull LinearLayout llRefundExplain,
      @NonNull LinearLayout llRefundTime,
      @NonNull LinearLayout llPlaceCompleteTime,
      @NonNull LoadingLayout loading,
      @NonNull TextView tvBottomAction,
      @NonNull TextView tvStatusTip,
      @NonNull TextView tvAcceptTime,
      @NonNull TextView tvOrderId,
      @NonNull TextView tvCommentTime,
      @NonNull TextView tvSkillCompleteTime,
      @NonNull TextView tvCreateTime,
      @NonNull TextView tvRefundExplain,
      @NonNull TextView tvSubAction,
      @NonNull TextView tvRefundTime,
      @NonNull TextView tvPlaceCompleteTime,
      @NonNull TextView tvOrderStatus,
      @NonNull TextView tvStatusDesc,
      @NonNull View lineAcceptTime,
      @NonNull View lineCommentTime,
      @NonNull View lineSkillCompleteTime,
      @NonNull View lineRefundExplain,
      @NonNull View lineRefundTime,
      @NonNull View linePlaceCompleteTime) {
    this.rootView = rootView;
    this.itemOrder = itemOrder;
    this.includeTitle = includeTitle;
    this.llAcceptTime = llAcceptTime;
    this.llCommentTime = llCommentTime;
    this.llSkillCompleteTime = llSkillCompleteTime;
    this.llRefundExplain = llRefundExplain;
    this.llRefundTime = llRefundTime;
    this.llPlaceCompleteTime = llPlaceCompleteTime;
    this.loading = loading;
    this.tvBottomAction = tvBottomAction;
    this.tvStatusTip = tvStatusTip;
    this.tvAcceptTime = tvAcceptTime;
    this.tvOrderId = tvOrderId;
    this.tvCommentTime = tvCommentTime;
    this.tvSkillCompleteTime = tvSkillCompleteTime;
    this.tvCreateTime = tvCreateTime;
    this.tvRefundExplain = tvRefundExplain;
    this.tvSubAction = tvSubAction;
    this.tvRefundTime = tvRefundTime;
    this.tvPlaceCompleteTime = tvPlaceCompleteTime;
    this.tvOrderStatus = tvOrderStatus;
    this.tvStatusDesc = tvStatusDesc;
    this.lineAcceptTime = lineAcceptTime;
    this.lineCommentTime = lineCommentTime;
    this.lineSkillCompleteTime = lineSkillCompleteTime;
    this.lineRefundExplain = lineRefundExplain;
    this.lineRefundTime = lineRefundTime;
    this.linePlaceCompleteTime = linePlaceCompleteTime;
  }

  /**
   * Returns the LinearLayout root, typed as View.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
