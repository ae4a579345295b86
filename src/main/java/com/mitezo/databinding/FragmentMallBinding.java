/*
 * Binds the R.layout.fragment_mall layout to typed fields so callers can fill lists, texts and
 * buttons without lookups. inflate builds the view tree and passes its root to bind, which finds
 * twenty-six child views by ID in a fixed order; only when all are found does it call the
 * constructor, which stores each reference once in a final field. A missing view stops bind with a
 * NullPointerException naming the first ID that failed, so no partly filled binding is ever
 * returned.
 */
package com.mitezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.mitezo.R;
import com.mitezo.widget.LoadingLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentMallBinding implements ViewBinding {
  /**
   * This is the inflated root itself, typed as plain View. bind never looks it up by ID, so its
   * actual layout class does not matter here.
   */
  @NonNull
  public final View rootView;

  /**
   * Typed as plain View, so only View methods such as visibility and click handling are available
   * without a cast, and bind accepts any view class under this ID.
   */
  @NonNull
  public final View actionView;

  @NonNull
  public final LinearLayout animContainer;

  @NonNull
  public final View bottomLayout;

  @NonNull
  public final RecyclerView dressList;

  @NonNull
  public final TextView fifthText;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView fourthText;

  @NonNull
  public final ImageView imageLogo;

  @NonNull
  public final LoadingLayout loadingLayout;

  @NonNull
  public final RecyclerView productList;

  /**
   * bind only checks that this SmartRefreshLayout exists, so any refresh listener has to be
   * attached by the caller.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView sixthText;

  @NonNull
  public final TextView textHint;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final TextView equipButton;

  @NonNull
  public final TextView unequipButton;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final View animMask;

  @NonNull
  public final RecyclerView priceList;

  @NonNull
  public final TextView tvUse;

  @NonNull
  public final View animLayout;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvExpired;

  @NonNull
  public final TextView tvValid;

  @NonNull
  public final TextView tvInUse;

  /**
   * Stores the references as given, without checks; the NonNull annotations are only hints, so
   * bind is the path that ensures none is null. Many parameters share the TextView type, so two
   * swapped arguments would still compile but wire the wrong views.
   */
  public FragmentMallBinding(@NonNull View rootView,
      @NonNull View actionView,
      @NonNull LinearLayout animContainer,
      @NonNull View bottomLayout,
      @NonNull RecyclerView dressList,
      @NonNull TextView fifthText,
      @NonNull TextView firstText,
      @NonNull TextView fourthText,
      @NonNull ImageView imageLogo,
      @NonNull LoadingLayout loadingLayout,
      @NonNull RecyclerView productList,
      @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView secondText,
      @NonNull TextView sixthText,
      @NonNull TextView textHint,
      @NonNull TextView thirdText,
      @NonNull TextView equipButton,
      @NonNull TextView unequipButton,
      @NonNull TextView tvBuy,
      @NonNull View animMask,
      @NonNull RecyclerView priceList,
      @NonNull TextView tvUse,
      @NonNull View animLayout,
      @NonNull TextView tvPrice,
      @NonNull TextView tvExpired,
      @NonNull TextView tvValid,
      @NonNull TextView tvInUse) {
    this.rootView = rootView;
    this.actionView = actionView;
    this.animContainer = animContainer;
    this.bottomLayout = bottomLayout;
    this.dressList = dressList;
    this.fifthText = fifthText;
    this.firstText = firstText;
    this.fourthText = fourthText;
    this.imageLogo = imageLogo;
    this.loadingLayout = loadingLayout;
    this.productList = productList;
    this.refreshLayout = refreshLayout;
    this.secondText = secondText;
    this.sixthText = sixthText;
    this.textHint = textHint;
    this.thirdText = thirdText;
    this.equipButton = equipButton;
    this.unequipButton = unequipButton;
    this.tvBuy = tvBuy;
    this.animMask = animMask;
    this.priceList = priceList;
    this.tvUse = tvUse;
    this.animLayout = animLayout;
    this.tvPrice = tvPrice;
    this.tvExpired = tvExpired;
    this.tvValid = tvValid;
    this.tvInUse = tvInUse;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params derived from a parent and stays detached for
   * the caller to add later.
   */
  @NonNull
  public static FragmentMallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false so the inflater returns the layout's own root rather
   * than parent, which is what bind needs. Passing parent still lets the inflater build layout
   * params for the root. When attachToParent is true, parent must be non-null or addView throws.
   */
  @NonNull
  public static FragmentMallBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_mall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree that holds these IDs, not only one built by inflate, and returns a
   * binding only after all twenty-six lookups succeed.
   */
  @NonNull
  public static FragmentMallBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is a jump target. A break skips the constructor and falls through to the
    // error path with id still holding the ID that failed. For example, if dressList is absent,
    // the lookups stop right after bottomLayout succeeds, id equals R.id.dressList, and no later
    // view is searched.
    missingId: {
      id = R.id.actionView;
      // The generic lookup casts the result to the local's declared type, so a view of another
      // class under this ID throws ClassCastException here instead of the missing-view error.
      View actionView = ViewBindings.findChildViewById(rootView, id);
      if (actionView == null) {
        break missingId;
      }

      id = R.id.animContainer;
      LinearLayout animContainer = ViewBindings.findChildViewById(rootView, id);
      if (animContainer == null) {
        break missingId;
      }

      id = R.id.bottomLayout;
      View bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.dressList;
      RecyclerView dressList = ViewBindings.findChildViewById(rootView, id);
      if (dressList == null) {
        break missingId;
      }

      id = R.id.fifthText;
      TextView fifthText = ViewBindings.findChildViewById(rootView, id);
      if (fifthText == null) {
        break missingId;
      }

      id = R.id.firstText;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.fourthText;
      TextView fourthText = ViewBindings.findChildViewById(rootView, id);
      if (fourthText == null) {
        break missingId;
      }

      id = R.id.imageLogo;
      ImageView imageLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageLogo == null) {
        break missingId;
      }

      id = R.id.loadingLayout;
      LoadingLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.productList;
      RecyclerView productList = ViewBindings.findChildViewById(rootView, id);
      if (productList == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.secondText;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.sixthText;
      TextView sixthText = ViewBindings.findChildViewById(rootView, id);
      if (sixthText == null) {
        break missingId;
      }

      id = R.id.textHint;
      TextView textHint = ViewBindings.findChildViewById(rootView, id);
      if (textHint == null) {
        break missingId;
      }

      id = R.id.thirdText;
      TextView thirdText = ViewBindings.findChildViewById(rootView, id);
      if (thirdText == null) {
        break missingId;
      }

      id = R.id.equipButton;
      TextView equipButton = ViewBindings.findChildViewById(rootView, id);
      if (equipButton == null) {
        break missingId;
      }

      id = R.id.unequipButton;
      TextView unequipButton = ViewBindings.findChildViewById(rootView, id);
      if (unequipButton == null) {
        break missingId;
      }

      id = R.id.tvBuy;
      TextView tvBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.animMask;
      View animMask = ViewBindings.findChildViewById(rootView, id);
      if (animMask == null) {
        break missingId;
      }

      id = R.id.priceList;
      RecyclerView priceList = ViewBindings.findChildViewById(rootView, id);
      if (priceList == null) {
        break missingId;
      }

      id = R.id.tvUse;
      TextView tvUse = ViewBindings.findChildViewById(rootView, id);
      if (tvUse == null) {
        break missingId;
      }

      id = R.id.animLayout;
      View animLayout = ViewBindings.findChildViewById(rootView, id);
      if (animLayout == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvExpired;
      TextView tvExpired = ViewBindings.findChildViewById(rootView, id);
      if (tvExpired == null) {
        break missingId;
      }

      id = R.id.tvValid;
      TextView tvValid = ViewBindings.findChildViewById(rootView, id);
      if (tvValid == null) {
        break missingId;
      }

      id = R.id.tvInUse;
      TextView tvInUse = ViewBindings.findChildViewById(rootView, id);
      if (tvInUse == null) {
        break missingId;
      }

      return new FragmentMallBinding(rootView, actionView, animContainer, bottomLayout, dressList, fifthText, firstText, fourthText, imageLogo, loadingLayout, productList, refreshLayout, secondText, sixthText, textHint, thirdText, equipButton, unequipButton, tvBuy, animMask, priceList, tvUse, animLayout, tvPrice, tvExpired, tvValid, tvInUse);
    }
    // This line is reached only after a break, so id is one of the IDs looked up above. Its full
    // resource name makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
