/*
 * Inflates the dialog_charm_rules layout and binds five TextViews from it. Control runs inflate,
 * then bind, then the constructor. bind looks the views up in a fixed order and stops at the first
 * one it cannot find, throwing a NullPointerException that names that ID. getRoot hands back the
 * same root view that bind received, so callers can place the whole layout, such as a dialog's
 * content, while reading the five fields directly.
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

public final class DialogCharmRulesBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final TextView tvDayRule;

  @NonNull
  public final TextView tvMonthRule;

  @NonNull
  public final TextView tvNewRule;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvWeekRule;

  public DialogCharmRulesBinding(@NonNull View rootView,
      @NonNull TextView tvDayRule,
      @NonNull TextView tvMonthRule,
      @NonNull TextView tvNewRule,
      @NonNull TextView tvOk,
      @NonNull TextView tvWeekRule) {
    this.rootView = rootView;
    this.tvDayRule = tvDayRule;
    this.tvMonthRule = tvMonthRule;
    this.tvNewRule = tvNewRule;
    this.tvOk = tvOk;
    this.tvWeekRule = tvWeekRule;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCharmRulesBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the inflater has no parent to build layout params from, and the
    // root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCharmRulesBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // attachToParent is deliberately not forwarded to the inflater, which would then return the
    // parent. Adding the view afterwards keeps the return value the layout's own root.
    View root = inflater.inflate(R.layout.dialog_charm_rules, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCharmRulesBinding bind(@NonNull View rootView) {
    int id;
    // A labeled block works as a single failure exit: any null lookup jumps past the return to the
    // throw below. Views are checked in the order tvDayRule, tvMonthRule, tvNewRule, tvOk,
    // tvWeekRule. If both tvNewRule and tvWeekRule are missing, only tvNewRule is reported.
    missingId: {
      id = R.id.tvDayRule;
      TextView tvDayRule = ViewBindings.findChildViewById(rootView, id);
      if (tvDayRule == null) {
        break missingId;
      }

      id = R.id.tvMonthRule;
      TextView tvMonthRule = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthRule == null) {
        break missingId;
      }

      id = R.id.tvNewRule;
      TextView tvNewRule = ViewBindings.findChildViewById(rootView, id);
      if (tvNewRule == null) {
        break missingId;
      }

      id = R.id.tvOk;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tvWeekRule;
      TextView tvWeekRule = ViewBindings.findChildViewById(rootView, id);
      if (tvWeekRule == null) {
        break missingId;
      }

      return new DialogCharmRulesBinding(rootView, tvDayRule, tvMonthRule, tvNewRule, tvOk, tvWeekRule);
    }
    // getResourceName turns the int ID back into a name of the form package:id/entry, so a missing
    // tvOk yields a message ending in id/tvOk.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
