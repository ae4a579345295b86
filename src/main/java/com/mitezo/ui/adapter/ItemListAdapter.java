/*
 * Binds seat entries to item_name_list. It loads the avatar through loadImage with a placeholder,
 * writes the seat index as text, and drives the visibility of the line, select icon, extra info
 * and index label from two boolean fields of the entity.
 */
package com.mitezo.ui.adapter;

import com.mitezo.R;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mitezo.mvp.model.room.LantaRenSeatEntity;

import support.ImageLoader2;

public class ItemListAdapter extends BaseQuickAdapter<LantaRenSeatEntity, BaseViewHolder> {
    public ItemListAdapter() {
        super(R.layout.item_name_list, null);
    }

    @Override
    public final void convert(BaseViewHolder helper, LantaRenSeatEntity item) {
        // The field named is shows the line and select icon and hides the index label, so the
        // select icon and the index never appear together. setVisible(false) keeps the line and
        // icon taking space, while setGone collapses the index. isRoom alone controls
        // tv_extra_info.
        helper.setVisible(R.id.line, item.is);
        helper.setVisible(R.id.iv_select_0325, item.is);
        helper.setVisible(R.id.tv_extra_info, item.isRoom);
        helper.setGone(R.id.view_0427, !item.is);
        helper.setText(R.id.view_0427, item.index + "");
        ImageLoader2.loadImage(getContext(), (ImageView) helper.getView(R.id.avatar_iv), item.userAvatar,R.mipmap.mipmap_0124);

    }

}
