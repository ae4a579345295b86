package com.mitezo.ui.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mitezo.mvp.model.ApproveListBean;

import support.ImageLoader2;

public class ApproveAdapter extends BaseQuickAdapter<ApproveListBean,BaseViewHolder> {
    public ApproveAdapter() {
        super(2131558756,null);
    }

    @Override
    public final void convert(BaseViewHolder holder, ApproveListBean item) {
        holder.setText(2131363789,item.getName());
        holder.setText(2131363835,item.getMessage());
        ImageView img = holder.getView(2131361944);
        // The item's id is passed as the image resource for the circular loader, not a URL.
        ImageLoader2.loadCircleResource(getContext(),item.getId(),img);
    }
}
