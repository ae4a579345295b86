/*
 * Shows two CompetitionCenterFragment pages, created with arguments 2 and 3, under a tab bar
 * titled from is_team_array. init builds the pager once per view, and initListeners keeps the tab
 * bar and the pager in step in both directions. The fragment injects nothing and talks to no
 * presenter.
 */
package com.mitezo.ui.fragment;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.listener.OnTabSelectListener;
import com.mitezo.R;
import com.mitezo.base.BaseFragment;
import com.mitezo.databinding.FragmentMyReleaseBinding;
import com.mitezo.ui.adapter.FragmentPagerAdapter;

/**
 * 我的发布，包含两个子fragment
 *
 */

public class MyReleaseFragment extends BaseFragment {

    public static final int DEFAULT_POSITION = 0;

    public FragmentMyReleaseBinding binding;
    public FragmentPagerAdapter<Fragment> pagerAdapter;

    @Override
    public final View createContentView() {
        binding = FragmentMyReleaseBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    //初始化参数
    @Override
    public final void init() {
        // The pager is built once per fragment view, but the titles are set again on every init.
        if (pagerAdapter == null || binding.viewPager.getAdapter() == null) {
            // Both pages are owned by this fragment's child fragment manager.
            pagerAdapter = new FragmentPagerAdapter<>(getChildFragmentManager(), 0);
            pagerAdapter.addFragment(CompetitionCenterFragment.newInstance(2));
            pagerAdapter.addFragment(CompetitionCenterFragment.newInstance(3));
            binding.viewPager.setAdapter(pagerAdapter);
        }
        // is_team_array must supply one title per page, which means two.
        binding.tabLayout.setViewPager(binding.viewPager, getResources().getStringArray(R.array.is_team_array));
    }

    @Override
    public final void injectDependencies() {

    }

    @Override
    public final void initListeners() {
        binding.tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Any position other than 0 maps to page 1, because there are only two pages.
                if (position == 0) {
                    binding.viewPager.setCurrentItem(0);
                } else {
                    binding.viewPager.setCurrentItem(1);
                }
                // Redraws the tab bar after the page change.
                binding.tabLayout.notifyDataSetChanged();
            }

            @Override
            public void onTabReselect(int position) {

            }
        });

        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // The reverse direction: a swipe moves the tab indicator to match the new page.
                if (i == 0) {
                    binding.tabLayout.setCurrentTab(0);
                } else {
                    binding.tabLayout.setCurrentTab(1);
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

}
