/*
 * Binds home header buttons to item_home_head, showing each button's text and icon. The flag
 * isType chooses between two looks: color_00b5 with activateIconUrl, or color_00a7 with iconUrl.
 */
package com.mitezo.ui.adapter;

import com.mitezo.R;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mitezo.mvp.model.ButtonsBean;

import support.ImageLoader2;

public class HomeHeadAdapter extends BaseQuickAdapter<ButtonsBean, BaseViewHolder> {

    public HomeHeadAdapter() {
        super(R.layout.item_home_head, null);
    }

    @Override
    public final void convert(BaseViewHolder helper, ButtonsBean item) {
        helper.setText(R.id.view_07c3, item.buttonText);
        // Both branches set the color and the icon, because a recycled row keeps whatever the
        // previous item left in it. Leaving either out in one branch would let the other state
        // show through.
        if (item.isType) {
            helper.setTextColor(R.id.view_07c3, ContextCompat.getColor(getContext(), R.color.color_00b5));
            ImageLoader2.loadUrl(getContext(), (ImageView) helper.getView(R.id.avatar_0336), item.activateIconUrl);
        } else {
            helper.setTextColor(R.id.view_07c3, ContextCompat.getColor(getContext(), R.color.color_00a7));
            ImageLoader2.loadUrl(getContext(), (ImageView) helper.getView(R.id.avatar_0336), item.iconUrl);
        }
    }
}
