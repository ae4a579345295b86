/*
 * Binds skill buttons to item_home_skill, loading each button's icon URL with a placeholder and
 * showing its text under username_tv.
 */
package com.mitezo.ui.adapter;

import com.mitezo.R;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mitezo.mvp.model.ButtonsBean;

import support.ImageLoader2;

public class HomeSkillAdapter extends BaseQuickAdapter<ButtonsBean, BaseViewHolder> {

    public HomeSkillAdapter() {
        super(R.layout.item_home_skill, null);
    }

    @Override
    public final void convert(BaseViewHolder helper, ButtonsBean item) {
        // This uses the same placeholder resource, mipmap_0124, as the avatar and icon loads in
        // the other adapters here.
        ImageLoader2.loadUrlWithPlaceholder(getContext(),(ImageView) helper.getView(R.id.img_icon), item.iconUrl,R.mipmap.mipmap_0124);
        helper.setText(R.id.username_tv, item.buttonText);
    }
}
