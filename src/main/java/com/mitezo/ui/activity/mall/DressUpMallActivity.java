/*
 * Shows a two-tab mall pager chosen by the "name" extra. "bubble" and "car" each add a store page
 * and an owned-items page of MallFragment, both given the "type" extra, and set their own title
 * and tab titles. createContentView fills binding, which init and initListeners read afterwards.
 * For any other name no pages are added and the pager gets no adapter, but the tab-layout calls
 * after the switch still run. Clicks on the title bar's first image go to MallCallbackDispatcher
 * with 0.
 */
package com.mitezo.ui.activity.mall;

import com.mitezo.R;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import extras.IntentExtras;

import com.flyco.tablayout.SlidingTabLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.mitezo.base.BaseActivity;
import com.mitezo.databinding.ActivityDressUpMallBinding;
import com.mitezo.databinding.IncludeTitleBinding;
import com.mitezo.ui.adapter.FragmentPagerAdapter;
import com.mitezo.ui.fragment.mall.DressAdapter;
import com.mitezo.ui.fragment.mall.MallFragment;

public class DressUpMallActivity extends BaseActivity {

    public static final int _DEFAULT_TYPE = 0;
    public ActivityDressUpMallBinding binding;
    public FragmentPagerAdapter<Fragment> pagerAdapter;
    public String type;
    public String name;

    // Binds the layout's views by hand and fails on the first missing one.
    @Override
    public final View createContentView() {
        View view = getLayoutInflater().inflate(R.layout.activity_dress_up_mall, null, false);
        // Here missingId changes only after a lookup has failed, so the message still names the
        // first absent view: tab_layout, then pager.
        int missingId = R.id.title_view;
        View titleView = ViewBindings.findChildViewById(view, R.id.title_view);
        if (titleView != null) {
            IncludeTitleBinding titleBinding = IncludeTitleBinding.bind(titleView);
            SlidingTabLayout tabLayout = (SlidingTabLayout) ViewBindings.findChildViewById(view, R.id.tab_layout);
            if (tabLayout != null) {
                ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(view, R.id.pager);
                if (viewPager != null) {
                    ConstraintLayout root = (ConstraintLayout) view;
                    binding = new ActivityDressUpMallBinding(root, titleBinding, tabLayout, viewPager);
                    return root;
                }
                missingId = R.id.pager;
            } else {
                missingId = R.id.tab_layout;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public final void injectDependencies() {
    }

    @Override
    public final void initListeners() {
        throttleClicksDefault(binding.titleBar.imageView1)
                .subscribe(new MallCallbackDispatcher(this, 0));
    }

    @Override
    public final void init() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .keyboardEnable(true)
                .init();
        type = IntentExtras.getString(this, "type");
        name = IntentExtras.getString(this, "name");
        pagerAdapter = new FragmentPagerAdapter<>(getSupportFragmentManager());
        // Offscreen retention is enabled before any page is added and before the pager receives
        // the adapter.
        pagerAdapter.enableAllOffscreen();
        // Arrow cases do not fall through, so only the matching branch runs.
        switch (name) {
            case "bubble" -> {
                pagerAdapter.addFragment(MallFragment.newInstance("mall", type));
                pagerAdapter.addFragment(MallFragment.newInstance("my", type));
                binding.viewPager.setAdapter(pagerAdapter);
                binding.titleBar.textView2.setText("气泡商城");
                // The tab titles come from a string array and match pages by position, with the
                // store page first.
                binding.tabLayout.setViewPager(binding.viewPager, getResources().getStringArray(R.array.array_0011));
            }
            case "car" -> {
                pagerAdapter.addFragment(MallFragment.newInstance("mall_mount", type));
                pagerAdapter.addFragment(MallFragment.newInstance("my_mount", type));
                binding.viewPager.setAdapter(pagerAdapter);
                binding.titleBar.textView2.setText("座驾商城");
                binding.tabLayout.setViewPager(binding.viewPager, getResources().getStringArray(R.array.array_0012));

            }
            default -> {
            }
        }
        // These two calls run for every name, after the pager has been bound in the two known
        // cases.
        binding.tabLayout.setSnapOnTabClick(true);
        binding.tabLayout.setCurrentTab(0);
        new DressAdapter();
    }
}
