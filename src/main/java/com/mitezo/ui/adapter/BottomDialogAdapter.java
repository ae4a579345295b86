package com.mitezo.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mitezo.mvp.model.DialogBottomBean;

public class BottomDialogAdapter extends BaseQuickAdapter<DialogBottomBean,BaseViewHolder> {
    public BottomDialogAdapter(){
        super(2131558764, null);
    }

    @Override
    public final void convert(BaseViewHolder holder, DialogBottomBean bean) {
        holder.setText(2131363851,bean.getName());
        // The recommended mark is set either visible or gone, so it never keeps a recycled row's
        // state.
        if (bean.getImgRecommended()){
            holder.setVisible(2131362641,true);
        }else {
            holder.setGone(2131362641,true);
        }
        // The title image comes from the bean as a bitmap, not a resource id.
        holder.setImageBitmap(2131362605, bean.getImgTitle());
    }
}
