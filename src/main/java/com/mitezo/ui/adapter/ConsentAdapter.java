package com.mitezo.ui.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mitezo.mvp.model.ReViewBean;

import support.ImageLoader2;

public class ConsentAdapter extends BaseQuickAdapter {

    public ConsentAdapter() {
        // Reuses the comment notification layout: image, title, comments and review fill the
        // avatar, nickname, comment and explanation views.
        super(2131558802,null);
    }

    @Override
    public final void convert(BaseViewHolder helper, Object item) {
        ReViewBean bean = (ReViewBean) item;
        ImageLoader2.loadImage(getContext(), (ImageView) helper.getView(2131362574),bean.getImgUrl() );

        helper.setText(2131363810,bean.getTitle());
        helper.setText(2131363798,bean.getComments());
        helper.setText(2131363802,bean.getReView());
    }
}
