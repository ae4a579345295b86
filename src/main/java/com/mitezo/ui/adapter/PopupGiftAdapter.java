/*
 * Lists gift quantity choices and highlights the row whose gift sum equals selectedGiftSum with a
 * tinted background and text colour. The selection is held only in that field, so rows show a
 * change only when they are bound again.
 */
package com.mitezo.ui.adapter;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mitezo.R;
import com.mitezo.mvp.model.room.PopupListBean;

public class PopupGiftAdapter extends BaseQuickAdapter<PopupListBean, BaseViewHolder> {


    /**
     * 当前选择的礼物数量
     */
    public int selectedGiftSum;

    public PopupGiftAdapter() {
        super(R.layout.item_popup_list);
    }

    @Override
    public final void convert(BaseViewHolder holder, PopupListBean bean) {

        holder.setText(R.id.tv_sum,bean.getGiftName());
        // The gift name goes into tv_sum and the count into tv_gift. Concatenating with "" turns
        // the count into text, so 99 becomes "99".
        holder.setText(R.id.tv_gift,""+bean.getGiftSum());

        // selectedGiftSum starts at 0, so no row is highlighted until it is set, unless an item
        // has a gift sum of 0.
        if (selectedGiftSum == bean.getGiftSum()) {
            holder.setBackgroundResource(R.id.container_layout_tip,R.drawable.drawable_0303);
            holder.setTextColor(R.id.tv_sum, ContextCompat.getColor(getContext(), R.color.color_00ad));
            holder.setTextColor(R.id.tv_gift, ContextCompat.getColor(getContext(), R.color.color_00ad));
        } else {
            // The unselected background uses the white colour from another library's R class as
            // its resource.
            holder.setBackgroundResource(R.id.container_layout_tip,com.just.agentweb.R.color.white);
            holder.setTextColor(R.id.tv_sum, ContextCompat.getColor(getContext(), R.color.color_0098));
            holder.setTextColor(R.id.tv_gift, ContextCompat.getColor(getContext(), R.color.color_0098));
        }


    }
}
