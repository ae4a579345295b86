/*
 * Shows rooms as a cover image and a topic name; the cover URL is passed through
 * ImageLoader2.resizeOssUrl for a 50dp square before it is loaded.
 */
package com.mitezo.ui.adapter;

import androidx.annotation.NonNull;

import support.ImageLoader2;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mitezo.R;
import com.mitezo.mvp.model.ListBean;

public class RandomRoomAdapter extends BaseQuickAdapter<ListBean, BaseViewHolder> {
    public RandomRoomAdapter() {
        super(R.layout.item_random_room, null);
    }

    @Override
    public final void convert(@NonNull BaseViewHolder holder, ListBean item) {
        // Width and height are converted from dp to pixels first, so the requested size follows
        // the screen density.
        ImageLoader2.loadImage(getContext(),
                holder.getView(R.id.iv_pic),
                ImageLoader2.resizeOssUrl(SizeUtils.dp2px(50),
                        SizeUtils.dp2px(50),
                        item.getRoomCoverImage()),
                R.mipmap.room_default_head);
        holder.setText(R.id.tv_room_theme,item.getRoomTopicName());

    }
}
