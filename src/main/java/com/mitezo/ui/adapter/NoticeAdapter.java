/*
 * Shows plain strings as notice rows, writing the same string into the notice, time and text views
 * beside one fixed icon. onDataSizeChanged passes a size straight to the base adapter's
 * compatibilityDataSizeChanged.
 */
package com.mitezo.ui.adapter;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mitezo.R;

/**
 * 消息通知
 */
public class NoticeAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public NoticeAdapter() {
        super(R.layout.item_notice);
    }

    @Override
    public final void convert(BaseViewHolder holder, String s) {

        holder.setText(R.id.tv_notice,s);


        holder.setImageDrawable(R.id.img_notice, ContextCompat.getDrawable(getContext(), R.mipmap.mipmap_0032));

        holder.setText(R.id.tvTime,s);


        holder.setText(R.id.tvText,s);


    }

    public final void onDataSizeChanged(int size) {
        compatibilityDataSizeChanged(size);
    }
}
