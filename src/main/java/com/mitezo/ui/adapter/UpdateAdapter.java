package com.mitezo.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * Each row shows one string as given in a single text view.
 */
public class UpdateAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

	public UpdateAdapter() {
		super(2131558903, null);
	}

	@Override
	public final void convert(BaseViewHolder helper, String item) {
		helper.setText(2131364126, item);
	}
}
