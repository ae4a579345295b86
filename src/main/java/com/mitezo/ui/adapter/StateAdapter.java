package com.mitezo.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * Each row shows one string as given in a single text view.
 */
public class StateAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

	public StateAdapter() {
		super(2131558893, null);
	}

	@Override
	public final void convert(BaseViewHolder helper, String item) {
		helper.setText(2131363999, item);
	}
}
