package com.mitezo.ui.adapter.room;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mitezo.R;
import com.mitezo.mvp.model.OPGBean;

/**
 * The room's dispatch orders (派单): what is wanted, for whom, the note, and whether it is still
 * open. Only an open order ("0") offers its take and cancel buttons.
 */
public class OPGAdapter extends BaseQuickAdapter<OPGBean, BaseViewHolder> {

    public OPGAdapter() {
        super(R.layout.item_room_order);
    }

    @Override
    public final void convert(@NonNull BaseViewHolder holder, OPGBean order) {
        holder.setText(R.id.tv_name, order.category + " · " + order.gender);
        holder.setText(R.id.tv_content, order.notes == null ? "" : order.notes);
        boolean open = "0".equals(order.status);
        holder.setText(R.id.tv_status, open ? "待接单" : "1".equals(order.status) ? "已接单" : "已取消");
        holder.setGone(R.id.take, !open);
        holder.setGone(R.id.cancel, !open);
    }
}
