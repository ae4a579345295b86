/*
 * Binds title entries, each with an image, an optional status marker and a coloured name, and
 * highlights the entry whose id equals selectedId. The selection lives only in selectedId, so
 * changing it has no visible effect until rows are bound again.
 */
package com.mitezo.ui.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import app.loadmore.AdapterItemProvider;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mitezo.R;
import com.mitezo.mvp.model.MyTitleBean;

import support.ImageLoader2;

public class MyTitleAdapter extends BaseQuickAdapter<MyTitleBean, BaseViewHolder> implements AdapterItemProvider {
    /**
     * Null means no row is highlighted. Otherwise it is matched against item.id with equals.
     */
    public String selectedId;
    /**
     * Set to false in the only constructor, so the status marker always follows item.status.
     */
    public final boolean hideStatus;

    public MyTitleAdapter() {
        super(R.layout.item_my_title);
        this.hideStatus = false;
    }

    @Override
    public final void convert(@NonNull BaseViewHolder holder, MyTitleBean item) {
        if (selectedId != null && selectedId.equals(item.id)) {
            holder.setBackgroundResource(com.luck.picture.lib.R.id.constraint, R.drawable.drawable_02de);
        } else {
            holder.setBackgroundResource(com.luck.picture.lib.R.id.constraint, R.drawable.drawable_02dc);
        }
        ImageLoader2.loadWithPlaceholder(getContext(), (ImageView) holder.getView(R.id.iv_title),
                item.imageUrl, R.mipmap.mipmap_0124);
        if (!hideStatus) {
            // The marker is visible only for status 1; any other value hides it.
            holder.getView(R.id.iv_title_status).setVisibility(item.status == 1 ? View.VISIBLE : View.GONE);
        } else {
            holder.getView(R.id.iv_title_status).setVisibility(View.GONE);
        }
        // tv_title is hidden, yet its text and colour are still set below.
        holder.setGone(R.id.tv_title, true);
        holder.setText(R.id.tv_title, item.titleName);
        // parseColor throws IllegalArgumentException on an unrecognised string, so fontColor must
        // be a valid colour such as #FF8800.
        holder.setTextColor(R.id.tv_title, Color.parseColor(item.fontColor));
    }
}
