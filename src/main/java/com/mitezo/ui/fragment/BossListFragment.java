/*
 * Hosts a tab strip over a ViewPager of four BossFragment pages and keeps the selected tab and the
 * selected page in step. A tab tap moves the pager and a swipe moves the strip. Each of these
 * paths posts a PositionEvent carrying the pager index over the event bus. A TabEvent received
 * through the bus is answered by re-posting the current index. The pager adapter is built once per
 * fragment instance on the first onResume and attached to whichever ViewPager the current view
 * holds.
 */
package com.mitezo.ui.fragment;

import com.mitezo.R;
import android.annotation.SuppressLint;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import org.greenrobot.eventbus.Subscribe;
import app.event.EventMarker;
import app.event.EventPoster;
import app.event.PositionEvent;
import app.event.TabEvent;

import com.flyco.tablayout.listener.OnTabSelectListener;
import com.mitezo.base.BaseFragment;
import com.mitezo.databinding.FragmentBossListBinding;
import com.mitezo.ui.adapter.FragmentPagerAdapter;

@EventMarker
public class BossListFragment extends BaseFragment {

    public static final int DEFAULT_TYPE = 0;

    /**
     * Fixed at -1, so every "initialTab != position" check below passes for any real index (0 or
     * above), and every selection posts an event.
     */
    public final int initialTab = -1;
    public FragmentBossListBinding binding;

    public FragmentPagerAdapter<Fragment> pagerAdapter;

    @SuppressLint("NonConstantResourceId")
    @Override
    public final void initListeners() {

        binding.textView.setOnClickListener(new com.luck.lib.camerax.a_2(this, 28));

        binding.tabLayout.setOnTabSelectListener(new OnTabSelectListener() {

            @Override
            public void onTabSelect(int position) {
                // Passing false switches pages without the smooth scroll animation.
                binding.viewPager.setCurrentItem(position, false);
                if (initialTab != position) {
                    EventPoster.post(new PositionEvent(position));
                }
            }

            @Override
            public void onTabReselect(int position) {

            }
        });

        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // A tab tap that changes the page also reaches this callback through
                // setCurrentItem, so one selection can post a PositionEvent from both listeners.
                binding.tabLayout.setCurrentTab(position);
                if (initialTab != position) {
                    EventPoster.post(new PositionEvent(position));
                }
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
            }

            @Override
            public void onPageScrollStateChanged(int arg0) {
            }
        });

    }

    @Override
    public final View createContentView() {
        binding = FragmentBossListBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Subscribe
    public void Charm(TabEvent tabEvent) {
        // Lets bus subscribers learn which page is showing without any selection change.
        EventPoster.post(new PositionEvent(binding.viewPager.getCurrentItem()));
    }

    @Override
    public final void init() {
        binding.tabLayout.setTabData(getResources().getStringArray(R.array.array_0001));
        binding.tabLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public final void injectDependencies() {
    }

    @Override
    public void onResume() {
        super.onResume();
        // The adapter field outlives the view, so it is built only once, even when the view is
        // recreated.
        if (pagerAdapter == null) {
            pagerAdapter = new FragmentPagerAdapter<>(getChildFragmentManager());
            // Pages get type arguments 0, 1, 3 and 4, and type 2 is skipped. PositionEvent carries
            // the pager index, not the type: index 2 is the page created with newInstance(3).
            pagerAdapter.addFragment(BossFragment.newInstance(0));
            pagerAdapter.addFragment(BossFragment.newInstance(1));
            pagerAdapter.addFragment(BossFragment.newInstance(3));
            pagerAdapter.addFragment(BossFragment.newInstance(4));
        }
        // After the view is recreated, the new ViewPager has no adapter, so the existing one is
        // reattached. When the same adapter is already set, this block is skipped.
        if (binding.viewPager.getAdapter() != pagerAdapter) {
            binding.viewPager.setAdapter(pagerAdapter);
            pagerAdapter.enableAllOffscreen();
        }
    }
}
