/*
 * Shows a ranking screen whose layout depends on the "index" long extra. Zero gives a single-page
 * pager with the tab strip hidden, and any other value gives two pages with the tabs shown. Every
 * page is a BlindBoxFragment built from the extras with different boolean flags. createContentView
 * fills binding, and init and initListeners read it afterwards, so it has to run before them. A
 * throttled click on the title layout finishes the activity.
 */
package com.mitezo.ui.activity.game;

import com.mitezo.R;
import android.annotation.SuppressLint;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.mitezo.base.BaseActivity;
import com.mitezo.databinding.ActivityGameListBinding;
import com.mitezo.databinding.IncludeTaskTitleBinding;
import com.mitezo.ui.adapter.FragmentPagerAdapter;
import com.mitezo.ui.fragment.BlindBoxFragment;

public class GameListActivity extends BaseActivity{

    public static final int _DEFAULT_TYPE = 0;
    public ActivityGameListBinding binding;
    public FragmentPagerAdapter<Fragment> pagerAdapter;

    // Binds the layout's views by hand and fails on the first missing one.
    @Override
    public final View createContentView() {
        View view = getLayoutInflater().inflate(R.layout.activity_game_list, null, false);
        // missingId is moved forward before each lookup, so when a lookup returns null it already
        // holds the id that was not found. For example, a missing tab_layout leaves it at
        // R.id.tab_layout, and the exception then names that view.
        int missingId = R.id.title_view;
        View titleView = ViewBindings.findChildViewById(view, R.id.title_view);
        if (titleView != null) {
            IncludeTaskTitleBinding titleBinding = IncludeTaskTitleBinding.bind(titleView);
            missingId = R.id.tab_layout;
            SlidingTabLayout tabLayout = (SlidingTabLayout) ViewBindings.findChildViewById(view, R.id.tab_layout);
            if (tabLayout != null) {
                missingId = R.id.text_view_07ea;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.text_view_07ea);
                if (textView != null) {
                    missingId = R.id.content_pager;
                    ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(view, R.id.content_pager);
                    if (viewPager != null) {
                        // The inflated root is cast to LinearLayout, stored in the binding along
                        // with the four children, and returned as the content view.
                        LinearLayout root = (LinearLayout) view;
                        binding = new ActivityGameListBinding(root, titleBinding, tabLayout, textView, viewPager);
                        return root;
                    }
                }
            }
        }
        // This is reached only when a lookup fails. getResourceName turns the recorded numeric id
        // into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public final void injectDependencies() {
        // No members to inject.
        getActivityComponent();
    }
    @SuppressLint("CheckResult")
    @Override
    public final void initListeners() {
        // This subscribes to a throttled click stream on the title layout and drops the returned
        // subscription, which is what the CheckResult suppression is for.
        throttleClicksDefault(binding.taskTitleBinding.titleLayout)
                .subscribe((unused) -> closeActivity());
    }

    @Override
    public final void init() {
        getLongExtra("id");
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init();
        pagerAdapter = new FragmentPagerAdapter<>(getSupportFragmentManager());
        // An index of exactly 0 selects single-list mode: one fragment with both flags true and no
        // tab strip. Any non-zero index selects two-tab mode.
        if (getLongExtra("index") == 0L) {
            binding.tabLayout.setVisibility(View.GONE);
            pagerAdapter.addFragment(BlindBoxFragment.newInstance(getLongExtra("id"), true,true));
            binding.taskTitleBinding.titleText.setText("砸金蛋排行榜");
            binding.viewPager.setAdapter(pagerAdapter);
            pagerAdapter.enableAllOffscreen();
            binding.textView.setText("记录本周砸金蛋前十玩家");
        } else {
            binding.tabLayout.setVisibility(View.VISIBLE);
            // In two-tab mode the first page is built from "id" with flags true and false, and the
            // second from "index" with both flags false.
            pagerAdapter.addFragment(BlindBoxFragment.newInstance(getLongExtra("id"), true,false));
            pagerAdapter.addFragment(BlindBoxFragment.newInstance(getLongExtra("index"), false,false));
            binding.taskTitleBinding.titleText.setText("开礼盒排行榜");
            binding.textView.setText("记录本周开礼盒前十玩家");
            binding.viewPager.setAdapter(pagerAdapter);
            pagerAdapter.enableAllOffscreen();
            // Tab titles come from a string array resource, and SlidingTabLayout pairs them with
            // the pager's pages by position.
            binding.tabLayout.setViewPager(binding.viewPager, getResources().getStringArray(R.array.array_0000));
            binding.tabLayout.setSnapOnTabClick(true);
            // Tab switching starts on the first fragment.
            binding.tabLayout.setCurrentTab(0);
        }
    }


    @Override
    public final void closeActivity() {
        finish();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }
}
