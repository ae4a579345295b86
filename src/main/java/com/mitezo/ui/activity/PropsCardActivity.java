/*
 * Shows a tabbed screen of three PropsCardFragment pages, for indices 0, 1 and 2, under a title
 * bar. createContentView inflates the layout and builds the binding from the title, tab layout and
 * pager, throwing if any of them is absent. init reads that binding, so it must run afterwards; it
 * fills the title, attaches the pages to the tabs and opens the tab named by the "index" extra.
 * initListeners adds a throttled click handler on the title's layoutB.
 */
package com.mitezo.ui.activity;

import com.mitezo.R;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.mitezo.base.BaseActivity;
import com.mitezo.databinding.ActivityPropsCardBinding;
import com.mitezo.databinding.IncludeTitleBinding;
import com.mitezo.ui.fragment.PropsCardFragment;

import java.util.ArrayList;

import extras.IntentExtras;

/**
 * 道具卡
 */
public class PropsCardActivity extends BaseActivity {
    public static final int defaultTab;
    public ActivityPropsCardBinding binding;

    static {
        defaultTab = 0;
    }

    @Override
    public final View createContentView() {
        View view = getLayoutInflater().inflate(R.layout.activity_props_card, null, false);
        // id of the first required view that is missing
        int missingId = R.id.title_skill_detail;
        // Lookups run in the order title, tab layout, pager, and missingId moves on only when a
        // later lookup fails, so it always names the first absent view.
        View titleView = ViewBindings.findChildViewById(view, R.id.title_skill_detail);
        if (titleView != null) {
            IncludeTitleBinding title = IncludeTitleBinding.bind(titleView);
            SlidingTabLayout tabLayout = (SlidingTabLayout) ViewBindings.findChildViewById(view, R.id.tab_layout);
            if (tabLayout != null) {
                ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(view, R.id.content_pager);
                if (viewPager != null) {
                    LinearLayout root;
                    binding = new ActivityPropsCardBinding(root = (LinearLayout) view, title, tabLayout, viewPager);
                    return root;
                }
                missingId = R.id.content_pager;
            } else {
                missingId = R.id.tab_layout;
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        // For instance, a layout without tab_layout fails here, with that id's full resource name
        // in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void injectDependencies() {

    }

    @Override
    public final void init() {
        ImmersionBar.with(this).statusBarDarkFont(true).init();
        binding.title.textView2.setText("我的道具");
        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(PropsCardFragment.newInstance(0));
        fragments.add(PropsCardFragment.newInstance(1));
        fragments.add(PropsCardFragment.newInstance(2));

        // Tab titles come from the array_0016 string array and are paired with the fragments by
        // position.
        binding.tabLayout.setViewPager(binding.viewPager,
                getResources().getStringArray(R.array.array_0016), this, fragments);
        // A limit of 3 with 3 pages keeps every page alive, so switching tabs never recreates a
        // fragment.
        binding.viewPager.setOffscreenPageLimit(fragments.size());
        // Without the extra, the first tab opens.
        int currentTab = IntentExtras.getIntExtra(this, "index", 0);
        binding.tabLayout.setCurrentTab(currentTab);
    }

    @Override
    public final void initListeners() {
        throttleClicksDefault(binding.title.layoutB)
                .subscribe(new androidx.camera.camera2.internal.compat.workaround.a_2(this, 22));
    }
}
