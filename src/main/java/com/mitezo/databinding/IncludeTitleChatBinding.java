/*
 * Wraps the views of the include_title_chat layout in typed final fields. inflate builds the view
 * tree and hands its root to bind. bind looks up nine child ids under that root and either returns
 * a binding holding all of them or throws, naming the first id it could not find. Callers then
 * reach the views through the fields and the root through getRoot.
 */
package com.mitezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.mitezo.R;
import com.mitezo.widget.GenderAgeView;
import com.mitezo.widget.RichCharmVipView2;

public final class IncludeTitleChatBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView avatarView;

  @NonNull
  public final View backLayout;

  @NonNull
  public final TextView careButton;

  @NonNull
  public final RichCharmVipView2 charmVipView;

  @NonNull
  public final View conversationLayout;

  @NonNull
  public final GenderAgeView genderAgeView;

  @NonNull
  public final TextView nicknameView;

  @NonNull
  public final View onlineDotView;

  @NonNull
  public final TextView onlineStatusView;

  public IncludeTitleChatBinding(@NonNull View rootView,
      @NonNull ImageView avatarView,
      @NonNull View backLayout,
      @NonNull TextView careButton,
      @NonNull RichCharmVipView2 charmVipView,
      @NonNull View conversationLayout,
      @NonNull GenderAgeView genderAgeView,
      @NonNull TextView nicknameView,
      @NonNull View onlineDotView,
      @NonNull TextView onlineStatusView) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.backLayout = backLayout;
    this.careButton = careButton;
    this.charmVipView = charmVipView;
    this.conversationLayout = conversationLayout;
    this.genderAgeView = genderAgeView;
    this.nicknameView = nicknameView;
    this.onlineDotView = onlineDotView;
    this.onlineStatusView = onlineStatusView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static IncludeTitleChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated with attach set to false and then added by hand when
   * attachToParent is true. parent is still passed so the inflater can build layout params that
   * fit it.
   */
  @NonNull
  public static IncludeTitleChatBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_title_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the views in field order. Any null result breaks out of the labeled block and skips
   * the constructor.
   */
  @NonNull
  public static IncludeTitleChatBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it still holds the id that was not found. For
    // example, if avatarView exists but backLayout does not, the message names backLayout and no
    // later id is checked.
    int id;
    missingId: {
      id = R.id.avatarView;
      ImageView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.backLayout;
      View backLayout = ViewBindings.findChildViewById(rootView, id);
      if (backLayout == null) {
        break missingId;
      }

      id = R.id.careButton;
      TextView careButton = ViewBindings.findChildViewById(rootView, id);
      if (careButton == null) {
        break missingId;
      }

      id = R.id.charmVipView;
      RichCharmVipView2 charmVipView = ViewBindings.findChildViewById(rootView, id);
      if (charmVipView == null) {
        break missingId;
      }

      id = R.id.conversationLayout;
      View conversationLayout = ViewBindings.findChildViewById(rootView, id);
      if (conversationLayout == null) {
        break missingId;
      }

      id = R.id.genderAgeView;
      GenderAgeView genderAgeView = ViewBindings.findChildViewById(rootView, id);
      if (genderAgeView == null) {
        break missingId;
      }

      id = R.id.nicknameView;
      TextView nicknameView = ViewBindings.findChildViewById(rootView, id);
      if (nicknameView == null) {
        break missingId;
      }

      id = R.id.onlineDotView;
      View onlineDotView = ViewBindings.findChildViewById(rootView, id);
      if (onlineDotView == null) {
        break missingId;
      }

      id = R.id.onlineStatusView;
      TextView onlineStatusView = ViewBindings.findChildViewById(rootView, id);
      if (onlineStatusView == null) {
        break missingId;
      }

      return new IncludeTitleChatBinding(rootView, avatarView, backLayout, careButton, charmVipView, conversationLayout, genderAgeView, nicknameView, onlineDotView, onlineStatusView);
    }
    // getResourceName turns the numeric id into its resource name for the message. The local
    // String reuses the label's name, which Java allows because labels live in a separate
    // namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
