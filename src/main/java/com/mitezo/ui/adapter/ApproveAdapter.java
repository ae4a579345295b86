/*
 * Binds each ApproveListBean into an item_approve_list row, showing its name and message text and
 * a circular image that ImageLoader2.loadCircleResource loads from the item's id.
 */
package com.mitezo.ui.adapter;

import com.mitezo.R;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mitezo.mvp.model.ApproveListBean;

import support.ImageLoader2;

public class ApproveAdapter extends BaseQuickAdapter<ApproveListBean,BaseViewHolder> {
    public ApproveAdapter() {
        super(R.layout.item_approve_list,null);
    }

    @Override
    public final void convert(BaseViewHolder holder, ApproveListBean item) {
        holder.setText(R.id.id_text,item.getName());
        holder.setText(R.id.agreement_text,item.getMessage());
        ImageView img = holder.getView(R.id.img);
        ImageLoader2.loadCircleResource(getContext(),item.getId(),img);
    }
}
