/*
 * Shows one gift per row: its name, a count and its image, with a placeholder until the image
 * loads.
 */
package com.mitezo.ui.adapter;

import com.mitezo.R;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mitezo.mvp.model.GiftMenuBean;

import support.ImageLoader2;

public class UserHomePageGiftAdapter extends BaseQuickAdapter<GiftMenuBean, BaseViewHolder> {
	public UserHomePageGiftAdapter() {
		super(R.layout.item_user_home_page_gift, null);
	}

	@Override
	public final void convert(BaseViewHolder helper, GiftMenuBean item) {
		helper.setText(R.id.view_07ba, item.name);
		// giftCount 5 reads "x5".
		helper.setText(R.id.view_07b8, "x" + item.giftCount);
		ImageLoader2.loadUrlWithPlaceholder(getContext(), (ImageView) helper.getView(R.id.image_view2), item.imgUrl, R.mipmap.mipmap_0124);
	}
}
