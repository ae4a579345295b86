/*
 * Hosts three CharmFragment ranking pages in a ViewPager under one of two tab strips. The
 * "describe" argument picks the strip: "index_girl" uses secondTabLayout and alternate
 * backgrounds, and any other value uses tabLayout. Both strips get the same titles, and only the
 * chosen one is made visible. Tab taps and swipes keep the strip and the page in step and post a
 * PositionEvent with the new index. A TabEvent re-posts the current index. describe is passed to
 * every page.
 */
package com.mitezo.ui.fragment;

import com.mitezo.R;
import android.annotation.SuppressLint;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import org.greenrobot.eventbus.Subscribe;
import app.event.EventMarker;
import app.event.EventPoster;
import app.event.PositionEvent;
import app.event.TabEvent;

import com.flyco.tablayout.listener.OnTabSelectListener;
import com.mitezo.base.BaseFragment;
import com.mitezo.databinding.FragmentCharmListBinding;
import com.mitezo.ui.activity.mall.MallCallbackDispatcher;
import com.mitezo.ui.adapter.FragmentPagerAdapter;

@EventMarker
public class CharmListFragment extends BaseFragment {

    public static final int DEFAULT_TYPE = 0;

    /**
     * Fixed at -1, so the checks below pass for every page index and each selection posts an
     * event.
     */
    public final int initialTab = -1;
    public FragmentCharmListBinding binding;

    public FragmentPagerAdapter<Fragment> pagerAdapter;
    
    public String describe;
    
    @SuppressLint("NonConstantResourceId")
    @Override
    public final void initListeners() {

        // Clicks on textView pass through throttleClicks before they reach MallCallbackDispatcher.
        throttleClicks(binding.textView).subscribe(new MallCallbackDispatcher(this, 20));
        binding.secondTextView.setOnClickListener(new com.luck.lib.camerax.a_2(this, 29));

        // This strip is filled and shown only when describe is "index_girl", so in practice only
        // one of the two listeners ever fires.
        binding.secondTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                binding.viewPager.setCurrentItem(position, false);
                if (initialTab != position) {
                    EventPoster.post(new PositionEvent(position));
                }
            }

            @Override
            public void onTabReselect(int position) {

            }
        });

        binding.tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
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
            public void onPageScrolled(int position, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {
                // describe is read in init, which must run before the first page change reaches
                // this listener. Only the visible strip is updated.
                if(describe.equals("index_girl")){
                    binding.secondTabLayout.setCurrentTab(position);
                }else{
                    binding.tabLayout.setCurrentTab(position);
                }
                if (initialTab != position) {
                    EventPoster.post(new PositionEvent(position));
                }
            }

            @Override
            public void onPageScrollStateChanged(int status) {

            }
        });

    }

    @Override
    public final View createContentView() {
        binding = FragmentCharmListBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    /**
     * Answers a TabEvent by posting the current pager index, without any page change.
     */
    @Subscribe
    public void Charm(TabEvent tabEvent) {
        EventPoster.post(new PositionEvent(binding.viewPager.getCurrentItem()));
    }

    @Override
    public final void init() {
        // Expects a "describe" argument; a missing value makes the equals calls below throw.
        describe = getArguments().getString("describe");

        if(describe.equals("index_girl")){
            binding.secondTabLayout.setTabData(getResources().getStringArray(R.array.array_0002));
            binding.secondTabLayout.setVisibility(View.VISIBLE);
        }else{
            binding.tabLayout.setTabData(getResources().getStringArray(R.array.array_0002));
            binding.tabLayout.setVisibility(View.VISIBLE);
        }

        binding.contentLayout.setBackground(ContextCompat.getDrawable(requireActivity(), describe.equals("index_girl")? R.drawable.drawable_0098 : R.drawable.drawable_0097));
        binding.imageView.setBackground(ContextCompat.getDrawable(requireActivity(), describe.equals("index_girl")? R.mipmap.mipmap_0075 : R.mipmap.mipmap_0074));

        // Pages are created with types 0, 1 and 2, so each pager index equals its page's type.
        // CharmFragment.top() relies on this to match a PositionEvent to the visible page.
        pagerAdapter = new FragmentPagerAdapter<>(getChildFragmentManager());
        pagerAdapter.addFragment(CharmFragment.newInstance(0, describe));
        pagerAdapter.addFragment(CharmFragment.newInstance(1, describe));
        pagerAdapter.addFragment(CharmFragment.newInstance(2, describe));
        binding.viewPager.setAdapter(pagerAdapter);
        pagerAdapter.enableAllOffscreen();
        
    }

    @Override
    public final void injectDependencies() {

    }

    @Override
    public void onResume() {
        super.onResume();
    }


    @Override
    public void onDetach() {
        super.onDetach();

    }

}
