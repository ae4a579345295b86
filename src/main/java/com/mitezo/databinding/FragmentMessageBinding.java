package com.mitezo.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationLayout;
import com.mitezo.widget.LoadingLayout;
import com.mitezo.widget.RandomView;

/**
 * Holds the message layout views, including a nested title binding instead of a bare view.
 */
public final class FragmentMessageBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ConversationLayout conversationLayout;

  @NonNull
  public final IncludeTitleBinding titleBinding;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final LoadingLayout loadingLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RandomView randomView;

  @NonNull
  public final RecyclerView secondRecyclerView;

  @NonNull
  public final TextView statusText;

  /**
   * Two LinearLayout and two RecyclerView parameters share types, so swapping either pair still
   * compiles; argument order alone decides which view lands in which field.
   */
  public FragmentMessageBinding(@NonNull LinearLayout rootView,
      @NonNull ConversationLayout conversationLayout, @NonNull IncludeTitleBinding titleBinding,
      @NonNull LinearLayout contentLayout, @NonNull LoadingLayout loadingLayout,
      @NonNull RecyclerView recyclerView, @NonNull RandomView randomView,
      @NonNull RecyclerView secondRecyclerView, @NonNull TextView statusText) {
    this.rootView = rootView;
    this.conversationLayout = conversationLayout;
    this.titleBinding = titleBinding;
    this.contentLayout = contentLayout;
    this.loadingLayout = loadingLayout;
    this.recyclerView = recyclerView;
    this.randomView = randomView;
    this.secondRecyclerView = secondRecyclerView;
    this.statusText = statusText;
  }

  /**
   * Returns the outer LinearLayout, the view to attach to the hierarchy.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
