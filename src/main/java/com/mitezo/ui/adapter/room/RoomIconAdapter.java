/*
 * Shows a list of small icons. Each row takes the IconBean's URL and has ImageLoader2.resizeOssUrl
 * size it to 24dp in pixels on each side. The resized URL is loaded into the row's ImageView, with
 * the default avatar as placeholder.
 */
package com.mitezo.ui.adapter.room;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mitezo.R;
import com.mitezo.mvp.model.room.IconBean;

import support.ImageLoader2;

public class RoomIconAdapter extends BaseQuickAdapter<IconBean, BaseViewHolder> {

    public RoomIconAdapter() {
        super(R.layout.list_item_room_roundimage);
    }

    @Override
    public final void convert(@NonNull BaseViewHolder holder, IconBean roundImageInfo) {

        Context context = getContext();
        String avatarUrl = roundImageInfo.getUrl();
        // dp2px turns 24dp into pixels for the screen density, for example 72 px at density 3.0,
        // and the same value is passed for width and height.
        avatarUrl = ImageLoader2.resizeOssUrl(
                SizeUtils.dp2px(24f), SizeUtils.dp2px(24f),
                avatarUrl);
        ImageView ivAvatar = holder.getView(R.id.iv_item_icon);
        ImageLoader2.loadImage(context, ivAvatar, avatarUrl, R.mipmap.default_icon_avatar);

    }
}
