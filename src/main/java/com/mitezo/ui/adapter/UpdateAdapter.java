/*
 * Puts each string of its list into view_091e, one row per string, with no other logic.
 */
package com.mitezo.ui.adapter;

import com.mitezo.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class UpdateAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

	public UpdateAdapter() {
		super(R.layout.item_update, null);
	}

	@Override
	public final void convert(BaseViewHolder helper, String item) {
		helper.setText(R.id.view_091e, item);
	}
}
