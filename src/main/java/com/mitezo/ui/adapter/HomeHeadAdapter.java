package com.mitezo.ui.adapter;

import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mitezo.mvp.model.ButtonsBean;

import support.ImageLoader2;

public class HomeHeadAdapter extends BaseQuickAdapter<ButtonsBean, BaseViewHolder> {

    public HomeHeadAdapter() {
        super(2131558792, null);
    }

    @Override
    public final void convert(BaseViewHolder helper, ButtonsBean item) {
        helper.setText(2131363779, item.buttonText);
        // isType picks the active look (its own text color and activateIconUrl). Both branches set
        // the color and the icon, so a recycled row never keeps the other state's look.
        if (item.isType) {
            helper.setTextColor(2131363779, ContextCompat.getColor(getContext(), 2131099829));
            ImageLoader2.loadUrl(getContext(), (ImageView) helper.getView(2131362614), item.activateIconUrl);
        } else {
            helper.setTextColor(2131363779, ContextCompat.getColor(getContext(), 2131099815));
            ImageLoader2.loadUrl(getContext(), (ImageView) helper.getView(2131362614), item.iconUrl);
        }
    }
}
