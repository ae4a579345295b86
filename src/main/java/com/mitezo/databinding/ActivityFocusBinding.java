/*
 * Holds final references to a LinearLayout root, a ViewPager and an included title layout wrapped
 * as IncludeTitleSkillDetailBinding, a different nested binding type from the IncludeTitleBinding
 * used by most bindings here.
 */
package com.mitezo.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

public final class ActivityFocusBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final IncludeTitleSkillDetailBinding titleSkillDetailBinding;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Stores the arguments unchanged; no lookup or check happens here.
   */
  public ActivityFocusBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeTitleSkillDetailBinding titleSkillDetailBinding,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.titleSkillDetailBinding = titleSkillDetailBinding;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
