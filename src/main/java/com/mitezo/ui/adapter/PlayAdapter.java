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
        super(2131558826);
    }

    @Override
    public final void convert(@NonNull BaseViewHolder holder, PlayBean item) {
        holder.setText(2131363914, item.name);
        holder.setImageDrawable(R.id.ivPic, item.url);

        // Indexes 1 to 6 each map to a background. Any other index keeps the background of the
        // recycled row.
        switch (item.index) {
            case 1:
                holder.setBackgroundResource(R.id.linear, 2131231524);
                break;
            case 2:
                holder.setBackgroundResource(R.id.linear, 2131231533);
                break;
            case 3:
                holder.setBackgroundResource(R.id.linear, 2131231539);
                break;
            case 4:
                holder.setBackgroundResource(R.id.linear, 2131231537);
                break;
            case 5:
                holder.setBackgroundResource(R.id.linear, 2131231543);
                break;
            case 6:
                holder.setBackgroundResource(R.id.linear, 2131231544);
                break;
        }

    }
}
