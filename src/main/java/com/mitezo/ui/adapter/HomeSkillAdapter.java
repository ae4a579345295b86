package com.mitezo.ui.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mitezo.mvp.model.ButtonsBean;

import support.ImageLoader2;

public class HomeSkillAdapter extends BaseQuickAdapter<ButtonsBean, BaseViewHolder> {

    public HomeSkillAdapter() {
        super(2131558794, null);
    }

    @Override
    public final void convert(BaseViewHolder helper, ButtonsBean item) {
        // The icon shows the shared placeholder until it loads. Unlike HomeHeadAdapter, there is
        // no per-state color or icon.
        ImageLoader2.loadUrlWithPlaceholder(getContext(),(ImageView) helper.getView(2131362730), item.iconUrl,2131689764);
        helper.setText(2131363851, item.buttonText);
    }
}
