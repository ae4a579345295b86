/*
 * Hosts a single FocusFragment in a view pager below a title bar. In that title bar the tab strip
 * is hidden and replaced by fixed title text. createContentView builds the binding that init then
 * fills. This screen has no presenter, so injectDependencies does nothing.
 */
package com.mitezo.ui.activity;

import com.mitezo.R;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.gyf.immersionbar.ImmersionBar;
import com.mitezo.base.BaseActivity;
import com.mitezo.databinding.ActivityFocusBinding;
import com.mitezo.databinding.IncludeTitleSkillDetailBinding;
import com.mitezo.ui.adapter.FragmentPagerAdapter;
import com.mitezo.ui.fragment.FocusFragment;

public class FocusActivity extends BaseActivity {

    public static final int DEFAULT_TYPE = 0;
    public ActivityFocusBinding binding;
    public FragmentPagerAdapter<Fragment> pagerAdapter;

    @Override
    public final void init() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .keyboardEnable(true)
                .init();

        // With one fragment added here, the pager shows a single page.
        pagerAdapter = new FragmentPagerAdapter<>(getSupportFragmentManager());
        pagerAdapter.addFragment(new FocusFragment());
        binding.viewPager.setAdapter(pagerAdapter);

        // The tab layout is hidden and titleText is shown in its place with a fixed string.
        binding.titleSkillDetailBinding.tabLayout.setVisibility(View.GONE);
        binding.titleSkillDetailBinding.titleText.setVisibility(View.VISIBLE);
        binding.titleSkillDetailBinding.titleText.setText("关注的人");
    }

    @Override
    public final View createContentView() {
        View view = getLayoutInflater().inflate(R.layout.activity_focus, null, false);
        // Tracks the view that is looked up, so a missing one can be reported
        int id = R.id.title_skill_detail;
        View titleView = ViewBindings.findChildViewById(view, R.id.title_skill_detail);
        if (titleView != null) {
            IncludeTitleSkillDetailBinding titleBinding = IncludeTitleSkillDetailBinding.bind(titleView);
            // If the pager is missing, id is switched to R.id.pager after this check, so the
            // exception below names the pager.
            ViewPager pager = (ViewPager) ViewBindings.findChildViewById(view, R.id.pager);
            if (pager != null) {
                LinearLayout root;
                binding = new ActivityFocusBinding(root = (LinearLayout) view, titleBinding, pager);
                return root;
            }
            id = R.id.pager;
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initListeners() {
        // Clicks on the title bar's image view are throttled before they reach the subscriber.
        throttleClicksDefault(binding.titleSkillDetailBinding.imageView).subscribe(new androidx.camera.camera2.internal.compat.workaround.a_2(this, 17));
    }

    @Override
    public final void injectDependencies() {

    }
}
