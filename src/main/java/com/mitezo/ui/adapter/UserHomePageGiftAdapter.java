package com.mitezo.ui.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mitezo.mvp.model.GiftMenuBean;

import support.ImageLoader2;

public class UserHomePageGiftAdapter extends BaseQuickAdapter<GiftMenuBean, BaseViewHolder> {
	public UserHomePageGiftAdapter() {
		super(2131558905, null);
	}

	@Override
	public final void convert(BaseViewHolder helper, GiftMenuBean item) {
		helper.setText(2131363770, item.name);
		// The count is prefixed with "x", so a giftCount of 5 shows "x5".
		helper.setText(2131363768, "x" + item.giftCount);
		ImageLoader2.loadUrlWithPlaceholder(getContext(), (ImageView) helper.getView(2131362724), item.imgUrl, 2131689764);
	}
}
