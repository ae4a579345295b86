/*
 * Adapts a list of image URL strings for the youth banner carousel. Each page is a full-size,
 * center-cropped ImageView in an ImageHolder, and each string is loaded into it with a
 * placeholder.
 */
package com.mitezo.loader;

import com.mitezo.R;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.youth.banner.adapter.BannerAdapter;
import com.mitezo.base.AppSingleton;

import java.util.List;

import support.ImageLoader2;

public class PicturesImageLoader extends BannerAdapter<String, ImageHolder> {

    public PicturesImageLoader(List<String> mBannerList) {
        super(mBannerList);
    }

    @Override
    public ImageHolder onCreateHolder(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(parent.getContext());
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new ImageHolder(imageView);
    }

    @Override
    public void onBindView(ImageHolder holder, String data, int position, int size) {
        // The item string itself is the URL. The load uses AppSingleton's application context
        // rather than the parent's context.
        ImageLoader2.loadUrlWithPlaceholder(AppSingleton.getInstance().app, holder.image, data, R.mipmap.mipmap_0124);
    }
}
