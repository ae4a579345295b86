package com.mitezo.ui.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mitezo.mvp.model.room.LantaRenSeatEntity;

import support.ImageLoader2;

public class ItemListAdapter extends BaseQuickAdapter<LantaRenSeatEntity, BaseViewHolder> {
    public ItemListAdapter() {
        super(2131558818, null);
    }

    @Override
    public final void convert(BaseViewHolder helper, LantaRenSeatEntity item) {
        // item.is drives four views together. setVisible(false) keeps the layout space, while the
        // index label is collapsed entirely when is is false.
        helper.setVisible(2131362774, item.is);
        helper.setVisible(2131362597, item.is);
        helper.setVisible(2131363955, item.isRoom);
        helper.setGone(2131362855, !item.is);
        helper.setText(2131362855, item.index + "");
        ImageLoader2.loadImage(getContext(), (ImageView) helper.getView(2131362628), item.userAvatar,2131689764);

    }

}
