/*
 * Binds activity_home_search: inflate builds the tree, bind checks eleven required children in
 * turn and fills the binding, and the finished object gives typed access to an EditText, four
 * TextViews, a LabelsView, a LoadingLayout, two RecyclerViews and two plain Views.
 */
package com.mitezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.mitezo.R;
import com.mitezo.widget.LabelsView;
import com.mitezo.widget.LoadingLayout;

public final class ActivityHomeSearchBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView clearText;

  @NonNull
  public final TextView firstTabText;

  @NonNull
  public final LabelsView historyLabels;

  /**
   * Typed as plain View, so any view class with this id passes the lookup; cast before using
   * subclass methods.
   */
  @NonNull
  public final View historyLayout;

  @NonNull
  public final View linear;

  @NonNull
  public final LoadingLayout loading;

  @NonNull
  public final RecyclerView resultRecycler;

  @NonNull
  public final EditText searchEdit;

  @NonNull
  public final TextView secondTabText;

  @NonNull
  public final RecyclerView vagueRecycler;

  public ActivityHomeSearchBinding(@NonNull View rootView,
      @NonNull TextView cancelText,
      @NonNull TextView clearText,
      @NonNull TextView firstTabText,
      @NonNull LabelsView historyLabels,
      @NonNull View historyLayout,
      @NonNull View linear,
      @NonNull LoadingLayout loading,
      @NonNull RecyclerView resultRecycler,
      @NonNull EditText searchEdit,
      @NonNull TextView secondTabText,
      @NonNull RecyclerView vagueRecycler) {
    this.rootView = rootView;
    this.cancelText = cancelText;
    this.clearText = clearText;
    this.firstTabText = firstTabText;
    this.historyLabels = historyLabels;
    this.historyLayout = historyLayout;
    this.linear = linear;
    this.loading = loading;
    this.resultRecycler = resultRecycler;
    this.searchEdit = searchEdit;
    this.secondTabText = secondTabText;
    this.vagueRecycler = vagueRecycler;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the caller adds getRoot() wherever it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeSearchBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The parent is still passed so its layout params are generated, but attachToParent is applied
    // by addView below rather than by the inflater, so a true flag with a null parent throws.
    View root = inflater.inflate(R.layout.activity_home_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeSearchBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so the code after the block can name which view was
    // missing.
    int id;
    missingId: {
      id = R.id.cancelText;
      TextView cancelText = ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.clearText;
      TextView clearText = ViewBindings.findChildViewById(rootView, id);
      if (clearText == null) {
        break missingId;
      }

      id = R.id.firstTabText;
      TextView firstTabText = ViewBindings.findChildViewById(rootView, id);
      if (firstTabText == null) {
        break missingId;
      }

      id = R.id.historyLabels;
      // LabelsView is asked for generically; a different view class under this id throws
      // ClassCastException here rather than breaking out.
      LabelsView historyLabels = ViewBindings.findChildViewById(rootView, id);
      if (historyLabels == null) {
        break missingId;
      }

      id = R.id.historyLayout;
      View historyLayout = ViewBindings.findChildViewById(rootView, id);
      if (historyLayout == null) {
        break missingId;
      }

      id = R.id.linear;
      View linear = ViewBindings.findChildViewById(rootView, id);
      if (linear == null) {
        break missingId;
      }

      id = R.id.loading;
      // Same typed lookup as above, for the custom LoadingLayout.
      LoadingLayout loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.resultRecycler;
      RecyclerView resultRecycler = ViewBindings.findChildViewById(rootView, id);
      if (resultRecycler == null) {
        break missingId;
      }

      id = R.id.searchEdit;
      EditText searchEdit = ViewBindings.findChildViewById(rootView, id);
      if (searchEdit == null) {
        break missingId;
      }

      id = R.id.secondTabText;
      TextView secondTabText = ViewBindings.findChildViewById(rootView, id);
      if (secondTabText == null) {
        break missingId;
      }

      id = R.id.vagueRecycler;
      RecyclerView vagueRecycler = ViewBindings.findChildViewById(rootView, id);
      if (vagueRecycler == null) {
        break missingId;
      }

      // Reached only when all eleven lookups found a view; arguments follow the constructor's
      // parameter order, which must be kept in step when views are added to or removed from the
      // layout.
      return new ActivityHomeSearchBinding(rootView, cancelText, clearText, firstTabText, historyLabels, historyLayout, linear, loading, resultRecycler, searchEdit, secondTabText, vagueRecycler);
    }
    // Example: with no searchEdit in the layout, the first eight lookups pass, id is
    // R.id.searchEdit, and getResourceName yields a string ending in id/searchEdit for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so callers catching other exception types will not intercept
    // it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
