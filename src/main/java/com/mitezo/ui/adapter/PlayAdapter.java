/*
 * Binds play-mode entries: a name, an image and a background chosen by the entry's index. Indexes
 * 1 to 6 each map to one drawable. Any other index sets no background, so a recycled row keeps its
 * last one.
 */
package com.mitezo.ui.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mitezo.R;
import com.mitezo.mvp.model.PlayBean;

/**
 * 玩法儿列表
 */
public class PlayAdapter extends BaseQuickAdapter<PlayBean, BaseViewHolder> {

    public PlayAdapter() {
        super(R.layout.item_play);
    }

    @Override
    public final void convert(@NonNull BaseViewHolder holder, PlayBean item) {
        holder.setText(R.id.hint_text, item.name);
        // item.url is passed as a Drawable and used directly; nothing is loaded from an address
        // here.
        holder.setImageDrawable(R.id.ivPic, item.url);

        switch (item.index) {
            case 1:
                holder.setBackgroundResource(R.id.linear, R.drawable.drawable_0324);
                break;
            case 2:
                holder.setBackgroundResource(R.id.linear, R.drawable.drawable_032d);
                break;
            case 3:
                holder.setBackgroundResource(R.id.linear, R.drawable.drawable_0333);
                break;
            case 4:
                holder.setBackgroundResource(R.id.linear, R.drawable.drawable_0331);
                break;
            case 5:
                holder.setBackgroundResource(R.id.linear, R.drawable.drawable_0337);
                break;
            case 6:
                holder.setBackgroundResource(R.id.linear, R.drawable.drawable_0338);
                break;
        }

    }
}
