/*
 * Swipeable image viewer for URLs passed as a string list under "url", with a "current/total"
 * counter in the top bar. currentIndex starts from the "index" extra and is updated by the pager
 * listener on each page change. PictureViewCallback receives this activity both as the adapter's
 * click listener and for top-bar clicks. createContentView checks four views but keeps only three
 * in the binding.
 */
package com.mitezo.ui.activity;

import com.mitezo.R;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.gyf.immersionbar.ImmersionBar;
import com.mitezo.base.BaseActivity;
import com.mitezo.databinding.ActivityPictureViewBinding;
import com.mitezo.ui.adapter.BigPictureAdapter;
import com.mitezo.widget.ViewPagerFixed;

import extras.IntentExtras;

import java.util.ArrayList;

public class PictureViewActivity extends BaseActivity {
    public static final int DEFAULT_VALUE = 0;

    public ActivityPictureViewBinding binding;
    public ArrayList<String> urls;
    public BigPictureAdapter adapter;
    public int currentIndex;

    @Override
    public final View createContentView() {
        View root = getLayoutInflater().inflate(R.layout.activity_picture_view, null, false);
        // This first view is checked for presence only and is not stored in the binding.
        int missingId = R.id.view_03c5;
        if (ViewBindings.findChildViewById(root, R.id.view_03c5) != null) {
            missingId = R.id.relative_layout_05ed;
            RelativeLayout relativeLayout = ViewBindings.findChildViewById(root, R.id.relative_layout_05ed);
            if (relativeLayout != null) {
                missingId = R.id.live_title;
                TextView textView = ViewBindings.findChildViewById(root, R.id.live_title);
                if (textView != null) {
                    missingId = R.id.pager;
                    ViewPagerFixed viewPager = ViewBindings.findChildViewById(root, R.id.pager);
                    if (viewPager != null) {
                        LinearLayout rootLayout = (LinearLayout) root;
                        binding = new ActivityPictureViewBinding(rootLayout, relativeLayout, textView, viewPager);
                        return rootLayout;
                    }
                }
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

        urls = IntentExtras.getStringArrayList(this, "url");
        currentIndex = IntentExtras.getInt(this, "index", 0);

        adapter = new BigPictureAdapter(urls);
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // With a null or empty list, neither currentIndex nor the counter changes.
                if (urls != null && urls.size() > 0) {
                    currentIndex = position;
                    binding.textView.setText((position + 1) + "/" + urls.size());
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Set before setAdapter, so the adapter already has its listener when the pager first
        // binds pages.
        adapter.clickListener = new PictureViewCallback(this);
        // Set by hand because setCurrentItem on the page already showing does not call
        // onPageSelected. For example, currentIndex 3 with 8 URLs shows "4/8".
        if (urls != null && urls.size() > 0) binding.textView.setText((currentIndex + 1) + "/" + urls.size());
        binding.viewPager.setAdapter(adapter);
        // A negative index opens page 0, but currentIndex keeps the negative value until a page
        // change updates it.
        binding.viewPager.setCurrentItem(Math.max(currentIndex, 0));
    }

    @Override
    public final void initListeners() {
        // A click on the top bar goes to a new PictureViewCallback, which gets the same activity
        // as the adapter's listener.
        throttleClicksDefault(binding.relativeLayout).subscribe(new PictureViewCallback(this));
    }
}
