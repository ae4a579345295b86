/*
 * Tabbed screen that hosts six WorkFragment pages in a ViewPager driven by a SlidingTabLayout,
 * with tab titles from array_001e. The "index" extra passed to start picks the tab shown first
 * through an explicit mapping, because the fragments are not created in argument order. The title
 * bar shows a second text label, and both that label and the back area are wired to WorkListener.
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
import com.mitezo.databinding.ActivityWorkBinding;
import com.mitezo.databinding.IncludeTitleBinding;
import com.mitezo.ui.fragment.WorkFragment;

import java.util.ArrayList;

public class WorkActivity extends BaseActivity {

    /**
     * Fallback for the "index" extra; it opens the first tab.
     */
    public static final int DEFAULT_INDEX = 0;

    public static void start(Context context, int index) {
        Intent starter = new Intent(context, WorkActivity.class);
        starter.putExtra("index", index);
        context.startActivity(starter);
    }

    @Override
    public void injectDependencies() {

    }

    @Override
    public void init() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init();

        binding.includeTitle.textView1.setVisibility(View.VISIBLE);
        binding.includeTitle.textView1.setText("订单帮助说明");
        binding.includeTitle.textView2.setText(getString(R.string.string_0376));

        // Tab order is arguments 0, 5, 1, 2, 4, 3, and the switch below depends on this order.
        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(WorkFragment.newInstance(0));
        fragments.add(WorkFragment.newInstance(5));
        fragments.add(WorkFragment.newInstance(1));
        fragments.add(WorkFragment.newInstance(2));
        fragments.add(WorkFragment.newInstance(4));
        fragments.add(WorkFragment.newInstance(3));

        binding.tabLayout.setViewPager(binding.viewPager,getResources().getStringArray(R.array.array_001e),this, fragments);
        // A limit equal to the page count keeps all six fragments attached, so switching tabs does
        // not recreate them.
        binding.viewPager.setOffscreenPageLimit(fragments.size());

        int index = getIntent().getIntExtra("index", DEFAULT_INDEX);
        // Maps the extra to a tab position: 0 to 0, 5 to 1, 1 to 2, 2 to 3, 3 to 4 and 4 to 5. Any
        // other value sets no tab, and the pager stays on its first page.
        switch (index) {
            case 0:
                binding.tabLayout.setCurrentTab(0);
                break;
            case 1:
                binding.tabLayout.setCurrentTab(2);
                break;
            case 2:
                binding.tabLayout.setCurrentTab(3);
                break;
            case 3:
                binding.tabLayout.setCurrentTab(4);
                break;
            case 4:
                binding.tabLayout.setCurrentTab(5);
                break;
            case 5:
                binding.tabLayout.setCurrentTab(1);
                break;
        }
    }

    /**
     * Built in createContentView; init and initListeners read it, so it must exist before they
     * run.
     */
    public ActivityWorkBinding binding;
    @Override
    public View createContentView() {
        // The first missing required child leaves the labelled block with id naming it, and the
        // code after the block throws with that resource name.
        View view = getLayoutInflater().inflate(R.layout.activity_work, null, false);
        int id;
        // 绑定视图，缺少必需视图时抛出异常
        missingId:
        {
            id = R.id.title_skill_detail;
            View titleView = ViewBindings.findChildViewById(view, id);
            if (titleView == null) {
                break missingId;
            }
            IncludeTitleBinding includeTitle = IncludeTitleBinding.bind(titleView);
            id = R.id.tab_layout;
            SlidingTabLayout tabLayout = ViewBindings.findChildViewById(view, id);
            if (tabLayout == null) {
                break missingId;
            }
            id = R.id.content_pager;
            ViewPager viewPager = ViewBindings.findChildViewById(view, id);
            if (viewPager == null) {
                break missingId;
            }
            LinearLayout root = (LinearLayout) view;
            binding = new ActivityWorkBinding(root, includeTitle, tabLayout, viewPager);
            return root;
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void initListeners() {
        // The back area and the help label share WorkListener, told apart by 0 and 1.
        throttleClicksDefault(binding.includeTitle.layoutB).subscribe(new WorkListener(this, 0));
        throttleClicksDefault(binding.includeTitle.textView1).subscribe(new WorkListener(this, 1));
    }


}
