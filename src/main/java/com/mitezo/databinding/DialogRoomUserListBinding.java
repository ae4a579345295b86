/*
 * Inflates dialog_room_user_list and collects an ImageView, a LoadingLayout, a RecyclerView and a
 * TextView under a LinearLayout root. inflate looks the four IDs up in that order and throws a
 * NullPointerException naming the first one absent, so a returned binding never has a null child.
 * The constructor can also be called directly with views built elsewhere, in which case no lookup
 * takes place. Callers show the list through getRoot and reach each child through the public
 * fields.
 */
package com.mitezo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mitezo.widget.LoadingLayout;
import android.view.LayoutInflater;
import androidx.viewbinding.ViewBindings;

public final class DialogRoomUserListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LoadingLayout loadingLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textView;

  /**
   * Assigns the arguments to final fields; when called from inflate, every argument has already
   * passed a null check.
   */
  public DialogRoomUserListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageView, @NonNull LoadingLayout loadingLayout,
      @NonNull RecyclerView recyclerView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.loadingLayout = loadingLayout;
    this.recyclerView = recyclerView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRoomUserListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with a null parent and attachToRoot false returns the unattached root, which the
    // caller must place itself.
    View rootView = inflater.inflate(com.mitezo.R.layout.dialog_room_user_list, null, false);
    int id;
    // A break on any of the four lookups jumps past the return to the throw below, with id set to
    // the ID that failed.
    missingId: {
      id = com.mitezo.R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // LoadingLayout is found by its own type, so the view with this ID must be an instance of it
      // for the typed result to hold.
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

      id = com.mitezo.R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // Casting to LinearLayout assumes the layout's root element is that type; any other root
      // fails with ClassCastException.
      return new DialogRoomUserListBinding((LinearLayout) rootView, imageView, loadingLayout, recyclerView, textView);
    }
    // getResourceName gives the package:type/entry name for the failing ID, so the message
    // identifies the view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
