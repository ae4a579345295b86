/*
 * Keeps a LinearLayout root together with an included title binding, a LoadingLayout, a
 * RecyclerView and a TextView. Each is handed to the constructor and stored as-is, and getRoot
 * returns the root.
 */
package com.mitezo.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mitezo.widget.LoadingLayout;

public final class ActivitySkillCommentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final IncludeTitleBinding title;

  @NonNull
  public final LoadingLayout loadingLayout;

  /**
   * Unlike the share list and prize record bindings, this one holds no SmartRefreshLayout beside
   * its RecyclerView.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textView;

  public ActivitySkillCommentBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeTitleBinding title, @NonNull LoadingLayout loadingLayout,
      @NonNull RecyclerView recyclerView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.title = title;
    this.loadingLayout = loadingLayout;
    this.recyclerView = recyclerView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
