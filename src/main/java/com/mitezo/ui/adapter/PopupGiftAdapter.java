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
        super(2131558828);
    }

    @Override
    public final void convert(BaseViewHolder holder, PopupListBean bean) {

        // tv_sum shows the gift name and tv_gift shows the count.
        holder.setText(R.id.tv_sum,bean.getGiftName());
        holder.setText(R.id.tv_gift,""+bean.getGiftSum());

        // The row whose count equals selectedGiftSum is highlighted. After changing
        // selectedGiftSum, the caller must refresh the list, because rows are only recoloured on
        // bind.
        if (selectedGiftSum == bean.getGiftSum()) {
            holder.setBackgroundResource(2131363253,2131231491);
            holder.setTextColor(R.id.tv_sum, ContextCompat.getColor(getContext(), 2131099821));
            holder.setTextColor(R.id.tv_gift, ContextCompat.getColor(getContext(), 2131099821));
        } else {
            holder.setBackgroundResource(2131363253,com.just.agentweb.R.color.white);
            holder.setTextColor(R.id.tv_sum, ContextCompat.getColor(getContext(), 2131099800));
            holder.setTextColor(R.id.tv_gift, ContextCompat.getColor(getContext(), 2131099800));
        }


    }
}
