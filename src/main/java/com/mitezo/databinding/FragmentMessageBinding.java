/*
 * Gives typed access to a message screen built from fragment_message: a ConversationLayout, an
 * included title section, a content LinearLayout, a LoadingLayout, two RecyclerViews, a RandomView
 * and a status TextView. inflate creates the detached tree and finds each child under the root in
 * a fixed order. It stops at the first child not found and throws with that child's resource name.
 * The title section is found as a plain View and handed to IncludeTitleBinding.bind, which checks
 * the title's own children.
 */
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
import android.view.LayoutInflater;
import androidx.viewbinding.ViewBindings;

public final class FragmentMessageBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ConversationLayout conversationLayout;

  /**
   * Nested binding for the included title section rather than a plain View; the title's widgets
   * are reached through it.
   */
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

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given and nothing is attached, so the caller places getRoot() into its
    // container.
    View rootView = inflater.inflate(com.mitezo.R.layout.fragment_message, null, false);
    int id;
    // A break carries control past the return to the throw below, with id left at the view that
    // was not found. The eight lookups run in the listed order.
    missingId: {
      id = com.mitezo.R.id.conversationLayout;
      ConversationLayout conversationLayout = ViewBindings.findChildViewById(rootView, id);
      if (conversationLayout == null) {
        break missingId;
      }

      id = com.mitezo.R.id.titleBinding;
      // Looked up as a plain View first, so a missing include reports its own id before bind
      // inspects anything inside it.
      View titleBindingView = ViewBindings.findChildViewById(rootView, id);
      if (titleBindingView == null) {
        break missingId;
      }
      // Reached only after the included view is known to exist; its result replaces the raw View
      // in the binding.
      IncludeTitleBinding titleBinding = IncludeTitleBinding.bind(titleBindingView);

      id = com.mitezo.R.id.contentLayout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = com.mitezo.R.id.loadingLayout;
      LoadingLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = com.mitezo.R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = com.mitezo.R.id.randomView;
      RandomView randomView = ViewBindings.findChildViewById(rootView, id);
      if (randomView == null) {
        break missingId;
      }

      id = com.mitezo.R.id.secondRecyclerView;
      RecyclerView secondRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (secondRecyclerView == null) {
        break missingId;
      }

      id = com.mitezo.R.id.statusText;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new FragmentMessageBinding((LinearLayout) rootView, conversationLayout, titleBinding, contentLayout, loadingLayout, recyclerView, randomView, secondRecyclerView, statusText);
    }
    // For example, if only statusText is absent, every earlier lookup succeeds and id ends at
    // R.id.statusText, so that is the name reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
