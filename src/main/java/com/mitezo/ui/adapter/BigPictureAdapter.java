/*
 * A ViewPager adapter that shows one zoomable PhotoView per entry in a list of picture URLs or
 * local paths. instantiateItem creates each page view, adds it to the container and returns it as
 * its own page key. isViewFromObject matches that key by identity, and destroyItem removes the
 * view again.
 */
package com.mitezo.ui.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.photoview.PhotoView;
import com.mitezo.base.App;
import com.mitezo.base.AppSingleton;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import support.ImageLoader2;

public class BigPictureAdapter extends PagerAdapter {
    public final List<String> pictureUrls;
    public PictureClickListener clickListener;

    /**
     * The list is stored as passed and may be null, which getCount treats as zero pages.
     */
    public BigPictureAdapter(ArrayList pictureUrls) {
        this.pictureUrls = pictureUrls;
    }

    @Override
    public final int getItemPosition(@NonNull Object object) {
        // POSITION_NONE makes the pager drop and rebuild every page on notifyDataSetChanged, so
        // changes to the list show up.
        return POSITION_NONE;
    }

    @Override
    public final int getCount() {
        return pictureUrls != null ? pictureUrls.size() : 0;
    }

    @Override
    public final boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public final void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public final Object instantiateItem(ViewGroup container, int position) {
        PhotoView photoView = new PhotoView(AppSingleton.getInstance().app);

        String pictureUrl = pictureUrls.get(position);
        // A null entry still yields a page, with an empty PhotoView.
        if (pictureUrl != null){
            // Any string containing http loads as a remote URL; anything else goes through
            // ImageLoader2.toLocalPath and loads as a file.
            if (pictureUrl.contains("http")){
                ImageLoader2.loadUrl(AppSingleton.getInstance().app,photoView,pictureUrl);
            }else {
                // local picture: load the file directly
                App app = AppSingleton.getInstance().app;
                String localPath = ImageLoader2.toLocalPath(pictureUrl);
                RequestOptions options = new RequestOptions().fitCenter().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
                Glide.with(app).load(new File(localPath)).apply(options).into(photoView);
            }
        }
        container.addView(photoView);

        photoView.setOnClickListener(new com.luck.lib.camerax.a_2(this,7));
        return photoView;
    }
    public interface PictureClickListener {
    }
}
