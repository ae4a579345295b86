/*
 * Hosts six order-list fragments in a swipeable pager linked to a sliding tab strip, and opens on
 * a tab chosen by the caller. start puts the tab index under "index", and init reads it back after
 * building the pages. createContentView binds the title include, the tab strip and the pager, or
 * throws naming the first view that is missing. initListeners sends clicks on the back control and
 * on the help text to OrderListener, passing 0 or 1 to tell the two sources apart.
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
import com.mitezo.databinding.ActivityOrderBinding;
import com.mitezo.databinding.IncludeTitleBinding;
import com.mitezo.ui.fragment.OrderFragment;

import extras.IntentExtras;

import java.util.ArrayList;

public class OrderActivity extends BaseActivity {
    public static final int defaultValue = 0;

    public ActivityOrderBinding binding;

    /**
     * index is a tab position, so 0 selects the first tab in the order built by init.
     */
    public static void start(Context context, int index) {
        Intent intent = new Intent(context, OrderActivity.class);
        intent.putExtra("index", index);
        context.startActivity(intent);
    }

    @Override
    public final View createContentView() {
        View root = getLayoutInflater().inflate(R.layout.activity_order, null, false);
        int missingId = R.id.title_skill_detail;
        View titleView = ViewBindings.findChildViewById(root, R.id.title_skill_detail);
        if (titleView != null) {
            IncludeTitleBinding titleBinding = IncludeTitleBinding.bind(titleView);
            SlidingTabLayout tabLayout = ViewBindings.findChildViewById(root, R.id.tab_layout);
            if (tabLayout != null) {
                ViewPager viewPager = ViewBindings.findChildViewById(root, R.id.content_pager);
                if (viewPager != null) {
                    LinearLayout rootLayout = (LinearLayout) root;
                    binding = new ActivityOrderBinding(rootLayout, titleBinding, tabLayout, viewPager);
                    return rootLayout;
                }
                missingId = R.id.content_pager;
            } else {
                missingId = R.id.tab_layout;
            }
        }
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void injectDependencies() {

    }

    @Override
    public final void init() {
        ImmersionBar.with(this).statusBarDarkFont(true).init();

        binding.titleBinding.textView2.setText(getString(R.string.string_036a));
        binding.titleBinding.textView1.setVisibility(View.VISIBLE);
        // textView1 is hidden by default in the title include. Here it is shown as a help label,
        // and its clicks go to OrderListener with code 1.
        binding.titleBinding.textView1.setText("订单帮助说明");

        ArrayList<Fragment> fragments = new ArrayList<>();
        // The newInstance argument is not the tab position: the tabs hold 0, 3, 1, 2, 5, 4 in that
        // order, so tab 1 is the fragment created with 3. Tab titles come from array_0015 by
        // position, so that array must follow this order.
        fragments.add(OrderFragment.newInstance(0));
        fragments.add(OrderFragment.newInstance(3));
        fragments.add(OrderFragment.newInstance(1));
        fragments.add(OrderFragment.newInstance(2));
        fragments.add(OrderFragment.newInstance(5));
        fragments.add(OrderFragment.newInstance(4));

        binding.tabLayout.setViewPager(binding.viewPager, getResources().getStringArray(R.array.array_0015), this, fragments);
        // A limit of 6 pages on each side covers all six fragments, so pages already created are
        // kept rather than destroyed when swiped away.
        binding.viewPager.setOffscreenPageLimit(fragments.size());

        // Falls back to 0, the first tab, when the extra is absent.
        int index = IntentExtras.getInt(this, "index", 0);
        binding.tabLayout.setCurrentTab(index);
    }

    @Override
    public final void initListeners() {
        throttleClicksDefault(binding.titleBinding.layoutB).subscribe(new OrderListener(this, 0));
        throttleClicksDefault(binding.titleBinding.textView1).subscribe(new OrderListener(this, 1));
    }
}
