/*
 * Swipeable full-screen viewer for a list of images, with a "current/total" counter in the title
 * bar. start passes the list as a Serializable extra under "describe" and the starting position
 * under "index". init maps each entry to its bigImageUrl, gives the URLs to BigPictureAdapter, and
 * keeps the counter in step with the selected page. If the list extra is absent, the pager gets no
 * adapter and the title is left unchanged.
 */
package com.mitezo.ui.activity;

import com.mitezo.R;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.gyf.immersionbar.ImmersionBar;
import com.mitezo.base.BaseActivity;
import com.mitezo.databinding.ActivityPhotoReviewBinding;
import com.mitezo.databinding.IncludeTitleBinding;
import com.mitezo.ui.adapter.BigPictureAdapter;
import com.mitezo.widget.ViewPagerFixed;

import extras.IntentExtras;
import com.mitezo.widget.ninegrid.NineGridImageInfo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PhotoReviewActivity extends BaseActivity {

    public ActivityPhotoReviewBinding binding;

    public static void start(Context context, int index, List<NineGridImageInfo> datas) {
        Intent intent = new Intent(context, PhotoReviewActivity.class);
        // The List instance itself must be Serializable, such as an ArrayList, or this cast throws
        // ClassCastException.
        intent.putExtra("describe", (Serializable) datas);
        intent.putExtra("index", index);
        context.startActivity(intent);
    }

    @Override
    public final View createContentView() {
        View root = getLayoutInflater().inflate(R.layout.activity_photo_review, null, false);
        int missingId = R.id.title_skill_detail;
        View titleView = ViewBindings.findChildViewById(root, R.id.title_skill_detail);
        if (titleView != null) {
            IncludeTitleBinding titleBinding = IncludeTitleBinding.bind(titleView);
            ViewPagerFixed viewPager = ViewBindings.findChildViewById(root, R.id.pager);
            if (viewPager != null) {
                LinearLayout rootLayout = (LinearLayout) root;
                binding = new ActivityPhotoReviewBinding(rootLayout, titleBinding, viewPager);
                return rootLayout;
            }
            missingId = R.id.pager;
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

        List<NineGridImageInfo> datas = (List<NineGridImageInfo>) IntentExtras.getSerializable(this, "describe");
        if (datas != null) {

            ArrayList<String> urls = new ArrayList<>();
            for (NineGridImageInfo data : datas) {
                urls.add(data.bigImageUrl);
            }

            binding.viewPager.setAdapter(new BigPictureAdapter(urls));
            binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    // Pages are zero-based, so selecting position 2 of 5 shows "3/5".
                    binding.title.textView2.setText((position+1) + "/" + datas.size());
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });

            // Evaluation runs left to right, so the index plus 1 is added as a number before the
            // string joins. Index 2 with 5 images gives "3/5". This is set here because
            // setCurrentItem on the page already showing does not call onPageSelected.
            binding.title.textView2.setText(IntentExtras.getInt(this, "index", 0)+1 + "/" + datas.size());
            // A negative index opens page 0. The listener is added before this call, so jumping to
            // another page also refreshes the counter.
            binding.viewPager.setCurrentItem(IntentExtras.getInt(this, "index", 0) >= 0 ? IntentExtras.getInt(this, "index", 0) : 0);
        }
    }

    @Override
    public final void initListeners() {
        throttleClicksDefault(binding.title.layoutB).subscribe(o -> finish());
    }
}
