/*
 * Shows each string of its list as the text of one row, with no other state or logic.
 */
package com.mitezo.ui.adapter;

import com.mitezo.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class StateAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

	public StateAdapter() {
		super(R.layout.item_state, null);
	}

	@Override
	public final void convert(BaseViewHolder helper, String item) {
		helper.setText(R.id.view_089f, item);
	}
}
