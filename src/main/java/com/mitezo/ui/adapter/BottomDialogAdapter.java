/*
 * Binds DialogBottomBean options into item_bottom_dialog rows. Each row shows the name, a bitmap
 * from getImgTitle, and view_0351 only when getImgRecommended is true; otherwise that view is
 * removed from the layout so reused rows do not keep it.
 */
package com.mitezo.ui.adapter;

import com.mitezo.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mitezo.mvp.model.DialogBottomBean;

public class BottomDialogAdapter extends BaseQuickAdapter<DialogBottomBean,BaseViewHolder> {
    public BottomDialogAdapter(){
        super(R.layout.item_bottom_dialog, null);
    }

    @Override
    public final void convert(BaseViewHolder holder, DialogBottomBean bean) {
        holder.setText(R.id.username_tv,bean.getName());
        if (bean.getImgRecommended()){
            holder.setVisible(R.id.view_0351,true);
        }else {
            holder.setGone(R.id.view_0351,true);
        }
        holder.setImageBitmap(R.id.view_032d, bean.getImgTitle());
    }
}
