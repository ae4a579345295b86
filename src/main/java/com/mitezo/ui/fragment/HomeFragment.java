/*
 * Hosts the home screen's tab strip and view pager. onCreate sets showRecommend, and init then
 * fills the pager with child fragments, so onCreate must run first: the flag decides whether a
 * recommend page is added and which title array the tabs use. Both the page change listener and
 * HomeTabSelectListener post a TabEvent when position 2 or 3 is selected. currentFragment is
 * copied from the adapter. An event-bus subscriber jumps back to the first tab on a TextEvent and
 * forwards its text as a TypeEvent.
 */
package com.mitezo.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.mitezo.R;
import com.mitezo.base.AppSingleton;
import com.mitezo.base.BaseFragment;
import com.mitezo.databinding.FragmentHomeBinding;
import com.mitezo.ui.activity.mall.MallCallbackDispatcher;
import com.mitezo.ui.adapter.FragmentPagerAdapter;

import app.event.EventPoster;
import app.event.EventMarker;
import app.event.ScrollTopEvent;
import app.event.TabEvent;
import app.event.TextEvent;
import app.event.TypeEvent;
import app.chat.support.LogUtil;
import com.blankj.utilcode.util.MetaDataUtils;

@EventMarker
public class HomeFragment extends BaseFragment {

    /**
     * Index of the first tab; a TextEvent switches to it, and it is the starting tab when there is
     * no recommend page.
     */
    public final static int DEFAULT_TAB = 0;

    public FragmentHomeBinding binding;

    public FragmentPagerAdapter<Fragment> adapter;

    /**
     * Copied from adapter.currentFragment at the end of init and again whenever a page is
     * selected.
     */
    public Fragment currentFragment;

    /**
     * Set in onCreate. When true, the pager has an extra page at index 1, so every later page
     * moves up by one index.
     */
    public boolean showRecommend;

    @Override
    public final void injectDependencies() {

    }

    @Override
    public final void initListeners() {

        throttleClicks(binding.imageView)
                .subscribe(new MallCallbackDispatcher(this, 25));

        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                currentFragment = adapter.currentFragment;
                LogUtil.log("正在展示的是fragment" + currentFragment.getClass().getName() + "\t\t\t" + position);

                // Which pages these positions are depends on showRecommend. With it, pages are
                // accost 0, recommend 1, girl list 2, boy list 3, boss 4, so 2 and 3 are the two
                // charm lists. Without it they are the boy list and the boss list.
                if (position == 2) {

                    EventPoster.post(new TabEvent());

                } else if (position == 3) {

                    EventPoster.post(new TabEvent());
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Tab clicks go to a separate listener that applies the same position 2/3 rule as
        // onPageSelected.
        binding.tabLayout.setOnTabSelectListener(new HomeTabSelectListener());
    }

    @Override
    public final View createContentView() {
        // The view is inflated without a parent and the binding is built by hand. i holds the id
        // of the view being looked up, so the exception names the first one missing; if tab_layout
        // is absent, i is R.id.tab_layout when the throw runs.
        View view = getLayoutInflater().inflate(R.layout.fragment_home, null, false);
        int i = R.id.image_view_03b6;
        ImageView view1 = (ImageView) ViewBindings.findChildViewById(view, R.id.image_view_03b6);
        if (view1 != null) {
            i = R.id.tab_layout;
            SlidingTabLayout layout = (SlidingTabLayout) ViewBindings.findChildViewById(view, R.id.tab_layout);
            if (layout != null) {
                i = R.id.content_pager;
                ViewPager pager = (ViewPager) ViewBindings.findChildViewById(view, R.id.content_pager);
                if (pager != null) {
                    LinearLayout layout1;
                    binding = new FragmentHomeBinding(layout1 = (LinearLayout) view, view1, layout, pager);
                    return layout1;
                }
            }
        }
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void init() {

        // The child fragment manager ties the pager's fragments to this fragment rather than to
        // the activity.
        adapter = new FragmentPagerAdapter<>(getChildFragmentManager());

        // The order of addFragment calls fixes the tab indices: accost first, optional recommend
        // second, then the girl list, boy list and boss list.
        Bundle bundle = new Bundle();
        bundle.putSerializable("describe", "index_accost");
        BaseFragment fragment = new HomeAccostFragment2();
        fragment.setArguments(bundle);
        adapter.addFragment(fragment);

        if (showRecommend) {
            adapter.addFragment(newHomeRecommendFragment());
        }

        adapter.addFragment(newCharmListFragment("index_girl"));
        adapter.addFragment(newCharmListFragment("index_BOY"));
        adapter.addFragment(new BossListFragment());

        binding.viewPager.setAdapter(adapter);

        adapter.enableAllOffscreen();

        // The title array must match the page count, so it is chosen by the same flag that decided
        // whether the recommend page was added.
        binding.tabLayout.setViewPager(binding.viewPager, getResources().getStringArray(showRecommend ? R.array.home_page_title : R.array.hard_home_page_title));

        binding.tabLayout.setSnapOnTabClick(true);
        // Opens on the recommend page (index 1) when it exists, otherwise on the first tab.
        binding.tabLayout.setCurrentTab(showRecommend ? 1 : DEFAULT_TAB);
        currentFragment = adapter.currentFragment;
    }

    /**
     * HomeRecommendFragment.loadData reads the "describe" argument set here and passes it to
     * presenter.loadPageLayout.
     */
    private HomeRecommendFragment newHomeRecommendFragment() {
        Bundle bundle = new Bundle();
        bundle.putSerializable("describe", "index_recommend");
        Fragment fragment = new HomeRecommendFragment();
        fragment.setArguments(bundle);
        return (HomeRecommendFragment) fragment;
    }

    /**
     * Uses the same "describe" key, with the value given by the caller, such as "index_girl" or
     * "index_BOY".
     */
    private CharmListFragment newCharmListFragment(String describe) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("describe", describe);//列表fragment
        Fragment fragment1 = new CharmListFragment();
        fragment1.setArguments(bundle);
        return (CharmListFragment) fragment1;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Dropping the saved child-fragment state before super.onCreate keeps the fragment manager
        // from restoring old pages, so init builds the pager pages from scratch.
        if (savedInstanceState != null) {
            savedInstanceState.remove("android:support:fragments");
        }

        super.onCreate(savedInstanceState);

        // Reads a channel value from the app's manifest meta-data. For one specific channel, the
        // recommend page is shown only when the app's recommendSwitch equals 1; for any other
        // channel showRecommend becomes true.
        String channel = MetaDataUtils.getMetaDataInApp("UMENG_CHANNEL");

        boolean badChannel = channel.equals("xiaomi");
        if (badChannel) {
            if (AppSingleton.getInstance().app.recommendSwitch == 1) {
                showRecommend = true;
            }
        } else {
            showRecommend = true;
        }
    }

    @org.greenrobot.eventbus.Subscribe
    public void scrollTop(ScrollTopEvent event) {
        throw null;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
    }

    @org.greenrobot.eventbus.Subscribe
    public void setCurrentTab(TextEvent event) {
        if (event == null) {
            return;
        }

        // Goes to tab 0 whether or not the recommend page exists. The text is forwarded only when
        // it is non-null.
        binding.tabLayout.setCurrentTab(DEFAULT_TAB);

        String text = event.text;
        if (text != null) {
            EventPoster.post(new TypeEvent(text));
        }
    }
}
