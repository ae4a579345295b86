/*
 * Shows each gift of one gift record as its image, with the default avatar as the placeholder, and
 * a count label, over the list passed to the constructor.
 */
package com.mitezo.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mitezo.R;
import com.mitezo.mvp.model.GiftMenuBean;

import java.util.List;

import support.ImageLoader2;

public class MomentGiveGiftAdapter extends BaseQuickAdapter<GiftMenuBean,BaseViewHolder> {

    public MomentGiveGiftAdapter(List<GiftMenuBean> datas) {
        super(R.layout.item_moment_detail_give_gift,datas);
    }

    @Override
    public final void convert(BaseViewHolder holder, GiftMenuBean data) {
        ImageLoader2.loadUrlWithPlaceholder(getContext(), holder.getView(R.id.item_moment_detail_iv_gift),
                data.giftImgUrl, R.mipmap.ic_avatar_default);
        // The count is prefixed with x, so a giftCount of 3 shows as x3.
        holder.setText(R.id.item_moment_detail_tv_gift_num,"x" + data.giftCount);
    }
}
