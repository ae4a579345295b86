/*
 * Adapts a list of BannerBean items for the youth banner carousel. Each page is a full-size,
 * center-cropped ImageView wrapped in an ImageHolder, and binding loads the bean's imageUrl into
 * that view with a placeholder drawable.
 */
package com.mitezo.loader;

import com.mitezo.R;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.youth.banner.adapter.BannerAdapter;
import com.mitezo.base.AppSingleton;
import com.mitezo.mvp.model.BannerBean;

import java.util.List;

import support.ImageLoader2;

public class BannerImageLoader extends BannerAdapter<BannerBean, ImageHolder> {

    public BannerImageLoader(List<BannerBean> mBannerList) {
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
    public void onBindView(ImageHolder holder, BannerBean data, int position, int size) {
        // Loads through the application context held by AppSingleton, not the parent's context.
        // Only imageUrl is read; the bean's title, action and order fields play no part in
        // binding.
        ImageLoader2.loadUrlWithPlaceholder(AppSingleton.getInstance().app, holder.image, data.imageUrl, R.mipmap.mipmap_0124);
    }
}
