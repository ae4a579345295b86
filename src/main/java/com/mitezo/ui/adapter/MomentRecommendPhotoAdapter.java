/*
 * Shows the image list of a recommendation row as square thumbnails, sized so three fit across the
 * screen once 60dp is set aside. The list is handed to the base adapter in the constructor, and
 * each bind uses only the entry's thumbnail URL.
 */
package com.mitezo.ui.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tencent.qcloud.tim.uikit.utils.ScreenUtil;
import com.mitezo.R;
import com.mitezo.widget.ninegrid.NineGridImageInfo;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;

import support.ImageLoader2;

/**
 * 推荐图片列表
 */
public class MomentRecommendPhotoAdapter extends BaseQuickAdapter<NineGridImageInfo, BaseViewHolder> {

    public MomentRecommendPhotoAdapter(ArrayList<NineGridImageInfo> nineGridImageInfoList) {
        super(R.layout.item_moment_recommend_photo, nineGridImageInfoList);
    }

    @Override
    public final void convert(@NotNull BaseViewHolder holder, NineGridImageInfo s) {
        ImageView imageView = (ImageView) holder.getView(R.id.iv_recommend_photo);

        // 一行三张，边长为去掉 60dp 后屏幕宽度的三分之一
        int width = (ScreenUtil.getScreenWidth(getContext()) - SizeUtils.dp2px(60)) / 3;
        // The view's existing LayoutParams are changed in place, before the image loads. For
        // example, a 1080px-wide screen at density 3 gives (1080 - 180) / 3 = 300px per side.
        ViewGroup.LayoutParams params = imageView.getLayoutParams();
        params.height = width;
        params.width = width;

        ImageLoader2.loadImage(getContext(), imageView, s.thumbnailUrl);
    }
}
