/*
 * Shows three SkillManagerFragment pages in a ViewPager under a sliding tab bar, created with the
 * arguments "1", "0" and "-1" in that order and titled from a string array. launch passes the tab
 * to open as the index extra, which init applies after the pager is set up; without the extra the
 * first tab opens.
 */
package com.mitezo.ui.activity;

import com.mitezo.R;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.mitezo.base.BaseActivity;
import com.mitezo.databinding.ActivitySkillManagerBinding;
import com.mitezo.databinding.IncludeTitleBinding;
import com.mitezo.ui.fragment.SkillManagerFragment;

import extras.IntentExtras;

import java.util.ArrayList;

//技能管理
public class SkillManagerActivity extends BaseActivity {

    public ActivitySkillManagerBinding binding;
    /**
     * Tab opened when the index extra is absent.
     */
    public static final int DEFAULT_TAB = 0;

    /**
     * ViewPager clamps the index, so a position below 0 opens the first tab and one past the last
     * opens the last.
     */
    public static void launch(Context context, int position){
        Intent intent = new Intent(context,SkillManagerActivity.class);
        intent.putExtra("index",position);
        context.startActivity(intent);
    }

    @Override
    public final View createContentView() {
        // Hand binding: missingId names the first view not found and defaults to the title.
        View view = getLayoutInflater().inflate(R.layout.activity_skill_manager, null, false);
        int missingId = R.id.title_skill_detail;
        View titleView = ViewBindings.findChildViewById(view, R.id.title_skill_detail);
        if (titleView != null) {
            IncludeTitleBinding titleBinding = IncludeTitleBinding.bind(titleView);
            SlidingTabLayout tabLayout = (SlidingTabLayout) ViewBindings.findChildViewById(view, R.id.tab_layout);
            if (tabLayout != null) {
                ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(view, R.id.content_pager);
                if (viewPager != null) {
                    LinearLayout root = (LinearLayout) view;
                    binding = new ActivitySkillManagerBinding(root, titleBinding, tabLayout, viewPager);
                    return root;
                }
                missingId = R.id.content_pager;
            } else {
                missingId = R.id.tab_layout;
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Left empty: this screen has no presenter to inject.
     */
    @Override
    public final void injectDependencies() {

    }

    @Override
    public final void initListeners() {
        throttleClicksDefault(binding.title.layoutB).subscribe(new androidx.camera.camera2.internal.compat.workaround.a_2(this, 24));
    }

    @Override
    public final void init() {
        ImmersionBar.with(this).statusBarDarkFont(true).init();
        binding.title.textView2.setText(getString(R.string.string_0370));
        ArrayList<Fragment> list = new ArrayList<>();
        // This order fixes which argument each tab index opens; e.g. a launch index of 1 opens the
        // fragment made with "0".
        list.add(SkillManagerFragment.newInstance("1"));
        list.add(SkillManagerFragment.newInstance("0"));
        list.add(SkillManagerFragment.newInstance("-1"));
        binding.tabLayout.setViewPager(binding.viewPager, getResources().getStringArray(R.array.array_0018), this, list);
        // A limit equal to the page count (3) keeps every page alive once created, so switching
        // tabs does not rebuild the fragments.
        binding.viewPager.setOffscreenPageLimit(list.size());
        binding.viewPager.setCurrentItem(IntentExtras.getInt(this, "index", DEFAULT_TAB));
    }
}
