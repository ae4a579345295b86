/*
 * Binds ReViewBean items into the same item_message_like layout as CommentNotifiyAdapter. It
 * reuses that layout's avatar, title, comment and explanation views for the image URL, title,
 * comments and review text, writing each of them on every bind without null checks.
 */
package com.mitezo.ui.adapter;

import com.mitezo.R;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mitezo.mvp.model.ReViewBean;

import support.ImageLoader2;

public class ConsentAdapter extends BaseQuickAdapter {

    public ConsentAdapter() {
        super(R.layout.item_message_like,null);
    }

    @Override
    public final void convert(BaseViewHolder helper, Object item) {
        ReViewBean bean = (ReViewBean) item;
        ImageLoader2.loadImage(getContext(), (ImageView) helper.getView(R.id.view_030e),bean.getImgUrl() );

        helper.setText(R.id.view_07e2,bean.getTitle());
        helper.setText(R.id.view_07d6,bean.getComments());
        helper.setText(R.id.view_07da,bean.getReView());
    }
}
