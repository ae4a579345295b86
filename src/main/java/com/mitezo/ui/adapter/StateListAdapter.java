/*
 * Lists strings and marks one row as selected by colouring its text and showing a check image,
 * while every other row gets the plain colour and a hidden image.
 */
package com.mitezo.ui.adapter;

import com.mitezo.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ColorUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class StateListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
	/**
	 * Compared with each row's adapter position at bind time; changing it redraws nothing until
	 * rows are rebound, and a value matching no position marks no row.
	 */
	public int selectedPosition = 0;

	public StateListAdapter(@Nullable List<String> data) {
		super(R.layout.item_technician_state, data);
	}

	@Override
	public final void convert(BaseViewHolder helper, String item) {
		TextView tv_name = (TextView) helper.getView(R.id.username_tv);
		ImageView iv_select = (ImageView) helper.getView(R.id.iv_select_03b7);

		tv_name.setText(item);
		if (helper.getAdapterPosition() == selectedPosition) {
			tv_name.setTextColor(ColorUtils.getColor(R.color.color_008e));
			iv_select.setVisibility(View.VISIBLE);
		} else {
			tv_name.setTextColor(ColorUtils.getColor(R.color.color_00a7));
			iv_select.setVisibility(View.GONE);
		}
	}
}
