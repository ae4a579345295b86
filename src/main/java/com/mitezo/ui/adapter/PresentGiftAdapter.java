/*
 * Binds gift menu entries into list rows showing an image, a name and a price, and marks one row
 * as chosen by comparing each item's id with selectedId.
 */
package com.mitezo.ui.adapter;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import support.ImageLoader2;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mitezo.R;
import com.mitezo.mvp.model.GiftMenuBean;

import java.util.ArrayList;

public class PresentGiftAdapter extends BaseQuickAdapter<GiftMenuBean, BaseViewHolder> {
    /**
     * Id of the gift whose tick is shown; a row shows a new value only when it is bound again.
     */
    public String selectedId;

    public PresentGiftAdapter(@Nullable ArrayList<GiftMenuBean> data) {
        super(R.layout.item_present_gift, data);
    }

    @Override
    public final void convert(BaseViewHolder helper, GiftMenuBean item) {
        ImageLoader2.loadUrlWithPlaceholder(getContext(),
                helper.getView(R.id.iv_img),
                item.imgUrl,
                R.mipmap.room_default_head);
        helper.setText(R.id.tv_name, item.name);
        // A coin value of 100 shows as "100金币".
        helper.setText(R.id.tv_price, (item.coin + "金币"));
        // TextUtils.equals treats two nulls as equal, so while selectedId is null any item whose
        // id is also null shows the tick.
        helper.setGone(R.id.iv_gift_select, !TextUtils.equals(selectedId, item.id));
    }
}
